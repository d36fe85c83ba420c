/*
 * Serializable barrage item parsed by Gson. It carries title and subtitle texts with their colors,
 * an opacity, a link, a background color and the sender, receiver and gift of a gift message.
 * isGift, showTime and opacity are primitives, so a missing key leaves false or 0.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.gift.GiftInMsg;

import java.io.Serializable;

public class BarrageInfo implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("title_color")
    public String title_color;
    @SerializedName("subtitle_color")
    public String subtitle_color;
    @SerializedName("opacity")
    public float opacity;
    @SerializedName("url")
    public String url;
    @SerializedName("bgcolor")
    public String bgcolor;
    @SerializedName("ext_image")
    public String ext_image;
    /**
     * Java serialization of this object also needs MsgUserInfo and GiftInMsg to be Serializable
     * whenever these fields are non-null.
     */
    @SerializedName("from_userinfo")
    public MsgUserInfo from_userinfo;
    @SerializedName("gift")
    public GiftInMsg gift;
    @SerializedName("to_userinfo")
    public MsgUserInfo to_userinfo;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("number")
    public String number;
    @SerializedName("isGift")
    public boolean isGift;
    @SerializedName("showTime")
    public long showTime;
}
