/*
 * Describes a purchasable product that Gson fills from JSON, Realm can store and Java
 * serialization can write. from builds one out of an InitConfig_Product through the
 * twelve-argument constructor. Only id, icon, target, title, subtitle and description have
 * accessor pairs, and price has a getter; the rest are used through the public fields.
 */
package com.dalretec.modellib.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class Product extends RealmObject implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("icon")
    public String icon;
    @SerializedName("appstore_buyid")
    public String appstoreBuyid;
    @SerializedName("pay_modes")
    public String payModes;
    @SerializedName("target")
    public String target;
    @SerializedName("title")
    public String title;
    @SerializedName("title_color")
    public String titleColor;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("subtitle_color")
    public String subtitleColor;
    @SerializedName("description")
    public String description;
    @SerializedName("price")
    public String price;
    @SerializedName("price_text")
    public String priceText;
    @SerializedName("currency")
    public String currency;
    @SerializedName("usable")
    public String usable;
    @SerializedName("cou_id")
    public String cou_id;

    public Product() {
    }

    /**
     * Sets every field except target, usable and cou_id, which stay null until they are assigned
     * later.
     */
    public Product(String id, String icon, String appstoreBuyid, String payModes, String title, String titleColor, String subtitle, String subtitleColor, String description, String price, String priceText, String currency) {
        this.id = id;
        this.icon = icon;
        this.appstoreBuyid = appstoreBuyid;
        this.payModes = payModes;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.description = description;
        this.price = price;
        this.priceText = priceText;
        this.currency = currency;

    }

    public static Product from(@NonNull InitConfig_Product product) {
        return new Product(product.id,
                product.icon,
                product.appstoreBuyid,
                product.payModes,
                String.format("%s%s", product.title, product.subtitle),
                product.titleColor,
                product.subtitle,
                product.subtitleColor,
                product.description,
                product.price,
                product.priceText,
                product.currency);
    }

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

    public String realmGet$target() {
        return target;
    }

    public void realmSet$target(String target) {
        this.target = target;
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
}
