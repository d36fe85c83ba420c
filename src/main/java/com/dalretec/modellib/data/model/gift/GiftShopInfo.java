/*
 * Gson-mapped gift category: a category name and the list of Gift entries under it.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//礼物
public class GiftShopInfo {
    @SerializedName("category_name")
    public String category_name;
    @SerializedName("gift_list")
    public List<Gift> gift_list;
}
