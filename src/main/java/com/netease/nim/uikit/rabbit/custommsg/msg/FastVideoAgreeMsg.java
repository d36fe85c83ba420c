/*
 * Payload holding one channelId, and the caller supplies its type tag.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class FastVideoAgreeMsg extends BaseCustomMsg {
    /**
     * The key is camel-case channelId, not the lowercase channelid used by the other messages.
     */
    @SerializedName("channelId")
    public String channelId;//通话id

    public FastVideoAgreeMsg(String type) {
        super(type);
    }
}
