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
     * int where other models use String; a missing key leaves it 0.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("title")
    public String title;
    @SerializedName("href")
    public String href;

}
