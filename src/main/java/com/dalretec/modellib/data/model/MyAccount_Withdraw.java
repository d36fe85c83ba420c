package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 *         提现设置
 */
public class MyAccount_Withdraw extends RealmObject {
    //微信
    @SerializedName("wx")
    public String wx;
    //支付宝
    @SerializedName("alipay")
    public String alipay;

}
