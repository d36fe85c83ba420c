/*
 * Lists the supported payment methods. Each one pairs a numeric type and a lookup label with
 * Android string and icon resource ids, and getPayEnumByLabel maps a label back to its constant.
 */
package com.dalretec.modellib.enumdata;

import android.text.TextUtils;

import com.dalretec.modellib.R;

/**
 * 说明: 支付
 */

public enum PayWayEnum {
    /**
     * payType runs 0 to 2 in declaration order; payName and payRes hold resource ids, not text or
     * images.
     */
    WxPay(0,"wxpay",R.string.pay_by_weixin, R.mipmap.ic_weixin),
    AliPay(1,"alipay",R.string.pay_by_zfb,R.mipmap.ic_zfb),
    HwPay(2,"huaweipay",R.string.pay_by_hw,R.mipmap.ic_hw_pay);

    public final int payType;  //支付类型
    public final String payLabel; //付款label
    public final int payName;  //名称
    public final int payRes;   //icon

    PayWayEnum(int payType, String payLabel, int payName, int payRes) {
        this.payName = payName;
        this.payType = payType;
        this.payRes = payRes;
        this.payLabel = payLabel;
    }
    /**
     * Returns null for a null or empty label and for any label that matches no constant; the match
     * is exact and case-sensitive, so "WxPay" finds nothing while "wxpay" gives WxPay.
     */
    public static PayWayEnum getPayEnumByLabel(String label){

        if (TextUtils.isEmpty(label)){
            return null;
        }

        for(PayWayEnum payEnum :values()){
            if(label.equals(payEnum.getPayLabel())){
                return payEnum;
            }
        }

        return null;
    }
    public String getPayLabel() {
        return payLabel;
    }

    public int getPayName() {
        return payName;
    }

    public int getPayRes() {
        return payRes;
    }

    public int getPayType() {
        return payType;
    }


}
