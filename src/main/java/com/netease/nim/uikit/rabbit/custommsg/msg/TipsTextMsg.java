/*
 * Gson-mapped custom message with the type tag "TIPS_TEXT" that holds text and a nested Icon
 * object, plus a local boolean.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class TipsTextMsg extends BaseCustomMsg{

    @SerializedName("msg")
    public String msg;
    @SerializedName("icon")
    public Icon icon;

    /**
     * This field, unlike the others, has no SerializedName annotation, and it defaults to false.
     */
    public boolean isLocalReport;//是否是本地举报消息

    public TipsTextMsg(){
        super("TIPS_TEXT");
    }


    /**
     * Nested JSON object under "icon" that holds a url and two string fields, h and w.
     */
    public static class Icon{
        @SerializedName("url")
        public String url;
        @SerializedName("h")
        public String h;
        @SerializedName("w")
        public String w;

    }
}
