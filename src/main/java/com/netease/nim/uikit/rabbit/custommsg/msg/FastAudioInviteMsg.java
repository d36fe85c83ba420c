/*
 * Room-join invite tagged FAST_AUDIO_INVITE, carrying invite text, room name, channel id, caller
 * profile, timestamp and a type string, all filled by Gson. It implements Serializable, so Java
 * serialization also needs the MsgUserInfo in caller to be serializable whenever caller is
 * non-null.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

import java.io.Serializable;

/**
 * [标签] 进房邀请
 */
public class FastAudioInviteMsg extends BaseCustomMsg implements Serializable {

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
     * A JSON type key kept apart from the message tag passed to the base class; TypeConstants
     * lists values it can take.
     */
    @SerializedName("type")
    public String type;


    /**
     * Holds both the video and the audio match codes, while FastVideoInviteMsg's copy holds only
     * the video ones.
     */
    public interface TypeConstants {
        //快速匹配-有效
        String VALID = "video_supei_valid";
        //快速匹配-无效
        String INVALID = "video_supei_invalid";
        String AUDIO_VALID = "audio_supei_valid";
        String AUDIO_INVALID = "audio_supei_invalid";
    }

    public FastAudioInviteMsg() {
        super(CustomMsgType.FAST_AUDIO_INVITE);
    }
}
