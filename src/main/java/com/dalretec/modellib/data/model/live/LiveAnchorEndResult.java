/*
 * Gson-mapped reply wrapping one data object, LiveAnchorEndInfo, with a user's profile, tags,
 * share info and totals such as timelong and xingguang.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconInfo;

import java.util.List;

public class LiveAnchorEndResult {

    /**
     * Null when the reply has no data key.
     */
    @SerializedName("data")
    public LiveAnchorEndInfo endInfo;

    public static class LiveAnchorEndInfo {
        @SerializedName("address")
        public String address;
        @SerializedName("age")
        public String age;
        @SerializedName("avatar")
        public String avatar;
        /**
         * gender and isfollow are ints and default to 0 when absent; jifen, timelong and usernum
         * are strings.
         */
        @SerializedName("gender")
        public int gender;
        @SerializedName("isfollow")
        public int isfollow;
        @SerializedName("jifen")
        public String jifen;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("share")
        public LiveShareInfo share;
        @SerializedName("tags")
        public List<IconInfo> tags;
        @SerializedName("timelong")
        public String timelong;
        @SerializedName("username")
        public String username;
        @SerializedName("usernum")
        public String usernum;
        @SerializedName("viplevel")
        public String viplevel;
        /**
         * xingguang is a float here, unlike the AnchorInfo object used under the same key in
         * LiveAudienceEndResult.
         */
        @SerializedName("xingguang")
        public float xingguang;
    }
}
