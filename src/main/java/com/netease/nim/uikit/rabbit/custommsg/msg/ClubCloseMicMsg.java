/*
 * Message with cmd "endmicrophone" holding a text msg and a room id written under the key
 * "channelid".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ClubCloseMicMsg extends BaseCustomMsg {
	
	@SerializedName("msg")
	public String msg;

	@SerializedName("channelid")
	public String roomId;

	public ClubCloseMicMsg() {
		super("endmicrophone");
	}

}
