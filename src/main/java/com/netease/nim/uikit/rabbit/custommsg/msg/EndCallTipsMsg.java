/*
 * Countdown reminder shown near the end of a private call, tagged END_CALL_TIPS by the
 * constructor; Gson fills channelid, code, times, status and both tip texts from their JSON keys.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * [标签] 私聊结束的倒计时提示
 */
public class EndCallTipsMsg extends BaseCustomMsg {
    @SerializedName("channelid")
    public long channelid;
    @SerializedName("code")
    public String code; // code为0不显示，为1显示全部且支持红字，为2只显示红字
    @SerializedName("times")
    public int times; // 倒计时时间
    @SerializedName("status")
    public String status; // 显示位置
    @SerializedName("tips")
    public String tips; // 动态的倒计时提示
    @SerializedName("tips_two")
    public String tips_two; // 通话后提示

    public EndCallTipsMsg() {
        super(CustomMsgType.END_CALL_TIPS);
    }
}
