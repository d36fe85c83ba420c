/*
 * Guard notice tagged with the literal guard, equal to CustomMsgType.GUARD. It names two users
 * with their guard scores, plus tip and message text.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuardMsg extends BaseCustomMsg {
    @SerializedName("user1")
    public UserInfo user1;
    @SerializedName("user2")
    public UserInfo user2;
    @SerializedName("tips")
    public String tips;
    @SerializedName("msg")
    public String msg;

    public GuardMsg() {
        super("guard");
    }

    /**
     * A nested Serializable type, separate from modellib's UserInfo, holding only nickname,
     * userid, avatar and guardscore.
     */
    public static class UserInfo implements Serializable {
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("userid")
        public String userid;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("guardscore")
        public int guardscore;
    }
}
