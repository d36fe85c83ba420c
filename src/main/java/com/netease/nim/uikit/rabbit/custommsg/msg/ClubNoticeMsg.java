/*
 * Message with cmd "update_notice" carrying a ClubNoticeInfo under the key "notice_info".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.avclub.ClubNoticeInfo;

public class ClubNoticeMsg extends BaseCustomMsg {

	@SerializedName("notice_info")
	public ClubNoticeInfo noticeInfo;

	public ClubNoticeMsg() {
		super("update_notice");
	}

}
