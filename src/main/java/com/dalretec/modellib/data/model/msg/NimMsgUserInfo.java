/*
 * Gson model of a chat user's details: ids, charm and wealth strings, gender, top, vip data and a
 * deletion flag. Icons come both as plain strings and as IconInfo objects.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconInfo;

import java.util.List;

public class NimMsgUserInfo {

    /**
     * Gson uses this no-argument constructor when it creates instances.
     */
    public NimMsgUserInfo() {
    }

    @SerializedName("userid")
    public String userid;
    @SerializedName("charm")
    public String charm;
    @SerializedName("wealth")
    public String wealth;
    @SerializedName("target")
    public String target;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("gender")
    public int gender;
    @SerializedName("top")
    public int top;
    @SerializedName("icons")
    public List<String> icons;

    @SerializedName("new_icons")
    public List<IconInfo> newIconList;

    @SerializedName("guardme_detail")
    public List<MsgShellInfo> shellInfo;

    @SerializedName("vip")
    public String vip;
    @SerializedName("vip_icons")
    public String vip_icons;

    /**
     * 0:可删除
     * 1:不能删除
     */
    @SerializedName("delete_disabled")
    public int delete_disabled;
    /**
     * Read from the room_nickname_color key, even though the field is named teamNickColor.
     */
    @SerializedName("room_nickname_color")
    public String teamNickColor;
}
