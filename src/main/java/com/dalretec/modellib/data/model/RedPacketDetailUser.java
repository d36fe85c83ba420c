/*
 * Holds one person's entry that Gson fills by key. Every value is a String except isoptimal, an
 * int that stays 0 when its key is absent.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class RedPacketDetailUser{
    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("gender")
    public String gender;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("pactext")
    public String pactext;
    @SerializedName("goldnum")
    public String goldnum;
    @SerializedName("description")
    public String description;
    @SerializedName("updatetime")
    public String updatetime;
    @SerializedName("remark")
    public String remark;
    @SerializedName("isoptimal")
    public int isoptimal;

}
