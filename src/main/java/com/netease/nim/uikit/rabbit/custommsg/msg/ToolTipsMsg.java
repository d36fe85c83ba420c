/*
 * Gson-mapped custom message with the type tag "TOOLTIP_DOT". It carries a position string, an
 * integer number, and the avatar, nickname and content strings.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class ToolTipsMsg extends BaseCustomMsg{

    /**
     * Two string constants whose names refer to blog news focus and comment events. They sit
     * beside the position field but are not bound to it in this class.
     */
    public interface Type{
        String BLOG_NEWS_FOCUS="new_blogs";
        String BLOG_NEWS_COMMENT="blog_comment";
    }

    @SerializedName("position")
    public String position;
    @SerializedName("number")
    public int number;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("content")
    public String content;

    public ToolTipsMsg(){
        super("TOOLTIP_DOT");
    }


}
