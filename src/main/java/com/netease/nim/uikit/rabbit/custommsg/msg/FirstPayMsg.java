/*
 * Field-less payload tagged FIST_PAY_SUCCESS, signalling a successful top-up.
 */
package com.netease.nim.uikit.rabbit.custommsg.msg;

public class FirstPayMsg extends BaseCustomMsg {
    /**
     * 充值成功提示
     */
    public FirstPayMsg(String type) {
        super(CustomMsgType.FIST_PAY_SUCCESS);
    }
}
