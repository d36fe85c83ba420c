/*
 * Payload holding one user-facing msg string; its constructor tags it NO_FACE_FREE_CALL.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class FaceCheckMsg extends BaseCustomMsg {

    /**
     * 错误时，用户的提示文案
     * 多个失败文案随机
     */
    @SerializedName("msg")
    public String msg;

    public FaceCheckMsg(String type) {
        super(CustomMsgType.NO_FACE_FREE_CALL);
    }
}
