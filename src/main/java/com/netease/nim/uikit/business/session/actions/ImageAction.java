package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.rabbit.custommsg.msg.PicChatMsg;
import com.netease.nimlib.sdk.msg.MessageBuilder;

public class ImageAction extends PickAndUploadAction {

    public ImageAction() {
        super(android.R.drawable.ic_menu_gallery, android.R.string.untitled, "image/*");
    }

    @Override
    protected void onUploaded(String url) {
        // The uploaded URL is sent inside a custom message that carries a fixed text label.
        PicChatMsg msg = new PicChatMsg("chat_pic");
        msg.pic_url = url;
        sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(), "[图片]", msg));
    }
}
