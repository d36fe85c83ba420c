/*
 * Gson-mapped custom message with the type tag "payment_vip". It has the same keys as the
 * "payment" message, plus an integer read from the "vip" key.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class PaymentVIPMsg extends BaseCustomMsg{

    //推荐充值
    @SerializedName("goldcoin")
    public int goldcoin;
    @SerializedName("recharge")
    public int recharge;
    @SerializedName("vip")
    public int vip;
    @SerializedName("msg")
    public String msg;
    @SerializedName("href")
    public String href;
    public PaymentVIPMsg() {
        super("payment_vip");
    }

}
