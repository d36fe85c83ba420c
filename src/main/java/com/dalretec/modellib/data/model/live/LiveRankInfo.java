/*
 * Gson-mapped user row, the element type of LiveRankResult.data and LiveOnlineResult.rankInfo,
 * with profile, an AnchorInfo badge, tags and two LiveLabelInfo labels.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconInfo;

import java.util.List;

public class LiveRankInfo {

    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("userid")
    public String userid;

    @SerializedName("age")
    public String age;
    /**
     * gender and isconnection are ints and stay 0 when absent; giftgold stays a string.
     */
    @SerializedName("gender")
    public int gender;
    @SerializedName("xingguang")
    public AnchorInfo xingguang;

    @SerializedName("giftgold")
    public String giftgold;

    @SerializedName("tags")
    public List<IconInfo> tags;

    @SerializedName("isconnection")
    public int isconnection;

    @SerializedName("voice_id")
    public String voiceId;

    @SerializedName("charm")//魅力标签
    public LiveLabelInfo charm;
    @SerializedName("tuhao")//土豪标签
    public LiveLabelInfo tuhao;
}
