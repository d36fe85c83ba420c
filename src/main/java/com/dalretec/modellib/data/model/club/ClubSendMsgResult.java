/*
 * Gson target for the reply to sending a club message, holding the sent message info, its body,
 * plain content text and a messages object, each from its own JSON key.
 */
package com.dalretec.modellib.data.model.club;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.msg.SendMsgBody;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.data.model.msg.SendMsgMessages;

public class ClubSendMsgResult {
    @SerializedName("send_msg")
    public SendMsgInfo sendMsg;

    @SerializedName("body")
    public SendMsgBody body;

    @SerializedName("content")
    public String content;

    @SerializedName("messages")
    public SendMsgMessages messages;
}
