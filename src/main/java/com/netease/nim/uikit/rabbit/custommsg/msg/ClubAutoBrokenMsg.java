/*
 * Message with cmd "auto_disconnect" holding a code, a user id, text content and a button; by its
 * comment, the user whose mic was cut receives it.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

//被断麦的自己收到
public class ClubAutoBrokenMsg extends BaseCustomMsg {

	@SerializedName("code")
	public String code;
	
	@SerializedName("userid")
	public String userid;
	
	@SerializedName("content")
	public String content;
	
	@SerializedName("button")
	public ButtonInfo button;

	public ClubAutoBrokenMsg() {
		super("auto_disconnect");
	}

}
