/*
 * Gson model of a VIP user seated in a club, with identity, avatar and connection fields. Every
 * field, gender, status and the ask and audio states included, is a String, so comparisons use
 * text values and a missing key leaves null.
 */
package com.dalretec.modellib.data.model.avclub;

import com.google.gson.annotations.SerializedName;

// 俱乐部vip用户
public class ClubVipSeatUser {

    @SerializedName("id")
    public String id;

    @SerializedName("userid")
    public String userid;

    @SerializedName("username")
    public String username;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("connect_type")
    public String connect_type;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("status")
    public String status;

    @SerializedName("gender")
    public String gender;

    @SerializedName("ask_status")
    public String ask_status;

    @SerializedName("audio_status")
    public String audio_status;
}
