/*
 * Gson model of a club owner's profile. gender is a primitive int and reads 0 when absent, while
 * age stays a string; ClubVipSeatUser keeps gender as a string instead.
 */
package com.dalretec.modellib.data.model.avclub;

import com.google.gson.annotations.SerializedName;

public class ClubOwnerInfo {

    @SerializedName("userid")
    public String userid;

    @SerializedName("username")
    public String username;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("age")
    public String age;

    @SerializedName("gender")
    public int gender;

    @SerializedName("signtext")
    public String signtext;

    @SerializedName("avatar")
    public String avatar;
}
