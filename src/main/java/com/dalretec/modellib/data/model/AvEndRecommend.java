/*
 * One entry of the call-end recommend list, mapped by Gson with every value kept as a string,
 * including price and status.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class AvEndRecommend {

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("avatar_video")
    public String avatar_video;
    /**
     * The JSON key is lowercase nickname, mapped to the camelCase field nickName.
     */
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("url")
    public String url;
    @SerializedName("status")
    public String status;
    @SerializedName("address")
    public String address;
    @SerializedName("price")
    public String price;
}
