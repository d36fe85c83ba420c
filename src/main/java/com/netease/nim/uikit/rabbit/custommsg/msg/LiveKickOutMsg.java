/*
 * Kick-out notice carrying a string code, a channel id and a message; its constructor tags it
 * LIVE_INTERACTIVE.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 后台通知踢人
 */
public class LiveKickOutMsg extends BaseCustomMsg {

    public LiveKickOutMsg() {
        super(CustomMsgType.LIVE_INTERACTIVE);
    }

    /**
     * 0：全部关闭（主播重启）；1：关闭某人
     */
    @SerializedName("code")
    public String code;

    @SerializedName("channelid")
    public String channelid;

    @SerializedName("msg")
    public String msg;
}
