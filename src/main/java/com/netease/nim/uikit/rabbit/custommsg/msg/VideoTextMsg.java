/*
 * Gson-mapped custom message with the type tag "videotext" that reads from, to and msg strings and
 * a MsgUserInfo from "from_userinfo". These are the same JSON keys that the LIVE_DICE message
 * uses.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class VideoTextMsg extends BaseCustomMsg {


    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public String to;
    @SerializedName("msg")
    public String msg;
    @SerializedName("from_userinfo")
    public MsgUserInfo msgUserInfo;

    public VideoTextMsg() {
        super("videotext");
    }
}
