/*
 * Tagged LIVE_END and naming the closed room, a message and a code; code is a String here, unlike
 * the int codes in EndcallMsg.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class LiveCloseMsg extends BaseCustomMsg {

    @SerializedName("roomid")
    public String roomid;

    @SerializedName("msg")
    public String msg;

    @SerializedName("code")
    public String code;

    public LiveCloseMsg() {
        super(CustomMsgType.LIVE_END);
    }
}
