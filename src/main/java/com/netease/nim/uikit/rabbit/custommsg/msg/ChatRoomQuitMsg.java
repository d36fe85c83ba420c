/*
 * Message with cmd "CHATROOM_QUIT" naming the room under the key "roomid", with an optional
 * streams_id.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ChatRoomQuitMsg extends BaseCustomMsg {

	@SerializedName("roomid")
	public String roomId;

	@SerializedName("streams_id")
	public String streams_id;
	
	public ChatRoomQuitMsg() {
		super("CHATROOM_QUIT");
	}

}
