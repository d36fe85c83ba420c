/*
 * Tagged FULLSCREEN; target names the layout the main player should switch to, and the Javadoc
 * below lists the accepted strings.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

/**
 * 全屏功能，发现功能简化为，直接修改当前大播放器布局为目标布局，所以有个bean。
 */
public class FullScreenMsg extends BaseCustomMsg {

    /**
     * fullScreen_rectangle
     * fullScreen_rectangle_four
     * fullScreen_rectangle_gift
     * fullScreen_rectangle_connect_audio
     * fullScreen_connect_video
     * fullScreen_connect_video_single_heroes
     * fullScreen_connect_video_team_fight
     * fullScreen_connect_audio_single
     * fullScreen_connect_audio_single_heroes
     * fullScreen_connect_audio_team_fight
     *
     */
    @SerializedName("target")
    public String target;

    public FullScreenMsg() {
        super(CustomMsgType.FULLSCREEN);
    }
}
