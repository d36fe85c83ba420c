/*
 * Gson response holding a setbind flag, an InitConfig, an optional red packet and a
 * video_verify_tip value. It implements Serializable, as does the nested Redpacket.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @描述 用户派红包后页面数据更新
 */
public class UserUpdateResp implements Serializable{

    @SerializedName("setbind")
    public int setbind;
    @SerializedName("sysinit")
    public InitConfig sysinit;
    @SerializedName("redpacket")
    public Redpacket redpacket;
    @SerializedName("video_verify_tip")
    public int videoVerifyTip;

    /**
     * Red packet details shown to the user. money is a string, so an amount needs parsing before
     * any arithmetic. The whole object is null when the response has no redpacket key.
     */
    public static class Redpacket implements Serializable {

        @SerializedName("avatar")
        public String avatar;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("redpacket_id")
        public String redpacketId;
        @SerializedName("money")
        public String money;        //金额(人民币)
        @SerializedName("content")
        public String content;      //未抢到时显示
        @SerializedName("description")
        public String description;  //红包主体部分下方的提示文字
        @SerializedName("button")
        public ButtonInfo button;
        @SerializedName("scene")
        public String scene;
    }
}
