package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Stored in Realm with no primary key, so saving the same id twice makes two rows.
 */
public class Gift extends RealmObject implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("bid")
    public String bid;
    public String expires_time;//过期时间

    @SerializedName("name")
    public String name;
    /**
     * The Java name differs from the JSON key "kesong". Renaming the field does not change what
     * Gson reads.
     */
    @SerializedName("kesong")
    public String limit;
    @SerializedName("desc")
    public String desc;
    @SerializedName("image")
    public String image;
    @SerializedName("gift_type")
    public String gift_type;
    @SerializedName("type")
    public String type;
    @SerializedName("tips")
    public String tips;
    @SerializedName("tag")
    public String tag;
    @SerializedName("multi")
    public String multi;

    @SerializedName("multi_amount")
    public int multi_amount;//连击一次的数量

    @SerializedName("number")
    public String number;

    @SerializedName("price")
    public int price;

    @SerializedName("frame_zip")
    public String frame_zip;
    /**
     * Each zip comes with its own md5 field. Keep both members of a pair in step when you copy or
     * change one.
     */
    @SerializedName("frame_zip_md5")
    public String frame_zip_md5;

    @SerializedName("special_zip")
    public String special_zip;
    @SerializedName("special_zip_md5")
    public String special_zip_md5;
    @SerializedName("frame_num")
    public String frame_num;
    @SerializedName("anim_type")
    public String animType;


}
