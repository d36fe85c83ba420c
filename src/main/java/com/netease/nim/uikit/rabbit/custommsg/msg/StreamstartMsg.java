/*
 * Gson-mapped custom message with the type tag "streamstart". It names the stream type, the caller
 * and called user ids, and a channel id.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class StreamstartMsg extends BaseCustomMsg {

    @SerializedName("streamtype")
    public String streamtype;//视频呼叫 	VIDEO audio文本信令
    @SerializedName("caller_userid")
    public String caller_userid;//主叫方
    @SerializedName("called_userid")
    public String called_userid;//被叫方
    @SerializedName("channelid")
    public String channelid;//云信信道

    public StreamstartMsg() {
        super("streamstart");
    }

    /**
     * Upper-case string constants for the streamtype field. Match on exact case, because both
     * strings are all capitals.
     */
    public interface Type {
        String VIDEO = "VIDEO";
        String AUDIO = "AUDIO";
    }
}
