/*
 * A store entry with an icon, status, title and link, filled by Gson and storable by Realm. Each
 * field has a getter and a setter that work on the public field directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 *  商店
 */
public class Prop_Mall extends RealmObject {

    @SerializedName("icon")
    public String icon;
    /**
     * The status is an int, so a missing key gives 0 and a non-numeric value makes Gson fail the
     * whole parse.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("title")
    public String title;
    @SerializedName("href")
    public String href;

    public String realmGet$icon() {
        return icon;
    }

    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    public int realmGet$status() {
        return status;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public String realmGet$href() {
        return href;
    }

    public void realmSet$href(String href) {
        this.href = href;
    }
}
