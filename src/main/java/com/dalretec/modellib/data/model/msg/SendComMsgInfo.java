/*
 * Gson model of a common message's info: the text_ext, msg and cmd strings, plus the ComMsgExtData
 * extras under datas.
 */
package com.dalretec.modellib.data.model.msg;

import com.google.gson.annotations.SerializedName;

public class SendComMsgInfo {
    @SerializedName("text_ext")
    public String text_ext;
    @SerializedName("msg")
    public String msg;
    @SerializedName("cmd")
    public String cmd;

    @SerializedName("datas")
    public ComMsgExtData datas;
}
