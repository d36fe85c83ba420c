/*
 * Describes one gift with its id, image, name, price and description. Gson fills it and Realm can
 * store it, and the accessor pairs read and write the public fields directly.
 */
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
    /**
     * The price is a string as received, so callers must parse it before doing arithmetic.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("desc")
    public String desc;

    public PartyGiftInfo() {
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String image) {
        this.image = image;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * Unlike the other fields, price is only read through an accessor here; it is written through
     * the public field.
     */
    public String realmGet$price() {
        return price;
    }

    public String realmGet$desc() {
        return desc;
    }

    public void realmSet$desc(String desc) {
        this.desc = desc;
    }
}
