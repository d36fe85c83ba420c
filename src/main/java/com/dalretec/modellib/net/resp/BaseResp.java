/*
 * Gson-mapped envelope for every response: a status code, a message, a typed payload, plus extra
 * fields that RespTransformer reads for special codes.
 */
package com.dalretec.modellib.net.resp;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;

/**
 * 统一接口返回格式
 *
 */
public class BaseResp<T> {

    @SerializedName("code")
    public int code;
    /**
     * The JSON key "info" is stored in msg.
     */
    @SerializedName("info")
    public String msg;

    @SerializedName("data")
    public T data;

    // 特殊返回的额外字段

    @SerializedName("content")
    public String content;
    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("data_err")
    public ErrorDialogInfo data_err;

    @SerializedName("status")
    public String status;

    @SerializedName("rate_list")
    public String rate_list;
}
