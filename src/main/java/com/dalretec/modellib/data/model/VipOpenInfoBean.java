/*
 * Detail block of a benefit entry, read by Gson from the open_info key of VipLegalRightListBean;
 * image is null when the payload has no image object.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipOpenInfoBean implements Serializable {
    @SerializedName("image")
    public VipImageBean image;
    @SerializedName("describe")
    public String describe;
    @SerializedName("title")
    public String title;
    @SerializedName("extend")
    public String extend;
}
