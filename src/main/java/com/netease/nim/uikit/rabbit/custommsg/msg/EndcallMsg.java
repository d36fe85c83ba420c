/*
 * Hang-up notice tagged END_CALL, carrying the channel id, an int code, a message and a
 * ButtonInfo, each mapped by Gson from its key.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

/**
 * [标签] 关闭通话消息
 */
public class EndcallMsg extends BaseCustomMsg {
    @SerializedName("channelid")
    public long channelid;
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("button")
    public ButtonInfo button; // 按钮信息

    public EndcallMsg() {
        super(CustomMsgType.END_CALL);
    }
}
