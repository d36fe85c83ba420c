package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * @Describe:个人相册
 */
public class Plist extends RealmObject {

    /**
     * Every field is a String, so numeric values such as weight and status are kept as text and
     * compared as text.
     */
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("create_date")
    public String create_date;
    @SerializedName("description")
    public String description;
    @SerializedName("is_self")
    public String is_self;
    @SerializedName("src")
    public String src;
    @SerializedName("status")
    public String status;
    @SerializedName("userid")
    public String userid;
    @SerializedName("weight")
    public String weight;
    @SerializedName("id")
    public String id;
    @SerializedName("avatar_video")
    public String avatar_video;

    /**
     * Realm needs a public no-argument constructor.
     */
    public Plist() {
    }


}
