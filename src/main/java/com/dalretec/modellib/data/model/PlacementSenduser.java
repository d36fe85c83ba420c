/*
 * Describes the user who started a ranked match: avatar, nickname, username, user id and two icon
 * lists. Gson fills it and Realm can store it.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * @Describe:排位赛 发起者
 */
public class PlacementSenduser extends RealmObject {
    @SerializedName("avatar")
    public String avatar;
    /**
     * A Realm list of plain strings with no accessor pair here, so it is read and replaced through
     * the field, as is right_icons.
     */
    @SerializedName("icons")
    public RealmList<String> icons;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("right_icons")
    public RealmList<String> right_icons;
    @SerializedName("userid")
    public String userid;
    @SerializedName("username")
    public String username;
    /**
     * A public no-argument constructor lets Gson and Realm create empty instances before filling
     * the fields.
     */
    public PlacementSenduser() {
    }

    public String realmGet$avatar() {
        return avatar;
    }

    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    public String realmGet$nickname() {
        return nickname;
    }

    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    public String realmGet$userid() {
        return userid;
    }

    public void realmSet$userid(String userid) {
        this.userid = userid;
    }

    public String realmGet$username() {
        return username;
    }

    public void realmSet$username(String username) {
        this.username = username;
    }
}
