/*
 * Gson model of one VIP seat in a live room: the seat id, its state, the occupant's uid and
 * profile, an anchor flag and a ban_speak value.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveVipSeatInfo {

    @SerializedName("voice_id")
    public String voice_id;
    /**
     * 麦位状态
     */
    @SerializedName("state")
    public int state;
    @SerializedName("uid")
    public int uid;
    @SerializedName("profile")
    public LiveVipSeatUser profile;
    @SerializedName("isAnchor")
    public boolean isAnchor;
    @SerializedName("ban_speak")
    public int ban_speak;
}
