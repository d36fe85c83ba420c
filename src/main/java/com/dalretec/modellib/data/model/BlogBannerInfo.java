/*
 * Gson-mapped blog banner entry: an id, an image src and an href link, all strings.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class BlogBannerInfo {

    @SerializedName("id")
    public String id;
    @SerializedName("src")
    public String src;
    @SerializedName("href")
    public String href;
}
