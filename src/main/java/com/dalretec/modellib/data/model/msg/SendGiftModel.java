/*
 * Gson model of a gift sent in a message: a type code, the GiftInfo itself and the multi_amount
 * combo mark.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.gift.GiftInfo;

public class SendGiftModel {
    @SerializedName("type")
    public int type;
    @SerializedName("info")
    public GiftInfo info;

    //连送标记
    @SerializedName("multi_amount")
    public int multi_amount;
}
