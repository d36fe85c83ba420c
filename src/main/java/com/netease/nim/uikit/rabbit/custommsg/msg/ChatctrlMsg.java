/*
 * Message with cmd "chatctrl" carrying a SendMsgInfo under the key "send_msg".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

public class ChatctrlMsg extends BaseCustomMsg {
	
	@SerializedName("send_msg")
	public SendMsgInfo send_msg;

	public ChatctrlMsg() {
		super("chatctrl");
	}
}
