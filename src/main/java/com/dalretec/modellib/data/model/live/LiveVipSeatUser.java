/*
 * Profile of the user on a VIP seat, as Gson fills it. LiveVideoSeatInfo also uses it as its
 * userinfo, and GiftDialogUser reads avatar and nickname from it.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveVipSeatUser {

    @SerializedName("xingguang_value")
    public String xingguang; //星光值
    @SerializedName("gender")
    public int gender; //性别
    /**
     * Held as an int, while userid below is a String.
     */
    @SerializedName("username")
    public int username;//用户id
    @SerializedName("nickname")
    public String nickname;//昵称
    @SerializedName("avatar")
    public String avatar;//头像
    @SerializedName("userid")
    public String userid;//userid
}
