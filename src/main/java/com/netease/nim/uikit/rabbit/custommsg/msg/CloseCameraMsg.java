/*
 * Message with cmd "endcamera" holding a numeric channel id plus a code and a msg, both stored as
 * text.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class CloseCameraMsg extends BaseCustomMsg {

	@SerializedName("channelid")
	public long channelid;
	
	@SerializedName("code")
	public String code;

	@SerializedName("msg")
	public String msg;

	public CloseCameraMsg() {
		super("endcamera");
	}

}
