/*
 * Describes one top-list entry that Realm stores and Gson fills from the keys shown on each field.
 * unread and nimUnread are separate int counters that stay 0 when their keys are missing, while
 * the string fields stay null. Each realmGet$ and realmSet$ pair reads and writes the same public
 * field.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RecentTopInfo extends RealmObject {

    @SerializedName("dot")
    public String dot;
    @SerializedName("userid")
    public String userid;
    @SerializedName("icon")
    public String icon;
    @SerializedName("name")
    public String name;
    @SerializedName("target")
    public String target;
    @SerializedName("is_their")
    public String is_their;
    @SerializedName("unread")
    public int unread;
    @SerializedName("nimUnread")
    public int nimUnread;

    public String realmGet$userid() {
        return userid;
    }

    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    public String realmGet$icon() {
        return icon;
    }

    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$target() {
        return target;
    }

    public void realmSet$target(String target) {
        this.target = target;
    }
}
