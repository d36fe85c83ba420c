package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * @Describe:礼物
 */
public class PartyGiftInfo extends RealmObject {

    @SerializedName("id")
    public String id;
    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public String price;
    @SerializedName("desc")
    public String desc;

    /**
     * Realm needs a public no-argument constructor for managed objects.
     */
    public PartyGiftInfo() {
    }

}
