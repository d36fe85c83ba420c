/*
 * Reminder tagged REMIND_MSG, holding the reported user in to, a list of icon strings and custom
 * tip text.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveRemindMsg extends BaseCustomMsg {

    /**
     * 被举报人
     */
    @SerializedName("to")
    public String to;

    /**
     * iconType
     * 举报拒绝有3个：${1},${2},${3}
     */
    @SerializedName("icons")
    public List<String> icons;

    /**
     * 自定义文字
     */
    @SerializedName("tipMsg")
    public String tipMsg;

    public LiveRemindMsg() {
        super(CustomMsgType.REMIND_MSG);
    }
}
