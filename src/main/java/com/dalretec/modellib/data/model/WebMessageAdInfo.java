/*
 * Like WebAdInfo, but with a numeric code and an info text in place of error; code reads 0 when
 * absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class WebMessageAdInfo {
    @SerializedName("fullscreenid")
    public String fullscreenid;

    @SerializedName("code")
    public int code;

    @SerializedName("info")
    public String info;

    @SerializedName("target")
    public String target;
}
