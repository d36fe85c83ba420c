/*
 * Gson-mapped custom message with the type tag "check_id_card" that carries an id_card string and
 * a name string.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class UserCardVerifyMsg extends BaseCustomMsg{

    @SerializedName("id_card")
    public String id_card;

    @SerializedName("name")
    public String name;

    public UserCardVerifyMsg(){
        super("check_id_card");
    }
}
