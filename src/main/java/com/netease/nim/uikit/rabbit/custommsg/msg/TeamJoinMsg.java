/*
 * Gson-mapped custom message with the type tag "CHATROOM_JOIN" that holds an integer scene_type, a
 * text message and a NimMsgUserInfo from "userinfo".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.NimMsgUserInfo;

public class TeamJoinMsg extends BaseCustomMsg{


    @SerializedName("scene_type")
    public int scene_type;
    @SerializedName("msg")
    public String msg;
    @SerializedName("userinfo")
    public NimMsgUserInfo userinfo;

    public TeamJoinMsg(){
        super("CHATROOM_JOIN");
    }


}
