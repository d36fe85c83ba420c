/*
 * Message with cmd "DEAL_CONNECT_ASK" that answers a mic link request. It names the invited user,
 * the seat location, whether they agreed, a message, the connect type and the room id, all as
 * text.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ClubLinkApplyDealMsg extends BaseCustomMsg {
	
	@SerializedName("userid")//被邀请的人
	public String userid;
	
	@SerializedName("location")//连麦位置
	public String location;
	
	@SerializedName("deal_type")
	public String deal_type;//被邀请人是否同意连麦
	
	@SerializedName("msg")
	public String msg; 

	@SerializedName("connect_type")
	public String connect_type;

	@SerializedName("roomid")
	public String roomid;
	
	public ClubLinkApplyDealMsg() {
		super("DEAL_CONNECT_ASK");
	}

}
