/*
 * Club notice read by Gson, in which two keys map to differently named fields: img_url to image
 * and descript to desc.
 */
package com.dalretec.modellib.data.model.avclub;

import com.google.gson.annotations.SerializedName;

public class ClubNoticeInfo {

    @SerializedName("img_url")
    public String image;

    @SerializedName("title")
    public String title;

    @SerializedName("descript")
    public String desc;

    @SerializedName("roomid")
    public String roomid;

}
