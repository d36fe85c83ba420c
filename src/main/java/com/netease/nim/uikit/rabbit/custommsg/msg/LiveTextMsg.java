/*
 * Live-room text line tagged LIVE_TEXT ("livetext"), carrying message text, the sender id and
 * profile, and the receiver id.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

public class LiveTextMsg extends BaseCustomMsg {


    public LiveTextMsg() {
        super(CustomMsgType.LIVE_TEXT);
    }

    @SerializedName("msg")
    public String msg;

    @SerializedName("from")
    public String from;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;


    @SerializedName("to")
    public String to;


}
