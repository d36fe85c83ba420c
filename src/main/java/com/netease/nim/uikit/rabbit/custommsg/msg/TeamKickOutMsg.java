/*
 * Command message built on CustomCmdMsg, not BaseCustomMsg, with the tag "room_admin_out". It
 * carries a room id, a list of user ids and a text.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamKickOutMsg extends CustomCmdMsg{

    @SerializedName("msgroomid")
    public String msgroomid;
    @SerializedName("userids")
    public List<String> userids;
    @SerializedName("msg")
    public String msg;

    public TeamKickOutMsg(){
        super("room_admin_out");
    }
}
