/*
 * Gson-mapped reply wrapping one data object, LiveAudienceEndInfo, with a user's profile, tags,
 * share info, an AnchorInfo badge and a list of LiveDefRecommendInfo entries.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconInfo;

import java.util.List;

public class LiveAudienceEndResult {

    @SerializedName("data")
    public LiveAudienceEndInfo endInfo;

    public static class LiveAudienceEndInfo {
        @SerializedName("address")
        public String address;
        @SerializedName("age")
        public String age;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("gender")
        public int gender;
        @SerializedName("isfollow")
        public int isfollow;
        @SerializedName("nickname")
        public String nickname;
        /**
         * Null when the key is absent; an empty JSON array gives an empty list.
         */
        @SerializedName("recommend")
        public List<LiveDefRecommendInfo> recommend;
        @SerializedName("share")
        public LiveShareInfo share;
        @SerializedName("tags")
        public List<IconInfo> tags;
        @SerializedName("userid")
        public String userid;
        @SerializedName("username")
        public String username;
        @SerializedName("viplevel")
        public String viplevel;
        /**
         * Same key as the float xingguang in LiveAnchorEndResult, but parsed as a nested
         * AnchorInfo object here.
         */
        @SerializedName("xingguang")
        public AnchorInfo xingguang;
    }

}
