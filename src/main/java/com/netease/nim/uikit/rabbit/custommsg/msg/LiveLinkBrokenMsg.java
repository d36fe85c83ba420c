/*
 * Auto-disconnect payload tagged with the literal AUTO_SHUTDOWN, equal to
 * CustomMsgType.AUTO_SHUTDOWN. It carries content text, a button, an int code and the channel id.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

public class LiveLinkBrokenMsg extends BaseCustomMsg {

    public LiveLinkBrokenMsg() {
        super("AUTO_SHUTDOWN");
    }

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("code")
    public int code;

    @SerializedName("channelid")
    public String channelid;


}
