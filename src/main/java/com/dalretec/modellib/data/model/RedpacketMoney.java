/*
 * Gson fills content, money and a ButtonInfo from the keys content, money and button.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class RedpacketMoney {
    @SerializedName("content")
    public String content;
    @SerializedName("button")
    public ButtonInfo button;
    @SerializedName("money")
    public String money;
}
