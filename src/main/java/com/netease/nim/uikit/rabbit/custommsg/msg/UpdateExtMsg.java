/*
 * Gson-mapped custom message with the type tag "UPDATE_EX" that holds userid and target strings
 * plus two integers, top and delete_disabled.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class UpdateExtMsg extends BaseCustomMsg{


    @SerializedName("userid")
    public String userid;
    @SerializedName("target")
    public String target;
    @SerializedName("top")
    public int top;
    @SerializedName("delete_disabled")
    public int delete_disabled;

    public UpdateExtMsg(){
        super("UPDATE_EX");
    }


}
