package com.netease.nim.uikit.business.session.actions;

import com.netease.nimlib.sdk.msg.MessageBuilder;

public class VideoAction extends PickAndUploadAction {

    public VideoAction() {
        super(android.R.drawable.ic_menu_slideshow, android.R.string.untitled, "video/*");
    }

    @Override
    protected void onUploaded(String url) {
        // The URL is sent as a plain text message.
        sendMessage(MessageBuilder.createTextMessage(getAccount(), getSessionType(), url));
    }
}
