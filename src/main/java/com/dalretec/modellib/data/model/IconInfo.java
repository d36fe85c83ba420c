/*
 * Holds one icon read from JSON: url, status and isself as strings, plus integer w and h. It is
 * stored by Realm and is Serializable, and Friend keeps lists of it.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class IconInfo extends RealmObject implements Serializable {

    @SerializedName("url")
    public String url;
    @SerializedName("status")
    public String status;
    @SerializedName("isself")
    public String isself;
    @SerializedName("w")
    public int w;
    @SerializedName("h")
    public int h;

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public String realmGet$status() {
        return status;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public int realmGet$w() {
        return w;
    }

    public int realmGet$h() {
        return h;
    }

    /**
     * getUrl, getW and getH return the same fields as the matching realmGet$ methods; isself has
     * no accessor.
     */
    public String getUrl() {
        return url;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }
}
