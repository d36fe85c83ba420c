/*
 * Flat Gson model of a single VIP good, carrying a subset of the keys in
 * VipBuyNoInfo.TabListDTO.GoodListDTO with every field as a String.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipGoodListBean implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("target")
    public String target;
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("price")
    public String price;
    @SerializedName("checked")
    public String checked;
    
    @SerializedName("description_vip")
    public String description_vip;
    @SerializedName("extra_vip")
    public String extra_vip;
    /**
     * Declared String here, while GoodListDTO maps the same key to Integer; a JSON number still
     * reads into this field as its text.
     */
    @SerializedName("extra_goldcoin")
    public String extra_goldcoin;
    @SerializedName("subtitle_vip")
    public String subtitle_vip;
    @SerializedName("description")
    public String description;
    @SerializedName("add_goldcoin")
    public String add_goldcoin;
}
