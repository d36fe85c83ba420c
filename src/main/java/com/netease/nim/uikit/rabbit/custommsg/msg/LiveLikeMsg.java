package com.netease.nim.uikit.rabbit.custommsg.msg;

/**
 * Carries no fields. The fixed LIVING_LIKE type is its whole content.
 */
public class LiveLikeMsg extends BaseCustomMsg {

    public LiveLikeMsg() {
        super(CustomMsgType.LIVE_LIKE);
    }
}
