/*
 * Gson target for a club's own profile; the nested level_info object is parsed into ClubLevelInfo
 * and the roomid key lands in roomId.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class ClubDetailInfo {
    @SerializedName("roomid") public String roomId;
    @SerializedName("room_name") public String room_name;
    @SerializedName("image") public String image;
    @SerializedName("userid") public String userid;
    @SerializedName("create_time") public String create_time;
    @SerializedName("level_info") public ClubLevelInfo level_info;
    @SerializedName("notice") public String notice;
}
