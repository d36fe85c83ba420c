/*
 * Message with cmd "CUSTOM_BOX" holding a code and an error dialog written under the key
 * "data_err".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

/**
 * 自定义盒子消息
 */
public class CustomBoxMsg extends BaseCustomMsg {

    public CustomBoxMsg() {
        super("CUSTOM_BOX");
    }

    @SerializedName("code")
    public String code;

    @SerializedName("data_err")
    public ErrorDialogInfo errorDialogInfo;
}
