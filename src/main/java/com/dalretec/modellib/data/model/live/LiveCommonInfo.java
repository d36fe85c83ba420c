/*
 * Flat, Serializable set of room-entry values; LiveRoomResult.toCommonInfo builds one from a
 * LiveRoomInfo, and Gson can also fill it from JSON by the same keys.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 进入房间需要的信息
 */
public class LiveCommonInfo implements Serializable {

    @SerializedName("userid")
    public String userid;
    @SerializedName("ID")
    public String ID;

    @SerializedName("username")
    public String username;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nickname")
    public String nickname;

    @SerializedName("notice")
    public String notice;

    @SerializedName("isfollow")
    public int isfollow;

    @SerializedName("roomid")
    public String roomId;//直播间ID

    @SerializedName("playurl")
    public String playurl;
    @SerializedName("pushurl")
    public String pushurl;

    @SerializedName("msgroomid")
    public String msgroomId; // 群ID

    /**
     * live_category, role and channelId are not copied by toCommonInfo, so an instance built there
     * keeps null, 0 and null.
     */
    @SerializedName("live_category")
    public String live_category;

    @SerializedName("role")
    public int role;

    /**
     * Of the red-packet fields only the three *_placeholder ones are copied by toCommonInfo; this
     * one, redpack_num_describe and redpack_num_double stay null on that path.
     */
    @SerializedName("redpack_num_default_describe")
    public String redPackNumDefDescribe; //红包数量默认文描

    @SerializedName("redpack_goldnum_placeholder")
    public String redpack_goldnum_placeholder; //发个红包中的金额的placeholder（提示文）
    @SerializedName("redpack_num_placeholder")
    public String redpack_num_placeholder; //红包数量
    @SerializedName("redpack_remark_placeholder")
    public String redpack_remark_placeholder; //红包祝福语placeholder（提示文）
    @SerializedName("redpack_num_describe")
    public String redpack_num_describe; //红包数量默认文描
    /**
     * Kept as one comma-separated string; nothing here splits it.
     */
    @SerializedName("redpack_num_double")
    public String redpack_num_double; //红包数量可选个数，如 10,20,40

    @SerializedName("channelId")
    public String channelId;
}
