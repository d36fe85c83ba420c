/*
 * Holds a QQ login response: return code, message, timings, expiry, tokens and openid, read by
 * Gson under their JSON keys.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class QQAccessTokenInfo {

    @SerializedName("ret")
    public int ret;
    @SerializedName("msg")
    public String msg;
    @SerializedName("login_cost")
    public int loginCost;
    /**
     * This is the only long among the numeric fields; the others are int, so a value beyond the
     * int range in them fails to parse.
     */
    @SerializedName("query_authority_cost")
    public long queryAuthorityCost;
    @SerializedName("authority_cost")
    public int authorityCost;
    @SerializedName("expires_in")
    public int expiresIn;
    @SerializedName("pay_token")
    public String payToken;
    @SerializedName("pf")
    public String pf;
    @SerializedName("pfkey")
    public String pfkey;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("openid")
    public String openid;

}
