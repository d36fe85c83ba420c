/*
 * Image reference for a guardian, made of a url with h and w values taken from JSON keys of the
 * same names. It is kept as a Realm object so UserInfo_Guardian can link to it and delete it in
 * cascadeDelete.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserInfo_Guardian_Icon extends RealmObject{

    @SerializedName("h")
    public int h;
    @SerializedName("url")
    public String url;
    @SerializedName("w")
    public int w;

    public UserInfo_Guardian_Icon() {
    }

    public int realmGet$h() {
        return h;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public int realmGet$w() {
        return w;
    }
}
