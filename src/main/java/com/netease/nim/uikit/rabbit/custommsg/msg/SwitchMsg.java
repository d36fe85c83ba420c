/*
 * Gson-mapped custom message with the type tag "switch" that has two strings under the short keys
 * "dm" and "ca".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class SwitchMsg extends BaseCustomMsg{

    //开关
    @SerializedName("dm")
    public String dm;

    //开关打开后消息提示文字
    @SerializedName("ca")
    public String ca;

    public SwitchMsg() {
        super("switch");
    }
}
