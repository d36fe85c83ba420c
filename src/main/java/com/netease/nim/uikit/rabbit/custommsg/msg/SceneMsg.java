/*
 * Gson-mapped custom message with the type tag "ENTER_SCENE" that carries one scene string under
 * the key "scene".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

import com.google.gson.annotations.SerializedName;

public class SceneMsg extends BaseCustomMsg{
    @SerializedName("scene")
    public String scene;

    public SceneMsg(){
        super("ENTER_SCENE");
    }
}
