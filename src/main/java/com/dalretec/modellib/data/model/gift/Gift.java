/*
 * Describes one gift: its identity, display text, price and animation resources. It is mapped by
 * Gson, persisted as a RealmObject and Serializable. GiftInMsg.from copies part of it into a
 * message payload, and GiftInMsg.to rebuilds a Gift that holds only id, name, price, image and
 * animType. The realmGet$ and realmSet$ methods read or assign the fields directly.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class Gift extends RealmObject implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("bid")
    public String bid;
    public String expires_time;//过期时间

    @SerializedName("name")
    public String name;
    /**
     * Filled from the JSON key kesong, not limit; the annotation, not the field name, fixes the
     * wire key.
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

    /**
     * An int, so a gift without this key reads as 0; GiftInMsg does not copy it, and
     * GiftInfo.toGiftModel sets its own multi_amount to 1.
     */
    @SerializedName("multi_amount")
    public int multi_amount;//连击一次的数量

    @SerializedName("number")
    public String number;

    /**
     * One of only two int fields here, so a missing price reads as 0; GiftInMsg.from and
     * GiftInMsg.to copy it in both directions.
     */
    @SerializedName("price")
    public int price;

    /**
     * Each zip field travels with a paired md5 string. GiftInMsg.from copies both pairs and
     * frame_num, but GiftInMsg.to leaves them null on the rebuilt Gift.
     */
    @SerializedName("frame_zip")
    public String frame_zip;
    @SerializedName("frame_zip_md5")
    public String frame_zip_md5;

    @SerializedName("special_zip")
    public String special_zip;
    @SerializedName("special_zip_md5")
    public String special_zip_md5;
    @SerializedName("frame_num")
    public String frame_num;
    /**
     * Java name animType, JSON key anim_type; keep the annotation if the field is renamed.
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

    public String realmGet$expires_time() {
        return expires_time;
    }

    public void realmSet$expires_time(String expires_time) {
        this.expires_time = expires_time;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public String realmGet$limit() {
        return limit;
    }

    public void realmSet$limit(String limit) {
        this.limit = limit;
    }

    public String realmGet$desc() {
        return desc;
    }

    public void realmSet$desc(String desc) {
        this.desc = desc;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String image) {
        this.image = image;
    }

    public String realmGet$gift_type() {
        return gift_type;
    }

    public void realmSet$gift_type(String gift_type) {
        this.gift_type = gift_type;
    }

    public String realmGet$type() {
        return type;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public String realmGet$tips() {
        return tips;
    }

    public String realmGet$tag() {
        return tag;
    }

    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    public String realmGet$number() {
        return number;
    }

    public void realmSet$number(String number) {
        this.number = number;
    }

    public int realmGet$price() {
        return price;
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
