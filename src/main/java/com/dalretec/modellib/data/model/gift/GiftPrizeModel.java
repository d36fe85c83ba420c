/*
 * Gson-mapped prize reply: forward and from strings plus a nested GiftReward, which is null when
 * its key is absent.
 */
package com.dalretec.modellib.data.model.gift;

import com.google.gson.annotations.SerializedName;

public class GiftPrizeModel {
    @SerializedName("forward")
    public String forward;
    @SerializedName("from")
    public String from;
    @SerializedName("reward")
    public GiftReward reward;
}
