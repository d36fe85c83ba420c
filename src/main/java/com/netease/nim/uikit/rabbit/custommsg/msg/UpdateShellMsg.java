/*
 * Gson-mapped custom message with the type tag "update_qinmidu_level", whose ChatShellInfo object
 * is read from the JSON key "qmd_level".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;
import com.dalretec.modellib.data.model.ChatShellInfo;

public class UpdateShellMsg extends BaseCustomMsg{

    @SerializedName("qmd_level")
    public ChatShellInfo shellInfo;

    public UpdateShellMsg(){
        super("update_qinmidu_level");
    }
}
