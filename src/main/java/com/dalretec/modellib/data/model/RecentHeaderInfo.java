/*
 * Describes one entry of a recent list that is stored in Realm, filled by Gson and shown by a
 * multi-type list adapter. Gson maps each snake_case key to its field, with nim_content going to
 * nimContent and nim_time going to time. getItemType hands the adapter item_type, which the
 * constructor sets to 0 and setItem_type changes.
 */
package com.dalretec.modellib.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RecentHeaderInfo extends RealmObject implements MultiItemEntity {
    @SerializedName("roomid")
    public String roomid;
    @SerializedName("is_their")
    public String is_their;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("target")
    public String target;
    @SerializedName("name")
    public String name;
    @SerializedName("name_new")
    public String name_new;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("subtitle_new")
    public String subtitle_new;
    @SerializedName("headcount")
    public String headcount;
    @SerializedName("unread")
    public int unread;
    /**
     * unread and nimUnread are separate counters filled from different keys; nothing here adds
     * them together.
     */
    @SerializedName("nimUnread")
    public int nimUnread;
    @SerializedName("dot")
    public String dot;
    @SerializedName("photo_frame")
    public String photo_frame;

    @SerializedName("icons")
    public RealmList<String> icons;

    @SerializedName("roomid_list")
    public RealmList<String> roomIdList;

    @SerializedName("nim_content")
    public String nimContent;
    @SerializedName("nim_time")
    public long time;

    /**
     * item_type has no SerializedName, so Gson matches it by its own name and leaves the
     * constructor's 0 when the JSON lacks that key.
     */
    public int item_type;

    public RecentHeaderInfo() {
        item_type = 0;
    }

    @Override
    public int getItemType() {
        return item_type;
    }

    public void setItem_type(int type) {
        this.item_type = type;
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public String realmGet$target() {
        return target;
    }

    public void realmSet$target(String target) {
        this.target = target;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$subtitle() {
        return subtitle;
    }

    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public RealmList<String> realmGet$roomIdList() {
        return roomIdList;
    }
}
