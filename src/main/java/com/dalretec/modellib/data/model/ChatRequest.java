/*
 * Data gathered when a chat starts or a session opens, parsed by Gson. It holds the chat cell
 * pair, send-message info, old red-packet texts, tip texts, a guardian, top gifts and top tips. It
 * does not extend RealmObject, even though it holds Realm-typed members. new_chat_tips and
 * send_msg_after start as empty lists, while topgifts and top_tips stay null until they are set.
 * cascadeDelete has an empty body, so calling it removes no nested rows.
 */
package com.dalretec.modellib.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.db.CascadeDelete;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.data.model.msg.TeamMsgBodyInfo;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 开始聊天 或者 会话开启成功的 数据聚合
 */
public class ChatRequest implements CascadeDelete, Serializable {

    /** 用户ID */
    @Expose
    @PrimaryKey public String userid;
    /** 聊天对象 */
    @SerializedName("chatcell") public ChatRequest_Chatcell chatcell;
    /** 消息发送聚合信息 */
    @SerializedName("send_msg") public SendMsgInfo sendMsg;
    /** 红包描述信息(旧版红包) */
    @SerializedName("redpack_num_describe") public String redpack_num_describe;
    /**
     * Default text for the red-packet count; the snake_case JSON key maps to a camelCase field.
     */
    @SerializedName("redpack_num_default_describe") public String redPackNumDefDescribe;
    /** 红包文本输入框提示（旧版红包） */
    @SerializedName("redpack_num_placeholder") public String redpack_num_placeholder;
    /** 红包文本输入框提示（旧版红包） */
    @SerializedName("redpack_remark_placeholder") public String redpack_remark_placeholder;
    /** 红包文本输入框提示（旧版红包） */
    @SerializedName("redpack_goldnum_placeholder") public String redpack_goldnum_placeholder;
    /** 聊聊说明(旧版头部说明) */
    @SerializedName("redpack_num_double") public String redpack_num_double;
    /** 主播说明小文本(banner) */
    @SerializedName("chat_top") public String chat_top;
    /** 聊天说明文本 */
    @SerializedName("chat_placeholder") public String chat_placeholder;
    /** 当前我的B币余额 */
    @SerializedName("chat_card_num") public String chat_card_num;
    /** (搜索信息) 审核页提示 */
    @SerializedName("chat_screen") public String chat_screen;
    /** 免费视频聊天需要认证 */
    @SerializedName("video_verified") public int videoVerified;
    /** 新版办卡后的文本提示 */
    @SerializedName("new_chat_tips") public List<List<ChatRoomUrlMsg>> new_chat_tips = new ArrayList<>();
    /** 新版发卡后的消息风控 */
    @SerializedName("send_msg_after") public List<ChatRoomUrlMsg> send_msg_after = new ArrayList<>();
    /** 需要送的礼物 */
    @SerializedName("topgifts") public RealmList<Gift> topgifts;
    /**
     * 作用同chat_top
     */
    @SerializedName("chat_tips") public String chatTips;
    /**
     * 护航者信息
     */
    @SerializedName("guardian") public ChatRequest_Guardian guardian;
    /** 待开播的置顶提示, 需要根据position进行排序 */
    @SerializedName("top_tips") public RealmList<Top_tips> top_tips;
    /**
     * Team message body read from the body key; it stays null when the key is absent.
     */
    @SerializedName("body") public TeamMsgBodyInfo body;

    /** ======================= Cascade ============================ */

    @Override public void cascadeDelete() {

    }
}
