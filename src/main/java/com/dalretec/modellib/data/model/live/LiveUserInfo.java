/*
 * Gson-mapped room member entry, the element type of LiveRoomInfo.list, with profile fields, a
 * role name, an IconInfo day ranking and an AnchorInfo badge.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.IconInfo;

public class LiveUserInfo {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("userid")
    public String userid;

    @SerializedName("nickname")
    public String nickname;
    @SerializedName("rolename")
    public String rolename; //直播间角色 房主/管理员/嘉宾/场控

    @SerializedName("ranking_day")
    public IconInfo ranking_day;

    @SerializedName("xingguang")
    public AnchorInfo xingguang;
}
