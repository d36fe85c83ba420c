/*
 * Gson message body: a type string plus the SendComMsgInfo payload. SendMsgResult holds one under
 * body.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

public class SendMsgBody {

    public SendMsgBody() {
    }

    @SerializedName("type")
    public String type;
    @SerializedName("info")
    public SendComMsgInfo info;
}
