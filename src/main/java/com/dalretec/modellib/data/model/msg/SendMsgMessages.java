/*
 * Gson pair of message texts, chat_top and chat_screen. SendMsgResult holds it under messages.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

public class SendMsgMessages {
    @SerializedName("chat_top")
    public String chat_top;
    @SerializedName("chat_screen")
    public String chat_screen;
}
