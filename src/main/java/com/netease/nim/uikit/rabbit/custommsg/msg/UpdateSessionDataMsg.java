/*
 * Gson-mapped custom message with the type tag "UPDATE_SESSION_DATA" that carries a list of target
 * user strings under "targetUsers".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateSessionDataMsg extends BaseCustomMsg{

    //目标用户
    @SerializedName("targetUsers")
    public List<String> targetUsers;

    public UpdateSessionDataMsg(){
        super("UPDATE_SESSION_DATA");
    }
}
