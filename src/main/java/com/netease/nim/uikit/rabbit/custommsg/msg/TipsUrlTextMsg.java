/*
 * Gson-mapped custom message with the type tag "TIPS_URL_TEXT" that carries a list of
 * ChatRoomUrlMsg entries under the key "tip".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ChatRoomUrlMsg;

import java.util.List;

public class TipsUrlTextMsg extends BaseCustomMsg{
    @SerializedName("tip")
    public List<ChatRoomUrlMsg> tip;

    public TipsUrlTextMsg(){
        super("TIPS_URL_TEXT");
    }

}
