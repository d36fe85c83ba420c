/*
 * System prompt tagged SYSTEM_PROMPT, with text content, an int code, an optional ErrorDialogInfo
 * and a ButtonInfo. Gson fills the fields by key, so their placement around the constructor does
 * not matter.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

/**
 * [标签] 系统提示
 */
public class GlobalTipsMsg extends BaseCustomMsg {

    /**
     * 信息内容
     */
    @SerializedName("content")
    public String content;

    /**
     * 可抛错误
     */
    @SerializedName("data_err")
    public ErrorDialogInfo data_err;

    public GlobalTipsMsg() {
        super(CustomMsgType.SYSTEM_PROMPT);
    }

    /**
     * 信息编号
     */
    @SerializedName("code")
    public int code;

    /**
     * 点击按钮时使用的按钮信息
     */
    @SerializedName("button")
    public ButtonInfo button;
}
