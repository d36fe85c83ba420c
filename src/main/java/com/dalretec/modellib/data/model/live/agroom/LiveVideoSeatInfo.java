/*
 * Gson model of one seat in an audio/video room: the occupant's profile and ids, audio and video
 * switches and states, the ban flag and dice points. GiftDialogUser counts a seat as occupied only
 * when userInfo is set, uid is nonzero and userid is non-empty.
 */
package com.dalretec.modellib.data.model.live.agroom;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.live.LiveVipSeatUser;

public class LiveVideoSeatInfo {

    /**
     * 从api返回的用户信息
     */
    @SerializedName("userinfo")
    public LiveVipSeatUser userInfo;

    /**
     * 麦位ID
     */
    @SerializedName("id")
    public String id;

    /**
     * 上麦用户的云信ID
     */
    @SerializedName("userid")
    public String userid;

    /**
     * 上麦用户的头像
     */
    @SerializedName("avatar")
    public String avatar;

    /**
     * 麦位上用户的uid
     */
    @SerializedName("uid")
    public int uid;

    @SerializedName("location")
    public int location;

    /**
     * 从服务器请求，用户是否被禁言
     * 0 1
     */
    @SerializedName("ban_speak")
    public int ban_speak;

    /**
     * 用户视频的状态
     */
    @SerializedName("vedio_status")
    public String vedio_status;

    /**
     * 用户音频的状态
     */
    @SerializedName("audio_status")
    public String audio_status;

    /**
     * 音频开关
     * 0:关闭 1:打开
     */
    @SerializedName("isaudio")
    public int isaudio;

    /**
     * 视频开关：0:关闭 1:打开
     */
    @SerializedName("isvideo")
    public int isvideo;

    /**
     * Kept as a string, separate from the int isaudio and isvideo switches and the string media
     * states.
     */
    @SerializedName("status")
    public String status;

    // 是否禁止视频
    @SerializedName("videoMuted")
    public boolean videoMuted;

    /**
     * 直播类型
     */
    @SerializedName("live_type")
    public String live_type;

    //音视频房间投骰子的点数
    @SerializedName("dicePoint")
    public int dicePoint;

    @SerializedName("voice_id")
    public String voice_id;
}
