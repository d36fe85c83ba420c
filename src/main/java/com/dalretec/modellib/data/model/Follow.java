/*
 * Gson holder for one user entry; userid, gender and isfollowed are ints that read 0 when their
 * keys are missing, while goldcoin, distance, age and the time values stay Strings for callers to
 * parse.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class Follow {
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
