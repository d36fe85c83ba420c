/*
 * Gson holder for one user entry with the same fields as Follow plus isnew; userid, gender and
 * isfollowed are ints, so absent keys leave 0, while age, distance and the other values stay
 * Strings.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class Fan {
    @SerializedName("userid")
    public int userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("signtext")
    public String signtext;
    @SerializedName("lastlogin")
    public String lastlogin;
    @SerializedName("dateline")
    public String dateline;
    @SerializedName("isnew")
    public String isnew;
    @SerializedName("gender")
    public int gender;
    @SerializedName("goldcoin")
    public String goldcoin;
    @SerializedName("distance")
    public String distance;
    @SerializedName("age")
    public String age;
    @SerializedName("isfollowed")
    public int isfollowed;

}
