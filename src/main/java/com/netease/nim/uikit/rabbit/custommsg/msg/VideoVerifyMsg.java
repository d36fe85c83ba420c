/*
 * Gson-mapped custom message with the type tag "video_verify" that carries one integer from the
 * JSON key "status".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class VideoVerifyMsg extends BaseCustomMsg{

    //2验证中，3验证完成
    @SerializedName("status")
    public int status;

    public VideoVerifyMsg(){
        super("video_verify");
    }
}
