/*
 * Carries the compact gift description nested in GiftInfo, as a Gson-mapped, Serializable
 * RealmObject. from builds one from a Gift, and to turns one back into a Gift.
 * GiftInfo.toGiftModel reads src, id, name, animType and the zip fields from the instance held in
 * GiftInfo.gift.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class GiftInMsg extends RealmObject implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("bid")
    public String bid;
    @SerializedName("name")
    public String name;

    /**
     * Copies id, name, price, animType, both zip/md5 pairs and frame_num, and maps Gift.image to
     * src. bid and gift_type stay null. A null gift throws NullPointerException.
     */
    public static GiftInMsg from(Gift gift) {
        GiftInMsg giftInMsg = new GiftInMsg();
        giftInMsg.id = gift.id;
        giftInMsg.name = gift.name;
        giftInMsg.price = gift.price;
        giftInMsg.src = gift.image;
        giftInMsg.animType = gift.animType;
        giftInMsg.special_zip = gift.special_zip;
        giftInMsg.special_zip_md5 = gift.special_zip_md5;
        giftInMsg.frame_zip = gift.frame_zip;
        giftInMsg.frame_zip_md5 = gift.frame_zip_md5;
        giftInMsg.frame_num = gift.frame_num;
        return giftInMsg;
    }

    /**
     * Fills only id, name, price, animType and image (taken from src); every other Gift field
     * keeps its default, so a Gift sent through from and then to keeps just those five values. A
     * null argument throws NullPointerException.
     */
    public static Gift to(GiftInMsg giftInMsg) {
        Gift gift = new Gift();
        gift.id = giftInMsg.id;
        gift.name = giftInMsg.name;
        gift.price = giftInMsg.price;
        gift.image = giftInMsg.src;
        gift.animType = giftInMsg.animType;
        return gift;
    }

    /**
     * Holds the gift image under the JSON key src, whereas Gift keeps the same value in image;
     * from and to convert between the two.
     */
    @SerializedName("src")
    public String src;
    @SerializedName("price")
    public int price;
    @SerializedName("gift_type")
    public String gift_type;

    @SerializedName("frame_zip")
    public String frame_zip;
    @SerializedName("frame_zip_md5")
    public String frame_zip_md5;
    @SerializedName("frame_num")
    public String frame_num;
    @SerializedName("special_zip")
    public String special_zip;
    @SerializedName("special_zip_md5")
    public String special_zip_md5;
    /**
     * Java name animType, JSON key anim_type; from and to copy it unchanged.
     */
    @SerializedName("anim_type")
    public String animType;

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$bid() {
        return bid;
    }

    public void realmSet$bid(String bid) {
        this.bid = bid;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$src() {
        return src;
    }

    public void realmSet$src(String src) {
        this.src = src;
    }

    public int realmGet$price() {
        return price;
    }

    public String realmGet$gift_type() {
        return gift_type;
    }

    public void realmSet$gift_type(String gift_type) {
        this.gift_type = gift_type;
    }

    public String realmGet$frame_zip() {
        return frame_zip;
    }

    public String realmGet$frame_zip_md5() {
        return frame_zip_md5;
    }

    public String realmGet$special_zip() {
        return special_zip;
    }

    public String realmGet$special_zip_md5() {
        return special_zip_md5;
    }

    public String realmGet$animType() {
        return animType;
    }
}
