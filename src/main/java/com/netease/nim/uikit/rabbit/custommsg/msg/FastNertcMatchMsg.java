/*
 * Serializable payload for switching audio parameters; audio_edition carries the new setting. Its
 * tag is a literal equal to CustomMsgType.SUPEI_AUDIO_EDITION.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * [标签] 切换音频参数
 */
public class FastNertcMatchMsg extends BaseCustomMsg implements Serializable {

    @SerializedName("audio_edition")
    public String audio_edition;

    public FastNertcMatchMsg() {
        super("supei_audio_edition");
    }
}
