/*
 * Four earnings entries from the JSON, each parsed into the same text, number and reward_text
 * shape of AvEndEarningsItemInfo.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class AvEndEarnings {

    @SerializedName("talk_time")
    public AvEndEarningsItemInfo talk_time;
    @SerializedName("get_charm")
    public AvEndEarningsItemInfo get_charm;
    @SerializedName("shell_profit")
    public AvEndEarningsItemInfo shell_profit;
    @SerializedName("received_gift")
    public AvEndEarningsItemInfo received_gift;
}
