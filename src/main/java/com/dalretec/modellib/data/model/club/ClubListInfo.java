/*
 * Gson target for one row of a club list, combining room fields with the nim_content, nim_time and
 * nimUnread values.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClubListInfo {
    @SerializedName("roomid") public String roomid;
    @SerializedName("image") public String image;
    @SerializedName("icons") public List<String> icons;
    @SerializedName("room_name") public String room_name;
    @SerializedName("headcount") public String headcount;
    @SerializedName("target") public String target;
    @SerializedName("subtitle") public String subtitle;
    @SerializedName("nim_content") public String nimContent;
    /**
     * Numeric in JSON; a missing key leaves 0, and a non-numeric string makes Gson throw.
     */
    @SerializedName("nim_time") public long time;
    @SerializedName("nimUnread") public int nimUnread;

}
