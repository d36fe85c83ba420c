/*
 * Gson holder whose supei, female_text and room_name keys land in the renamed fields state,
 * priceTips and roomName; rate_list becomes a list of FastPriceInfo, null when that key is absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FastCheckResult {

    @SerializedName("gender")
    public String gender;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("userid")
    public String userid;
    @SerializedName("supei")
    public String state;
    @SerializedName("female_text")
    public String priceTips;
    @SerializedName("room_name")
    public String roomName;
    @SerializedName("rate_list")
    public List<FastPriceInfo> priceList;
}
