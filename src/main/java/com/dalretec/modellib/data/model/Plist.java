/*
 * One entry of a user's photo album, filled by Gson and storable by Realm, with every value kept
 * as a raw string. The accessors read and write the public fields directly. create_date has no
 * accessors and is_self has a getter only, so both are changed through the fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * @Describe:个人相册
 */
public class Plist extends RealmObject {

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("create_date")
    public String create_date;
    @SerializedName("description")
    public String description;
    /**
     * is_self and status stay as the server's strings; a key missing from the JSON leaves them
     * null.
     */
    @SerializedName("is_self")
    public String is_self;
    @SerializedName("src")
    public String src;
    @SerializedName("status")
    public String status;
    @SerializedName("userid")
    public String userid;
    /**
     * The weight is a string, so comparing two weights as text puts "10" before "9"; parse it
     * before comparing numerically.
     */
    @SerializedName("weight")
    public String weight;
    @SerializedName("id")
    public String id;
    @SerializedName("avatar_video")
    public String avatar_video;

    /**
     * A public no-argument constructor through which Gson and Realm create instances before
     * setting the fields.
     */
    public Plist() {
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public String realmGet$is_self() {
        return is_self;
    }

    public String realmGet$src() {
        return src;
    }

    public void realmSet$src(String src) {
        this.src = src;
    }

    public String realmGet$status() {
        return status;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public String realmGet$userid() {
        return userid;
    }

    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    public String realmGet$weight() {
        return weight;
    }

    public void realmSet$weight(String weight) {
        this.weight = weight;
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$avatar_video() {
        return avatar_video;
    }

    public void realmSet$avatar_video(String avatar_video) {
        this.avatar_video = avatar_video;
    }
}
