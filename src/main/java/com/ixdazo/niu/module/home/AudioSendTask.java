/*
 * Runs on a worker thread to put a greeting voice clip into the local chat history. The file name
 * is the last path segment of the URL, and the file is looked up in the activity's app-specific
 * music directory. A missing file is downloaded there and passed to AudioDownloadObserver. A file
 * that already exists is turned into a local audio message at once. An empty URL stops the task
 * before anything happens.
 */
package com.ixdazo.niu.module.home;

import android.os.Environment;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.biz.GlobalBiz;

import java.io.File;

/**
 * Desc： 在子线程中执行
 */
final class AudioSendTask implements Runnable {
    private final FriendDetailsActivity activity;
    private final String url;
    final String account;
    final String duration;

    AudioSendTask(FriendDetailsActivity fdActivity, String url, String account, String duration) {
        this.activity = fdActivity;
        this.url = url;
        this.account = account;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(url)) return;
        // Everything after the last slash becomes the name, e.g. a path ending /voice/hi.aac gives
        // hi.aac, so two URLs with the same final segment share one cached file.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), fileName);
        if (!file.exists()) {
            GlobalBiz.downloadFile(url, file.getAbsolutePath())
                    .subscribeWith(new AudioDownloadObserver(this, file));
        } else {
            // The same steps as AudioDownloadObserver.onComplete. The message is outgoing, read
            // and adds no unread count, and it is saved with notify false and the current time as
            // its timestamp.
            IMMessage audioMessage = MessageBuilder.createAudioMessage(account, SessionTypeEnum.P2P, file, Long.parseLong(duration));
            //不增加未读数
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            audioMessage.setConfig(config);
            audioMessage.setDirect(MsgDirectionEnum.Out);
            audioMessage.setStatus(MsgStatusEnum.read);
            NIMClient.getService(MsgService.class).saveMessageToLocalEx(audioMessage, false, System.currentTimeMillis());
        }
    }
}
