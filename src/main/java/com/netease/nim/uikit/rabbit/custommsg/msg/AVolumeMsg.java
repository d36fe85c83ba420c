/*
 * Custom message carrying per-user AVolumeInfo reports with sender and receiver ids; its cmd comes
 * from the caller, and Gson writes each field under its SerializedName key.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.audio.AVolumeInfo;

import java.util.List;

public class AVolumeMsg extends BaseCustomMsg {
	

	public AVolumeMsg(String cmd) {
		super(cmd);
	}

	@SerializedName("to")
	public String to;

	@SerializedName("from")
	public String from;

	@SerializedName("usersReport")
	public List<AVolumeInfo> usersReport;
}
