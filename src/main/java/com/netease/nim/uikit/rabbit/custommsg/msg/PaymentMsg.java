/*
 * Gson-mapped custom message with the type tag "payment" that carries two integer amounts, a text
 * message and a link string, all read from the JSON payload.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class PaymentMsg extends BaseCustomMsg{

    //推荐充值
    @SerializedName("goldcoin")
    public int goldcoin;
    @SerializedName("recharge")
    public int recharge;

    @SerializedName("msg")
    public String msg;
    @SerializedName("href")
    public String href;

    public PaymentMsg() {
        super("payment");
    }

}
