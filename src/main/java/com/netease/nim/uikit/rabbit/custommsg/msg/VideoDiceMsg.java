/*
 * Gson-mapped custom message with the type tag "LIVE_DICE" that holds from, to and msg strings and
 * a MsgUserInfo, plus a local flag.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class VideoDiceMsg extends BaseCustomMsg{


    @SerializedName("from")
    public String from;
    @SerializedName("to")
    public String to;
    @SerializedName("msg")
    public String msg;
    /**
     * This flag has no SerializedName annotation and stays false until code sets it.
     */
    public boolean isShown;//是否展示过
    @SerializedName("from_userinfo")
    public MsgUserInfo msgUserInfo;

    public VideoDiceMsg() {
        super("LIVE_DICE");
    }
}
