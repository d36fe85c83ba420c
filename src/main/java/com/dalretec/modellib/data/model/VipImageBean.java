/*
 * Gson model of an image with its size and address; w and h are int and read 0 when their keys are
 * absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipImageBean implements Serializable {
    // 长和宽
    @SerializedName("w")
    public int w;
    @SerializedName("h")
    public int h;
    @SerializedName("url")
    public String url;
}
