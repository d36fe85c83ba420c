/*
 * Turns a finished download into a local chat record. When the response stream completes,
 * onComplete builds an outgoing peer-to-peer audio message from the file given at construction and
 * the SendAudioTask's recipient and duration. It saves that message only to the local message
 * store. Download errors are dropped, so nothing is saved on failure.
 */
package com.ixdazo.niu.module.home;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import java.io.File;

import okhttp3.ResponseBody;

public class DownloadAudioObserver extends BaseRequestObserver<ResponseBody> {
    public final File file;
    public final SendAudioTask sendAudioTask;

    public DownloadAudioObserver(SendAudioTask sendAudioTask, final File file) {
        super();
        this.sendAudioTask = sendAudioTask;
        this.file = file;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // durationStr goes through Long.parseLong, so a non-numeric or empty duration throws
        // NumberFormatException here, before anything is saved.
        IMMessage message = MessageBuilder.createAudioMessage(sendAudioTask.toId, SessionTypeEnum.P2P, file, Long.parseLong(sendAudioTask.durationStr));
        CustomMessageConfig config = new CustomMessageConfig();
        // Disabling the unread count keeps this locally inserted record from raising the
        // conversation's unread badge.
        config.enableUnreadCount = false;
        message.setConfig(config);
        // Outgoing direction plus read status make the entry show as something the current user
        // sent, not as a new incoming message.
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.read);
        // The message is written to local storage only, stamped with the current time, rather than
        // sent through the messaging service.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, false, System.currentTimeMillis());
    }

    @Override
    public void onError(String errorMsg) {

    }
}
