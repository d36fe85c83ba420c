package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.GuessAttachment;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.util.Random;

public class GuessAction extends BaseAction {

    public GuessAction() {
        super(android.R.drawable.ic_menu_help, android.R.string.untitled);
    }

    @Override
    public void onClick() {
        GuessAttachment attachment = new GuessAttachment();
        // nextInt(3) returns 0 to 2, so the value is 1, 2 or 3.
        attachment.value = new Random().nextInt(3) + 1;
        sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "[猜拳]", attachment));
    }
}
