/*
 * Gson target pairing a live start flag, kept as a string, with the live menu entries and the room
 * info.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClubLiveMenuInfo {
    @SerializedName("is_start")
    public String isStart;

    @SerializedName("live_menu")
    public List<ClubLiveMenuItemInfo> menu;

    @SerializedName("live_info")
    public ClubLiveInfo liveInfo;// 直播间信息
}
