/*
 * Gson wrapper for the response to starting a live stream, with the room details under data.
 * StartLiveInfo carries the ids, the push address, the notice, share info and the red-packet
 * placeholder texts. Its static toCommonInfo copies these into a LiveCommonInfo for the rest of
 * the room code.
 */
package com.dalretec.modellib.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartLiveResult implements Serializable {

    @SerializedName("data")
    public StartLiveInfo data;

    public static class StartLiveInfo implements Serializable {

        @SerializedName("ID")
        public String ID;

        @SerializedName("msgroomid")
        public String msgroomId;

        @SerializedName("roomid")
        public String roomId;

        @SerializedName("pushaddr")
        public String pushaddr;

        @SerializedName("notice")
        public String notice;

        @SerializedName("share")
        public LiveShareInfo share;

        @SerializedName("redpack_goldnum_placeholder")
        public String redpack_goldnum_placeholder;

        @SerializedName("redpack_num_placeholder")
        public String redpack_num_placeholder;

        @SerializedName("redpack_remark_placeholder")
        public String redpack_remark_placeholder;

        /**
         * Returns null when info is null. Otherwise it fills a new LiveCommonInfo with every field
         * except share, which is not copied.
         */
        public static LiveCommonInfo toCommonInfo(StartLiveInfo info) {
            LiveCommonInfo commonInfo = null;
            if (info != null) {
                commonInfo = new LiveCommonInfo();
                commonInfo.ID = info.ID;
                commonInfo.msgroomId = info.msgroomId;
                commonInfo.roomId = info.roomId;

                //转换为地址
                commonInfo.pushurl = info.pushaddr;
                // The same push address fills both pushurl and playurl.
                commonInfo.playurl = info.pushaddr;

                //转换房间公告
                commonInfo.notice = info.notice;

                //红包占位符
                commonInfo.redpack_goldnum_placeholder = info.redpack_goldnum_placeholder;
                commonInfo.redpack_num_placeholder = info.redpack_num_placeholder;
                commonInfo.redpack_remark_placeholder = info.redpack_remark_placeholder;
            }
            return commonInfo;
        }
    }
}
