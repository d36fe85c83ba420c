/*
 * Profile of the user on an audio seat, as Gson fills it. Age and gender arrive as strings, and
 * AudioSeatInfo.equals reads only avatar.
 */
package com.dalretec.modellib.data.model.live.audio;

import com.google.gson.annotations.SerializedName;

public class AudioSeatUser {

    /**
     * 麦位用户头像
     */
    @SerializedName("avatar")
    public String avatar;

    /**
     * 麦位用户年龄
     */
    @SerializedName("age")
    public String age;

    /**
     * 麦位用户性别
     */
    @SerializedName("gender")
    public String gender;

    /**
     * 麦位用户昵称
     */
    @SerializedName("nickname")
    public String nickname;
}
