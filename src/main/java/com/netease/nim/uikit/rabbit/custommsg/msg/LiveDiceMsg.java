/*
 * Dice-roll payload tagged LIVE_DICE, carrying the rolled dicePoint, message text, sender and
 * receiver ids, the sender profile and a type string.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;

/**
 * [标签] 骰子摇点
 */
public class LiveDiceMsg extends BaseCustomMsg {

    public LiveDiceMsg() {
        super(CustomMsgType.LIVE_DICE);
    }

    @SerializedName("msg")
    public String msg;

    @SerializedName("from")
    public String from;

    @SerializedName("to")
    public String to;

    @SerializedName("dicePoint")
    public int dicePoint;

    @SerializedName("from_userinfo")
    public MsgUserInfo fromUser;

    @SerializedName("type")
    public String type;

    /**
     * Not annotated, so it defaults to false; Gson still maps it by field name if the JSON happens
     * to contain isShown.
     */
    public boolean isShown;
}
