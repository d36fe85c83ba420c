/*
 * One tag image for verification, made of url, h, w and desc, read from JSON by Gson and stored
 * with Realm. It is reached through the tag list of UserVerifyEntity, and the accessors read or
 * write the fields directly.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserVerifyTagEntity extends RealmObject{

    @SerializedName("url")
    public String url;
    @SerializedName("h")
    public int h;
    @SerializedName("w")
    public int w;
    @SerializedName("desc")
    public String desc;

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public int realmGet$h() {
        return h;
    }

    public int realmGet$w() {
        return w;
    }

    public String realmGet$desc() {
        return desc;
    }

    public void realmSet$desc(String desc) {
        this.desc = desc;
    }
}
