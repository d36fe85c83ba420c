package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Carries no fields. The fixed LIVING_BACK type is its whole content.
 */
public class LiveBackMsg extends BaseCustomMsg {

    public LiveBackMsg() {
        super(CustomMsgType.LIVING_BACK);
    }
}
