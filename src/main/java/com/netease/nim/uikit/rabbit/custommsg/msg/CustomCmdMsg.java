package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Custom message whose command string comes from the caller rather than a fixed type.
 */
public class CustomCmdMsg extends BaseCustomMsg {

    public CustomCmdMsg(String cmd) {
        super(cmd);
    }
}
