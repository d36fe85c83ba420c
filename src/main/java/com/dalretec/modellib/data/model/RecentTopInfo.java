package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm model for one top-list entry; unread and nimUnread are separate counts and are never
 * combined here.
 */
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
}
