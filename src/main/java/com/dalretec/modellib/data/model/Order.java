/*
 * Carries the server's answer for placing an order: paymode is a plain string, and the other
 * fields hold arguments for separate payment channels. WeChat and Huawei arguments arrive as
 * nested objects, while the Alipay and UnionPay values are single strings. Gson fills every field
 * by its JSON key, and any key the response lacks leaves the field null, or 0 for an int.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Order {

    @SerializedName("paymode")
    public String paymode;
    @SerializedName("alipay_sign")
    public String alipaySign;
    @SerializedName("wxpay_args")
    public WxpayArgs wxpayArgs;
    /**
     * Despite the key name "huaweipay_sign", the value is read as a nested object, so a plain
     * string under this key makes Gson fail the parse.
     */
    @SerializedName("huaweipay_sign")
    public HwpayArgs hwpayArgs;
    @SerializedName("unionpay_tn")
    public String unionpayTn;

    /**
     * Arguments for a WeChat payment request, kept as strings exactly as received; the class
     * implements Serializable so it can be passed on through Java serialization.
     */
    public static class WxpayArgs implements Serializable {
        /**
         * The JSON key "package" is a Java keyword, so the field takes another name.
         */
        @SerializedName("package")
        public String packageX;
        @SerializedName("noncestr")
        public String noncestr;
        @SerializedName("appid")
        public String appid;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("partnerid")
        public String partnerid;
        @SerializedName("prepayid")
        public String prepayid;
        @SerializedName("sign")
        public String sign;

    }

    public static class HwpayArgs {
        @SerializedName("sign")
        public String sign;
        @SerializedName("amount")
        public String amount;
        @SerializedName("productDesc")
        public String productDesc;
        @SerializedName("merchantId")
        public String merchantId;
        /**
         * The only numeric field in this group; a missing key leaves 0, and a non-numeric value
         * makes Gson fail the parse.
         */
        @SerializedName("sdkChannel")
        public int sdkChannel;
        @SerializedName("url")
        public String url;
        @SerializedName("country")
        public String country;
        @SerializedName("currency")
        public String currency;
        @SerializedName("applicationID")
        public String applicationID;
        @SerializedName("requestId")
        public String requestId;
        @SerializedName("serviceCatalog")
        public String serviceCatalog;
        @SerializedName("productName")
        public String productName;
        @SerializedName("merchantName")
        public String merchantName;
        @SerializedName("extReserved")
        public String extReserved;
        @SerializedName("appid")
        public String appid;

    }
}
