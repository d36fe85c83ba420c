/*
 * Message with cmd "CONNECT_ASK" asking for a mic link, naming the user, the connect type and the
 * room.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ClubLinkApplyMsg extends BaseCustomMsg {

	@SerializedName("userid")
	public String userid;
	
	@SerializedName("connect_type")
	public String connect_type;
	
	@SerializedName("roomid")
	public String roomid;
	
	public ClubLinkApplyMsg() {
		super("CONNECT_ASK");
	}

}
