/*
 * Message with cmd "COUNT_DOWN" holding a countdown length in seconds, a hint text, a button, a
 * code and a room id stored as a long.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;

public class AvCountDownMsg extends BaseCustomMsg {

	public AvCountDownMsg() {
		super("COUNT_DOWN");
	}
	
	@SerializedName("time")
	public int time;//倒计时总时间（s） 

	@SerializedName("content")
	public String content;//文本提示 

	@SerializedName("button")
	public ButtonInfo button;
	
	@SerializedName("code")
	public int code;
	
	@SerializedName("channelid")
	public long channelid;//直播间id
	
	
}
