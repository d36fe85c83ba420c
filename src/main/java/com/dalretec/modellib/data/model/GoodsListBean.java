/*
 * Describes one goods entry that Gson parses from the listed JSON keys and Realm can store. It
 * also serves as a multi-type list item whose view type is item_type, which the constructor sets
 * to 0 and setItem_type can change.
 */
package com.dalretec.modellib.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class GoodsListBean extends RealmObject implements MultiItemEntity {

    @SerializedName(value = "id")
    public String id;
    @SerializedName("icon")
    public String icon;
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("description")
    public String description;
    /**
     * price and price_text are both strings kept exactly as read; nothing here converts or formats
     * them.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("target")
    public String target;
    @SerializedName("price_text")
    public String price_text;
    @SerializedName("appstore_buyid")
    public String appstore_buyid;
    @SerializedName("pay_modes")
    public String pay_modes;
    /**
     * isSelected is a string read from the JSON key of the same name, not a boolean. It has both a
     * getter and a setter, so the selection can be changed.
     */
    @SerializedName("isSelected")
    public String isSelected;
    /**
     * Has no annotation, so Gson reads it from a key named item_type; getItemType returns it
     * unchanged.
     */
    public int item_type;

    /**
     * Sets the view type to 0 explicitly, which is also the int default, so a new item starts as
     * type 0 until setItem_type changes it.
     */
    public GoodsListBean() {
        setItem_type(0);
    }

    @Override
    public int getItemType() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    /**
     * These accessors return or assign the fields directly; price, price_text and pay_modes have
     * only getters.
     */
    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$icon() {
        return icon;
    }

    public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public String realmGet$subtitle() {
        return subtitle;
    }

    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public String realmGet$price() {
        return price;
    }

    public String realmGet$target() {
        return target;
    }

    public void realmSet$target(String target) {
        this.target = target;
    }

    public String realmGet$price_text() {
        return price_text;
    }

    public String realmGet$pay_modes() {
        return pay_modes;
    }

    public String realmGet$isSelected() {
        return isSelected;
    }

    public void realmSet$isSelected(String isSelected) {
        this.isSelected = isSelected;
    }
}
