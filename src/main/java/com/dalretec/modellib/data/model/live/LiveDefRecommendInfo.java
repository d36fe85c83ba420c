/*
 * Gson-mapped recommended-room entry used in LiveAudienceEndResult.recommend; every field is a
 * String, including gender, which LiveAudienceEndInfo reads as an int.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveDefRecommendInfo {
    @SerializedName("ID")
    public String ID;
    @SerializedName("age")
    public String age;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("cover")
    public String cover;
    @SerializedName("gender")
    public String gender;
    @SerializedName("live_category")
    public String live_category;
    @SerializedName("nickname")
    public String nickname;
    /**
     * The stream address sits under playaddr here, not playurl as in LiveListInfo and
     * LiveRoomInfo.
     */
    @SerializedName("playaddr")
    public String playaddr;
    @SerializedName("roomid")
    public String roomid;
    @SerializedName("status")
    public String status;
    @SerializedName("userid")
    public String userid;
    @SerializedName("usernum")
    public String usernum;
}
