/*
 * Field-less custom message that carries only the type tag "update_menu".
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

public class UpdateMenuMsg extends BaseCustomMsg {
    public UpdateMenuMsg(String type) {
        super("update_menu");
    }
}
