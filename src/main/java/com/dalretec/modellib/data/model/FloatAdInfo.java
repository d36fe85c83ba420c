/*
 * Realm model filled by Gson; the id, image and bg_img keys land in the renamed fields adId,
 * iconInfo and bgImge, and both images nest IconInfo objects. Every field has a realmGet$ and
 * realmSet$ pair that only reads or assigns it.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class FloatAdInfo extends RealmObject {
    @SerializedName("id")
    public String adId;
    @SerializedName("image")
    public IconInfo iconInfo;
    @SerializedName("callback")
    public String callback;
    @SerializedName("target")
    public String target;
    /**
     * Kept as a String rather than a boolean, so deciding whether closing is allowed means
     * comparing text.
     */
    @SerializedName("allow_close")
    public String allowClose;
    /**
     * A second IconInfo, independent of iconInfo and null when bg_img is missing.
     */
    @SerializedName("bg_img")
    public IconInfo bgImge;

    public IconInfo realmGet$iconInfo() {
        return iconInfo;
    }

    public String realmGet$callback() {
        return callback;
    }

    public String realmGet$target() {
        return target;
    }

    public void realmSet$target(String target) {
        this.target = target;
    }

    public IconInfo realmGet$bgImge() {
        return bgImge;
    }

    public String realmGet$adId() {
        return adId;
    }

    public String realmGet$allowClose() {
        return allowClose;
    }

    public void realmSet$adId(String adId) {
        this.adId = adId;
    }

    public void realmSet$allowClose(String allowClose) {
        this.allowClose = allowClose;
    }

    public void realmSet$bgImge(IconInfo bgImge) {
        this.bgImge = bgImge;
    }

    public void realmSet$callback(String callback) {
        this.callback = callback;
    }

    public void realmSet$iconInfo(IconInfo iconInfo) {
        this.iconInfo = iconInfo;
    }
}
