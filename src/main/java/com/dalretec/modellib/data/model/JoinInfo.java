/*
 * Carries joining data decoded by Gson: fee text and rate, a purchasable Product, a Guardian, gold
 * and jifen values, top gifts and tip lines. It and the nested Product implement Serializable, so
 * the object can go through Java serialization, for example in an Android Bundle.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.gift.Gift;

import java.io.Serializable;
import java.util.List;

public class JoinInfo implements Serializable {

    @SerializedName("fee_rate_text")
    public String fee_rate_text;

    @SerializedName("product")
    public Product product;

    @SerializedName("audio_edition")
    public String audio_edition;

    @SerializedName("avatar_video")
    public String avatar_video;

    /**
     * Java serialization of a JoinInfo fails with NotSerializableException if guardian or any gift
     * in topgifts is non-null and its class is not Serializable.
     */
    @SerializedName("guardian")
    public Guardian guardian;

    @SerializedName("jifen")
    public String jifen;

    @SerializedName("text_max_length")
    public String textMaxLength;

    /**
     * feeRate is parsed as an int while fee_rate_text stays a string; they come from separate keys
     * and neither is derived from the other.
     */
    @SerializedName("fee_rate")
    public int feeRate;

    @SerializedName("gold")
    public String gold;

    @SerializedName("topgifts")
    public List<Gift> topgifts;

    @SerializedName("tips")
    public List<String> tips;

    public static class Product implements Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("currency")
        public String currency;

        @SerializedName("title")
        public String title;

        @SerializedName("title_color")
        public String titleColor;

        @SerializedName("subtitle")
        public String subtitle;

        @SerializedName("subtitle_color")
        public String subtitleColor;

        @SerializedName("icon")
        public String icon;

        @SerializedName("description")
        public String description;

        @SerializedName("appstore_buyid")
        public String appstoreBuyid;

        @SerializedName("pay_modes")
        public String payModes;

        @SerializedName("price")
        public String price;

        @SerializedName("price_text")
        public String priceText;
    }
}
