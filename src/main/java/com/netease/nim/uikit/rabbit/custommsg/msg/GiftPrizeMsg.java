/*
 * Prize notice tagged GIFT_WINNING, holding a reward, a forward string and the sender;
 * toPrizeModel copies these three into a GiftPrizeModel.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.gift.GiftPrizeModel;
import com.dalretec.modellib.data.model.gift.GiftReward;

public class GiftPrizeMsg extends BaseCustomMsg {

    public GiftPrizeMsg() {
        super(CustomMsgType.GIFT_WINNING);
    }

    @SerializedName("reward")
    public GiftReward reward;

    @SerializedName("forward")
    public String forward;

    @SerializedName("from")
    public String from;

    /**
     * A null message gives null; a message with null fields still yields a model whose matching
     * fields are null.
     */
    public static GiftPrizeModel toPrizeModel(GiftPrizeMsg msg) {
        if (msg == null) return null;
        GiftPrizeModel giftPrizeModel = new GiftPrizeModel();
        giftPrizeModel.forward = msg.forward;
        giftPrizeModel.from = msg.from;
        giftPrizeModel.reward = msg.reward;
        return giftPrizeModel;
    }
}
