/*
 * Serializable Gson model of a club invitation message, with a title, a target, the club avatar
 * and description, and separate my_title and my_describe texts.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClubInviteData implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("target")
    public String target;
    @SerializedName("club_avatar")
    public String club_avatar;
    @SerializedName("describe")
    public String describe;
    @SerializedName("my_title")
    public String my_title;
    @SerializedName("my_describe")
    public String my_describe;
}
