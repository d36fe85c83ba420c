/*
 * Holds a QQ user's profile as read by Gson from JSON, and implements TPUserInfo. Nickname,
 * gender, location, several avatar URLs and membership flags are all kept as strings.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

public class QQUserInfo implements TPUserInfo {

    public String openid;
    public String unionid;

    @SerializedName("ret")
    public int ret;
    @SerializedName("msg")
    public String msg;
    /**
     * isLost and ret are the only int fields, and a missing key gives 0.
     */
    @SerializedName("is_lost")
    public int isLost;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("gender")
    public String gender;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("figureurl")
    public String figureurl;
    @SerializedName("figureurl_1")
    public String figureurl1;
    @SerializedName("figureurl_2")
    public String figureurl2;
    @SerializedName("figureurl_qq_1")
    public String figureurlQq1;
    @SerializedName("figureurl_qq_2")
    public String figureurlQq2;
    @SerializedName("is_yellow_vip")
    public String isYellowVip;
    @SerializedName("is_yellow_year_vip")
    public String isYellowYearVip;
    @SerializedName("level")
    public String level;
    @SerializedName("vip")
    public String vip;
    @SerializedName("yellow_vip_level")
    public String yellowVipLevel;

}
