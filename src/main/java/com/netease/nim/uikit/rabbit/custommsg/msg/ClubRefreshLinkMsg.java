/*
 * Message with cmd "club_refresh_link" giving a seat user, its location, a status, a room id and a
 * connect type; unlike the link request messages, location here is an int.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.LiveVipSeatUser;

public class ClubRefreshLinkMsg extends BaseCustomMsg {

	@SerializedName("userinfo")
	public LiveVipSeatUser userInfo;

	@SerializedName("location")
	public int location;
	
	@SerializedName("status")
	public String status;
	
	@SerializedName("roomid")
	public String roomid;
	
	@SerializedName("connect_type")
	public String connect_type;
	
	public ClubRefreshLinkMsg() {
		super("club_refresh_link");
	}

}
