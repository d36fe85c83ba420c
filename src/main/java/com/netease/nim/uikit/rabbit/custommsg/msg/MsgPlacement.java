/*
 * Gson-mapped custom message with the type tag "chatroom_top" that carries a TeamMsgInfo under the
 * JSON key "info".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.TeamMsgInfo;

public class MsgPlacement extends BaseCustomMsg{

    @SerializedName("info")
    public TeamMsgInfo info;
    public MsgPlacement(){
        super("chatroom_top");
    }
}
