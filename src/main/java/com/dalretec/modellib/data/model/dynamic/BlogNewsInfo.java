/*
 * Gson target for one news item about a blog: the acting user, message, pictures, time, an
 * optional video url and an icon, with type kept as a raw string.
 */
package com.dalretec.modellib.data.model.dynamic;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconInfo;

import java.util.List;

public class BlogNewsInfo {
     @SerializedName("type")
    public String type;

    @SerializedName("blogid")
    public String blogid;

    @SerializedName("userid")
    public String userid;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("msg")
    public String msg;

    /**
     * picturelist stays null when the key is absent, so callers check it before iterating.
     */
    @SerializedName("picturelist")
    public List<String> picturelist;

    @SerializedName("time")
    public String time;

    @SerializedName("video_url")
    public String video_url;

    @SerializedName("icon")
    public IconInfo icon;
}
