/*
 * Gson-mapped ad with an image address, a target url and an is_show flag. Each value is the raw
 * JSON string, read and written through plain getters and setters.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class AdEntity {
    @SerializedName("image")
    public String image;
    @SerializedName("url")
    public String url;
    /**
     * Held as a string, not a boolean, so any check on it has to compare text.
     */
    @SerializedName("is_show")
    public String is_show;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }
}
