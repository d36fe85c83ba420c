/*
 * Message with cmd "DANMU_GENERAL" whose BarrageInfo is written under the key "giftbarrage".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.BarrageInfo;

public class BarrageMsg extends BaseCustomMsg {

	@SerializedName("giftbarrage")
	public BarrageInfo barrage;

	public BarrageMsg(String cmd) {
		super("DANMU_GENERAL");
	}
}
