/*
 * Message with cmd "location_lock" giving a mic seat location and its status, both as text.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ClubLocationLockMsg extends BaseCustomMsg {

	@SerializedName("location")//连麦位置
	public String location;

	@SerializedName("status")
	public String status;

	
	public ClubLocationLockMsg() {
		super("location_lock");
	}

}
