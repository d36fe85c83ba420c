/*
 * Command message on CustomCmdMsg with the tag "room_abnormal_out" that carries only a room id
 * under "msgroomid".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class TeamReJoinMsg extends CustomCmdMsg{

    @SerializedName("msgroomid")
    public String msgroomid;


    public TeamReJoinMsg(){
        super("room_abnormal_out");
    }
}
