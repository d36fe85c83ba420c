/*
 * Gson-mapped room entry in a live list, the element type of LiveListResult.data, with room ids,
 * host profile, an AnchorInfo badge, stream and cover addresses, and two nested lists.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveListInfo {

    @SerializedName("ID")
    public String ID;

    @SerializedName("roomid")
    public String roomid;//房间号
    @SerializedName("msgroomid")
    public String msgroomid;
    @SerializedName("userid")
    public String userid;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("usernum")
    public String usernum; //用户号

    @SerializedName("xingguang")
    public AnchorInfo xingguang;

    @SerializedName("cover")
    public String cover;
    @SerializedName("playurl")
    public String playurl; //直播流地址

    @SerializedName("city")
    public String city;

    @SerializedName("pic")
    public String pic;//直播间背景图
    @SerializedName("roomname")
    public String roomname;//直播间名字
    @SerializedName("username")
    public String username;//房间号

    @SerializedName("live_category")
    public String live_category; //房间等级

    @SerializedName("target")
    public String target;

    /**
     * Icon strings as sent; null when the key is absent.
     */
    @SerializedName("right_icons")
    public List<String> right_icons;

    /**
     * Each entry holds just an avatar and a user id; null when the key is absent.
     */
    @SerializedName("con_list")
    public List<LiveListHostInfo> con_list;
}
