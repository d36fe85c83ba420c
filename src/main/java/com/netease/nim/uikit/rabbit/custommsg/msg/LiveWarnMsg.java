/*
 * Warning tagged LIVE_WARNING, with warning text, a text color and a background color as strings,
 * and a float opacity.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * [标签] 直播间警告
 */
public class LiveWarnMsg extends BaseCustomMsg {

    public LiveWarnMsg() {
        super(CustomMsgType.LIVE_WARNING);
    }

    /**
     * 警告 文字
     */
    @SerializedName("msg")
    public String msg;

    @SerializedName("color")
    public String color;

    @SerializedName("bgcolor")
    public String bgcolor;

    /**
     * A float that stays 0 when the JSON omits the key.
     */
    @SerializedName("opacity")
    public float opacity;
}
