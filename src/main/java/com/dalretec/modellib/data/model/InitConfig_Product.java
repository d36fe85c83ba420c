/*
 * One purchasable product entry. It holds display text with colour strings, price and price label,
 * target, availability, store purchase id, pay modes, currency and coupon id. Gson fills every
 * field from a flat snake_case key, several of them under camelCase field names, and all values
 * are kept as strings. toString builds a short readable summary from the display fields.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class InitConfig_Product extends RealmObject {

    @SerializedName("id") public String id;
    @SerializedName("icon") public String icon;
    @SerializedName("title") public String title;
    @SerializedName("title_color") public String titleColor;
    @SerializedName("subtitle") public String subtitle;
    @SerializedName("subtitle_color") public String subtitleColor;
    @SerializedName("description") public String description;
    @SerializedName("price") public String price;
    @SerializedName("price_text") public String priceText;
    @SerializedName("target") public String target;
    /**
     * Kept as text like the other fields, so any availability check compares strings.
     */
    @SerializedName("usable") public String usable;
    @SerializedName("appstore_buyid") public String appstoreBuyid;
    @SerializedName("pay_modes") public String payModes; //支付方式 支付宝、微信
    @SerializedName("currency") public String currency;
    @SerializedName("cou_id") public String cou_id; //优惠卷 金额

    @Override public String toString() {
        // Title and subtitle are joined with no separator, then hyphens follow. For example, title
        // "100", subtitle "coins", description "bonus" and priceText "6" give "100coins-bonus-6".
        // A null field prints as "null".
        return String.format("%s%s-%s-%s", title, subtitle, description, priceText);
    }

    /**
     * Accessors cover only some fields: price has a getter but no setter, and the colour, currency
     * and payment fields have neither.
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
}
