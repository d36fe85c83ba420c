/*
 * Gson-mapped custom message with the type tag "TaskAd" that carries gold and content, both as
 * strings from the JSON.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class TaskAdMsg extends BaseCustomMsg{
    @SerializedName("gold")
    public String gold;
    @SerializedName("content")
    public String content;

    public TaskAdMsg(String type) {
        super("TaskAd");

    }
}
