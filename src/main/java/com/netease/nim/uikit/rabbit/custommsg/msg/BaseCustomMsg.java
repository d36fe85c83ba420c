/*
 * Base for every custom message here; each one is both a NIM attachment and a list item.
 * getItemType gives 1 for "LIVE_DICE" and 0 for any other cmd. toJson writes "gift" and
 * "chatroom_top" messages as plain JSON and wraps all others, as in
 * {"type":100,"info":{"cmd":"refresh_party","roomid":"5"}}.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseCustomMsg implements MsgAttachment, MultiItemEntity {

	public static final String TYPE = "type";
	public static final int DEFAULT_TYPE = 100; // 区分消息类型
	public static final String INFO = "info";

	@SerializedName("cmd")
	public String cmd;

	public BaseCustomMsg(String cmd) {
		this.cmd = cmd;
	}


	@Override
	public int getItemType() {
		if ("LIVE_DICE".equals(cmd)){
			return 1;
		}
		return 0;
	}

	@Override
	public String toJson(boolean b) {

		if ("gift".equals(cmd) || "chatroom_top".equals(cmd)) {
			return new Gson().toJson(this);
		}

		Map map = new HashMap();
		map.put(TYPE, DEFAULT_TYPE);
		map.put(INFO, this);
		return new Gson().toJson(map);
	}
}
