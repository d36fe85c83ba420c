/*
 * Gson target for the reply to creating a club; every value, including grade and dateline, is kept
 * as a raw JSON string.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

public class ClubCreateInfo {
    @SerializedName("userid") public String userid;
    @SerializedName("roomid") public String roomid;
    @SerializedName("room_name") public String room_name;
    @SerializedName("grade") public String grade;
    @SerializedName("dateline") public String dateline;
}
