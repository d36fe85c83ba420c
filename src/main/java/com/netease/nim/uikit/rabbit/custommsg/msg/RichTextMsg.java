/*
 * Gson-mapped custom message with the type tag "RICH_TEXT". One JSON object gives it text, an
 * image string, a NimMsgUserInfo and a link.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.NimMsgUserInfo;

public class RichTextMsg extends BaseCustomMsg{

    @SerializedName("msg")
    public String msg;
    @SerializedName("image")
    public String image;
    @SerializedName("userinfo")
    public NimMsgUserInfo userinfo;
    @SerializedName("href")
    public String href;

    public RichTextMsg(){
        super("RICH_TEXT");
    }
}
