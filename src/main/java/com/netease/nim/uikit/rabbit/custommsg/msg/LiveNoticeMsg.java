/*
 * Announcement tagged LIVE_NOTICE, with text, a color string and an href, each filled by Gson from
 * the key of the same name.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * [标签] 直播间公告
 */
public class LiveNoticeMsg extends BaseCustomMsg {

    @SerializedName("msg")
    public String msg;

    @SerializedName("color")
    public String color;

    @SerializedName("href")
    public String href;

    public LiveNoticeMsg() {
        super(CustomMsgType.LIVE_NOTICE);
    }
}
