/*
 * Handles the download of a greeting audio file and, once it completes, stores the file as a local
 * P2P audio message to the task's account. The message is set as outgoing and already read, with
 * no unread count, and saved with the current time. A failed download saves nothing.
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

public class SendAudioObserver extends BaseRequestObserver<ResponseBody> {
    public final SendAudioTask task;
    public final File file;

    public SendAudioObserver(SendAudioTask sendAudioTask, File file) {
        this.task = sendAudioTask;
        this.file = file;
    }

    @Override
    public void onError(String errorMsg) {
        // a failed download is ignored
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // The duration string is parsed as a long, so a value that is not numeric makes
        // Long.parseLong throw and nothing is saved.
        IMMessage audioMessage =
                MessageBuilder.createAudioMessage(
                        task.account, SessionTypeEnum.P2P, file,
                        Long.parseLong(task.duration));
        CustomMessageConfig config = new CustomMessageConfig();
        // Unread counting is off and the status is read, so the saved message adds no unread
        // badge.
        config.enableUnreadCount = false;
        audioMessage.setConfig(config);
        audioMessage.setDirect(MsgDirectionEnum.Out);
        audioMessage.setStatus(MsgStatusEnum.read);
        NIMClient.getService(MsgService.class)
                .saveMessageToLocalEx(audioMessage, false,
                        System.currentTimeMillis());
    }
}
