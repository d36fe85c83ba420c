/*
 * Room-join invite tagged FAST_VIDEO_INVITE, with the same Gson fields as FastAudioInviteMsg:
 * text, room name, channel id, caller profile, timestamp and type.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.io.Serializable;

/**
 * [标签] 进房邀请
 */
public class FastVideoInviteMsg extends BaseCustomMsg implements Serializable {

    @SerializedName("msg")
    public String msg;
    @SerializedName("room_name")
    public String room_name;
    @SerializedName("channelid")
    public String channelid;
    @SerializedName("caller")
    public MsgUserInfo caller;
    @SerializedName("timestamp")
    public String timestamp;

    /**
     * Separate from the base-class tag; it holds a match-validity string such as the values in
     * TypeConstants.
     */
    @SerializedName("type")
    public String type;


    /**
     * Holds only the two video match codes, which FastAudioInviteMsg's TypeConstants repeats
     * before adding the audio ones.
     */
    public interface TypeConstants {
        //快速匹配-有效
        String VALID = "video_supei_valid";
        //快速匹配-无效
        String INVALID = "video_supei_invalid";
    }

    public FastVideoInviteMsg() {
        super(CustomMsgType.FAST_VIDEO_INVITE);
    }
}
