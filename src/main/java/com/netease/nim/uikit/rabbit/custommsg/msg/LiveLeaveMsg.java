package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Carries no fields. The fixed LIVING_LEAVE type is its whole content.
 */
public class LiveLeaveMsg extends BaseCustomMsg {

    public LiveLeaveMsg() {
        super(CustomMsgType.LIVING_LEAVE);
    }
}
