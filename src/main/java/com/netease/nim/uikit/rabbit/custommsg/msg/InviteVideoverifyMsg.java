/*
 * Payload with a single userid, tagged with the literal invite_videoverify, which is the value of
 * CustomMsgType.INVITE_VIDEOVERIFY.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * [标签] 主播邀请约会
 */
public class InviteVideoverifyMsg extends BaseCustomMsg {
    @SerializedName("userid")
    public String userid;

    public InviteVideoverifyMsg() {
        super("invite_videoverify");
    }
}
