/*
 * Holds the state of one audio or video call; the @SerializedName annotations fix the JSON key
 * Gson uses for each annotated field.
 */
package com.netease.nim.rabbit;

import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;

public class AvCallConfig {
    @SerializedName("mUserInfo")
    public UserInfo mUserInfo;
    @SerializedName("calledId")
    public String calledId;
    @SerializedName("otherUserInfo")
    public UserInfo otherUserInfo;
    @SerializedName("channelId")
    public String channelId;
    @SerializedName("callState")
    public int callState;
    @SerializedName("callType")
    public int callType;
    @SerializedName("isCallEstablish")
    public boolean isCallEstablish;
    @SerializedName("isIncomingCall")
    public boolean isIncomingCall;
    public boolean isNotVideo = false;
    @SerializedName("startTime")
    public long startTime;
    @SerializedName("callId")
    public String callId;
    public boolean isMute = false;
    @SerializedName("chatId")
    public long chatId;
    @SerializedName("callTime")
    public int callTime;
    @SerializedName("joinInfo")
    public JoinInfo joinInfo;

    /**
     * Named values for callState (Def = 0, ACCEPT = 1); an int field starts at 0, so a new config
     * is in Def until it is set to ACCEPT.
     */
    public interface CallState {
        int Def = 0;
        int ACCEPT = 1;
    }

    /**
     * Any callType other than AVChatType.AUDIO's value, including unknown ones, yields the
     * non-audio label; getStreamType below makes the same test but returns its own label for that
     * case.
     */
    public String getCdrType() {
        return callType == AVChatType.AUDIO.getValue() ? "AUDIO" : "VEDIO";
    }

    public String getStreamType() {
        return callType == AVChatType.AUDIO.getValue() ? "AUDIO" : "VIDEO";
    }
}
