/*
 * Gson model of one seat in an audio room, with its occupant, channel, status and speaking volume.
 * Its equals compares only userid, status and the occupant's avatar.
 */
package com.dalretec.modellib.data.model.live.audio;

import com.google.gson.annotations.SerializedName;

public class AudioSeatInfo {

    /**
     * 麦位上用户信息
     */
    @SerializedName("userinfo")
    public AudioSeatUser seatUser;

    @SerializedName("channelid")
    public String channelid;

    @SerializedName("voice_id")
    public String voice_id;

    /**
     * 麦位上用户的云信userid
     */
    @SerializedName("userid")
    public String userid;

    /**
     * 麦位状态
     */
    @SerializedName("status")
    public int status;

    @SerializedName("location")
    public int location;

    @SerializedName("live_userid")
    public String live_userid;

    //麦位上用户的说话音量
    @SerializedName("speakVolume")
    public int speakVolume;

    /**
     * Two seats match when this userid is null or equals the other's, their statuses are equal,
     * and then either both users are null, or both exist and share a non-null avatar, or this
     * avatar is null. speakVolume, location and the other ids are ignored. Example: this userid
     * null, the other's "u1", same status and both users null gives true.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof AudioSeatInfo) {
            AudioSeatInfo info = (AudioSeatInfo) obj;
            if (!(this.userid != null && !this.userid.equals(info.userid)) && info.status == this.status) {
                if (info.seatUser == null && this.seatUser == null) {
                    return true;
                }

                if (info.seatUser != null && this.seatUser != null) {
                    if (info.seatUser.avatar != null && info.seatUser.avatar.equals(this.seatUser.avatar)) {
                        return true;
                    }

                    return this.seatUser.avatar == null;
                }
            }
        }

        return false;
    }
}
