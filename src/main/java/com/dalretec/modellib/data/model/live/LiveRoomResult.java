/*
 * Gson-mapped room reply: the data object becomes a LiveRoomInfo with room ids, stream addresses,
 * seat lists, members, red-packet values and a LiveAdInfo activity. toCommonInfo flattens part of
 * it into a LiveCommonInfo, the room-entry record. Both classes are Serializable, so serializing
 * one also writes every nested object and list it holds.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.live.agroom.LiveVideoSeatInfo;
import com.dalretec.modellib.data.model.live.audio.AudioSeatInfo;

import java.io.Serializable;
import java.util.List;

public class LiveRoomResult implements Serializable {

    /**
     * Null when the reply has no data key.
     */
    @SerializedName("data")
    public LiveRoomInfo roomInfo;


    /**
     * Returns null for a null roomInfo; otherwise makes a new LiveCommonInfo and copies fourteen
     * fields by reference, mapping msgroomid to msgroomId and roomid to roomId. live_category,
     * role, channelId and the red-packet describe and double fields are not copied, so they stay
     * null or 0 even though LiveRoomInfo carries live_category and role.
     */
    public static LiveCommonInfo toCommonInfo(LiveRoomInfo roomInfo) {
        LiveCommonInfo liveCommonInfo = null;
        if (roomInfo != null) {
            liveCommonInfo = new LiveCommonInfo();
            liveCommonInfo.avatar = roomInfo.avatar;
            liveCommonInfo.nickname = roomInfo.nickname;
            liveCommonInfo.userid = roomInfo.userid;
            liveCommonInfo.username = roomInfo.username;
            // isfollow is an int, so an absent key in the room data becomes 0 here too.
            liveCommonInfo.isfollow = roomInfo.isfollow;
            liveCommonInfo.ID = roomInfo.ID;
            liveCommonInfo.msgroomId = roomInfo.msgroomid;
            liveCommonInfo.roomId = roomInfo.roomid;
            liveCommonInfo.notice = roomInfo.notice;
            liveCommonInfo.redpack_goldnum_placeholder = roomInfo.redpack_goldnum_placeholder;
            liveCommonInfo.redpack_num_placeholder = roomInfo.redpack_num_placeholder;
            liveCommonInfo.redpack_remark_placeholder = roomInfo.redpack_remark_placeholder;
            liveCommonInfo.playurl = roomInfo.playurl;
            liveCommonInfo.pushurl = roomInfo.pushurl;
        }
        return liveCommonInfo;
    }

    public static class LiveRoomInfo implements Serializable {

        @SerializedName("ID")
        public String ID;
        @SerializedName("roomid")
        public String roomid;//房间号
        @SerializedName("msgroomid")
        public String msgroomid;//房间号
        @SerializedName("userid")
        public String userid;
        @SerializedName("username")
        public String username;
        @SerializedName("nickname")
        public String nickname;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("pic")
        public String pic;//直播间背景图

        @SerializedName("xingguang")
        public AnchorInfo xingguang;
        @SerializedName("msgroomname")
        public String msgRoomName;//导航栏显示的房间号
        @SerializedName("live_category")//房间等级
        public String live_category;

        @SerializedName("playurl")
        public String playurl; //直播流地址
        @SerializedName("pushurl")
        public String pushurl; //本地推流地址

        @SerializedName("redpack_goldnum_placeholder")
        public String redpack_goldnum_placeholder; //金额的placeholder
        @SerializedName("redpack_num_placeholder")
        public String redpack_num_placeholder; //红包
        @SerializedName("redpack_remark_placeholder")
        public String redpack_remark_placeholder; //红包

        @SerializedName("notice")
        public String notice;//房间公告
        /**
         * Three seat lists come from different keys: vip_seats, host_location for video seats and
         * fixed_location for audio seats; each is null when its key is absent.
         */
        @SerializedName("vip_seats")
        public List<LiveVipSeatInfo> vipSeats;
        @SerializedName("host_location")
        public List<LiveVideoSeatInfo> videoSeats;
        @SerializedName("fixed_location") //直播间座位
        public List<AudioSeatInfo> fixed_location;

        /**
         * The int flags isfollow, liveConnection, shake, up_audio, up_video and ispackets default
         * to 0 when their keys are absent.
         */
        @SerializedName("isfollow")
        public int isfollow;

        @SerializedName("live_connection")
        public int liveConnection;

        /**
         * Member entries as LiveUserInfo; null when the key is absent.
         */
        @SerializedName("list")
        public List<LiveUserInfo> list;

        /**
         * A missing role key leaves 0, which is none of the values listed beside it.
         */
        @SerializedName("role")//1管理员；2房主 ;3 普通用户
        public int role;

        @SerializedName("charm")
        public String charm;//用户魅力值

        @SerializedName("shake")
        public int shake;

        @SerializedName("up_audio") //上麦连接状态
        public int up_audio;

        @SerializedName("up_video") //是否上麦连接情况。只是对推流的影响。不影响主播的播放
        public int up_video;

        @SerializedName("voice_id")//音频直播id
        public String voice_id;

        @SerializedName("usernum")
        public String usernum;

        @SerializedName("share")
        public LiveShareInfo share;

        @SerializedName("status")
        public String status;//空,public   正在直播 ; private  通话中;

        /**
         * Red-packet entries reuse UserUpdateResp.Redpacket; ispackets is a separate flag.
         */
        @SerializedName("packets")
        public List<UserUpdateResp.Redpacket> packets;

        /**
         * Raw icon key strings; nothing here maps them to images.
         */
        @SerializedName("icons")
        public List<String> iconsKey; //房间图标

        /**
         * 直播间活动
         */
        @SerializedName("activity")
        public LiveAdInfo activity;

        @SerializedName("ispackets")
        public int ispackets;//是否可以领取红包 1=是 0=否
    }
}
