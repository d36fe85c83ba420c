/*
 * Video cover review record for a user. It is a plain Gson model that is Serializable but not a
 * RealmObject, and it nests the user's UserInfo and IconInfo entries.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;

public class UserVideoEntity implements Serializable{

    @SerializedName("userinfo")
    public UserInfo userinfo;
    @SerializedName("id")
    public String id;
    @SerializedName("userid")
    public String userid;
    /**
     * Codes such as 10, 20 and 50 arrive as strings, so compare them as text or parse them first.
     */
    @SerializedName("status")
    public String status;  //10:新视频封面待审核 ,20:新视频封面审核通过,50:新视频封面审核不通过
    @SerializedName("operator")
    public String operator;
    @SerializedName("dateline")
    public String dateline;
    @SerializedName("last_iconurl")
    public String last_iconurl;
    @SerializedName("new_iconurl")
    public String new_iconurl;
    @SerializedName("remark")
    public String remark;
    @SerializedName("review_time")
    public String review_time;
    @SerializedName("video_pictures")
    public String video_pictures;
    @SerializedName("video_rate_text")
    public String video_rate_text;
    @SerializedName("gender")
    public String gender;
    /**
     * A RealmList created with its no-argument constructor is unmanaged and works as an ordinary
     * in-memory list here. It starts empty, so a missing tag key still leaves a non-null list.
     */
    @SerializedName("tag")
    public RealmList<IconInfo> tag = new RealmList<>();  //常用标签的列表
    @SerializedName("online_tags")
    public IconInfo online_tags;
    /**
     * An int, so it is 0 when the isfollowed key is absent.
     */
    @SerializedName("isfollowed")
    public int isfollowed;  //我是否已经关注
}
