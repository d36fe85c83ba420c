/*
 * Gson-mapped custom message with the type tag "chat_pic" that carries a single picture URL string
 * under "pic_url".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class PicChatMsg extends BaseCustomMsg {

    @SerializedName("pic_url")
    public String pic_url;

    public PicChatMsg(String type) {
        super("chat_pic");

    }


}
