package com.netease.nim.uikit.rabbit;

import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;

/**
 * Host callbacks for the gift shop: getSpend supplies a value to it, and the other two receive a
 * gift message.
 */
public interface GiftShopListener {

    int getSpend();

    void onGiftDismiss(GiftChatMsg msg);

    void onSendGiftMsg(GiftChatMsg msg);
}
