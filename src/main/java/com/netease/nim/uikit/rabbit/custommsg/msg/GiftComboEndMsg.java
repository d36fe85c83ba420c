/*
 * Marks the end of a lucky-gift combo (GIFT_MULTI_END). It carries the gift, the sender profile,
 * the recipient id list, the sender id, a forward string, the multiplier and the final count.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.gift.GiftInMsg;

import java.util.List;

public class GiftComboEndMsg extends BaseCustomMsg {

    @SerializedName("gift")
    public GiftInMsg gift;

    @SerializedName("from_userinfo")
    public MsgUserInfo msgUserInfo;

    /**
     * to is a list of recipient ids, while from is a single sender id.
     */
    @SerializedName("to")
    public List<String> to;

    @SerializedName("from")
    public String from;

    @SerializedName("forward")
    public String forward;

    @SerializedName("multi_amount")
    public int multi_amount;

    @SerializedName("number")
    public int number;

    public GiftComboEndMsg() {
        super(CustomMsgType.GIFT_MULTI_END);
    }
}
