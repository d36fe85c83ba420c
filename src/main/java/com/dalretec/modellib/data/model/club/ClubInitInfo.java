/*
 * Gson target for the settings a club chat screen starts with: room id, a message body, chat
 * labels and placeholders, and red-packet labels. Every flag-like value stays a string, so callers
 * compare text rather than booleans.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.TeamMsgBodyInfo;

public class ClubInitInfo {
    @SerializedName("roomid") public String roomId;
    @SerializedName("body") public TeamMsgBodyInfo body;
    @SerializedName("chat_top") public String chat_top;
    @SerializedName("chat_screen") public String chat_screen;
    /**
     * chat_tips and redpack_num_default_describe map to camelCase fields, unlike their snake_case
     * neighbours, so search by the Java name when tracing these keys.
     */
    @SerializedName("chat_tips") public String chatTips;
    @SerializedName("chat_placeholder") public String chat_placeholder;
    @SerializedName("club_type") public String club_type;
    @SerializedName("redpack_show") public String redpack_show;
    @SerializedName("redpack_num_describe") public String redpack_num_describe;
    @SerializedName("redpack_num_default_describe") public String redPackNumDefDescribe;
    @SerializedName("redpack_num_placeholder") public String redpack_num_placeholder;
    @SerializedName("redpack_goldnum_placeholder") public String redpack_goldnum_placeholder;
    @SerializedName("redpack_remark_placeholder") public String redpack_remark_placeholder;
    @SerializedName("redpack_num_double") public String redpack_num_double;
    @SerializedName("new_audit") public String new_audit;
}
