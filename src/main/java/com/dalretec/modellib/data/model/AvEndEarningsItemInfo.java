/*
 * One earnings line parsed by Gson; number is kept as a string, so the caller shows or parses it
 * as text.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class AvEndEarningsItemInfo {

    @SerializedName("text")
    public String text;
    @SerializedName("number")
    public String number;
    @SerializedName("reward_text")
    public String reward_text;
}
