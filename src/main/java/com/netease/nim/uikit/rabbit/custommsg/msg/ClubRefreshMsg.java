/*
 * Message with cmd "refresh_party" that carries only a room id.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ClubRefreshMsg extends BaseCustomMsg {
	
	@SerializedName("roomid")
	public String roomid;

	public ClubRefreshMsg() {
		super("refresh_party");
	}


}
