/*
 * Message with cmd "chatblog" holding a user id, name, description, video URL, pictures and last
 * time; username is written under the key "nickname".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class BlogChatMsg extends BaseCustomMsg {

    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String username;
    @SerializedName("description")
    public String description;
    @SerializedName("video_url")
    public String video_url;
    @SerializedName("pictures")
    public String pictures;
    @SerializedName("lasttime")
    public String lasttime;

    public BlogChatMsg(String cmd) {
        super("chatblog");
    }
}
