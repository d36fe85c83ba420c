/*
 * Gson model of a token reply that holds either the token fields or an errcode and errmsg pair.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class WXAccessTokenInfo {

    public WXAccessTokenInfo() {
    }

    /**
     * Because the no-arg constructor runs first, Gson keeps this 0 initializer when the reply has
     * no errcode key.
     */
    @SerializedName("errcode")
    public int errcode = 0;
    @SerializedName("errmsg")
    public String errmsg;

    @SerializedName("expires_in")
    public int expiresIn;
    @SerializedName("refresh_token")
    public String refreshToken;
    @SerializedName("openid")
    public String openid;
    @SerializedName("access_token")
    public String accessToken;

    @SerializedName("unionid")
    public String unionid;
    @SerializedName("scope")
    public String scope;
    
}
