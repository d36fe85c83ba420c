package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * SerializedName pins the JSON keys, so renaming a field keeps the wire name.
 */
public class WXUserInfo implements TPUserInfo {
    @SerializedName("openid")
    public String openid;
    @SerializedName("unionid")
    public String unionid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("headimgurl")
    public String headimgurl;
}
