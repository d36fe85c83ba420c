/*
 * Gift danmaku payload tagged DANMU_GIFT; the JSON key giftbarrage maps onto the barrage field.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.BarrageInfo;

public class GiftBarrageMsg extends BaseCustomMsg {
    @SerializedName("giftbarrage")
    public BarrageInfo barrage;

    public GiftBarrageMsg(String type) {
        super(CustomMsgType.DANMU_GIFT);
    }
}
