/*
 * Gson model of one benefit entry. Its open_info object is parsed into VipOpenInfoBean, which in
 * turn nests a VipImageBean, giving a three-level tree.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipLegalRightListBean implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("status")
    public String status;
    @SerializedName("icon")
    public String icon;
    @SerializedName("copywriting")
    public String copywriting;
    @SerializedName("open_info")
    public VipOpenInfoBean open_info;
}
