/*
 * One greet entry made of a target string, the nested "userinfo" object read into GreetUser, and
 * an unChecked flag that stays false when the JSON leaves it out.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class GreetUserInfo {
    @SerializedName("target")
    public String target;
    @SerializedName("userinfo")
    public GreetUser greetUser;
    @SerializedName("unChecked")
    public boolean unChecked;

    public static class GreetUser {
        @SerializedName("userid")
        public String userid;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("avatar")
        public String avatar;

    }
}
