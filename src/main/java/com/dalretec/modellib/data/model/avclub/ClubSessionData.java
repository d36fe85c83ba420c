/*
 * Gson model of one club session: identity and display fields, plus nested owner, level and seat
 * data. vip_host_info maps to ClubVipSeatUser entries, and host_info maps to LiveVideoSeatInfo
 * entries from the live package.
 */
package com.dalretec.modellib.data.model.avclub;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.club.ClubLevelInfo;
import com.dalretec.modellib.data.model.live.agroom.LiveVideoSeatInfo;

import java.util.List;

public class ClubSessionData {
    @SerializedName("id")
    public String id;

    @SerializedName("room_name")
    public String room_name;

    @SerializedName("roomid")
    public String roomid;

    @SerializedName("image")
    public String image;

    @SerializedName("create_time")
    public String create_time;

    @SerializedName("level_info")
    public ClubLevelInfo level_info;

    @SerializedName("owner_info")
    public ClubOwnerInfo ownerInfo;

    /**
     * Both seat lists are null, not empty, when their keys are absent, so callers must check them
     * before iterating.
     */
    @SerializedName("vip_host_info")
    public List<ClubVipSeatUser> vip_host_info;
    
    @SerializedName("host_info")
    public List<LiveVideoSeatInfo> host_info;

}
