/*
 * Saves a greeting voice clip into the local chat history once its download ends. When the
 * download stream completes, it builds a peer-to-peer audio message from the saved file. It reads
 * the target account and the duration text from the task that started the download. The message is
 * stored locally only, as an outgoing, already-read message that does not raise the unread count.
 * A download error does nothing, so no message is stored in that case.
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

/**
 * Desc： 下载完成后在本地保存语音消息
 */
final class AudioDownloadObserver extends BaseRequestObserver<ResponseBody> {
    final AudioSendTask sendTask;

    private final File file;

    AudioDownloadObserver(AudioSendTask sendTask, File file) {
        this.sendTask = sendTask;
        this.file = file;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        // Long.parseLong throws for a null or non-numeric duration, so the server must send whole
        // milliseconds as text.
        IMMessage audioMessage = MessageBuilder.createAudioMessage(sendTask.account, SessionTypeEnum.P2P, file, Long.parseLong(sendTask.duration));
        //不增加未读数
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        audioMessage.setConfig(config);
        audioMessage.setDirect(MsgDirectionEnum.Out);
        audioMessage.setStatus(MsgStatusEnum.read);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(audioMessage, false, System.currentTimeMillis());
    }

    @Override
    public void onError(String s) {

    }
}
