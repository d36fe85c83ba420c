/*
 * Gson result of sending a message. It holds the expiry time, an ext_field string map and the send
 * image, plus the SendMsgInfo settings and the message texts and body. It also carries text_ext,
 * per-minute beike values and texts, the chat card count and content.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ChatRoomUrlMsg;

import java.util.List;
import java.util.Map;

public class SendMsgResult {
    @SerializedName("expire_time")
    public String expire_time;
    @SerializedName("ext_field")
    public Map<String, String> ext_field;

    @SerializedName("send_img")
    public String send_img;

    @SerializedName("send_msg")
    public SendMsgInfo sendMsg;

    @SerializedName("messages")
    public SendMsgMessages messages;

    @SerializedName("body")
    public SendMsgBody body;

    /**
     * A list of lists: each inner list is one tip made of its ChatRoomUrlMsg parts.
     */
    @SerializedName("new_chat_tips")
    public List<List<ChatRoomUrlMsg>> new_chat_tips;

    @SerializedName("text_ext")
    public String text_ext;

    @SerializedName("minute_beike")
    public String minute_beike;
    @SerializedName("minute_after_beike")
    public String minute_after_beike;
    @SerializedName("minute_text")
    public String minute_text;
    @SerializedName("minute_after_text")
    public String minute_after_text;
    @SerializedName("chat_card_num")
    public String chat_card_num;
    @SerializedName("content")
    public String content;
}
