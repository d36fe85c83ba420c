/*
 * Gson-mapped custom message with the type tag "MSGROOMNAME" that holds one room name string from
 * the key "msgroomname".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class RoomChangeMsg extends BaseCustomMsg{

    @SerializedName("msgroomname")
    public String msgRoomName;

    public RoomChangeMsg(){
        super("MSGROOMNAME");
    }
}
