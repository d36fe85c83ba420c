package com.ixdazo.niu.module.home;

import android.os.Environment;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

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
 * Saves a received greeting audio as a local outgoing message. The file is downloaded first when
 * no copy is cached.
 *
 * Saves an audio greeting to the local message history as an already-read outgoing P2P message,
 * downloading the file first if it is not cached.
 */
public class SendAudioTask implements Runnable {
    public final Fragment fragment;
    public final String url;
    public final String account;
    public final String duration;
    public final String toId;
    public final String durationStr;
    public final String path;

    public SendAudioTask(FriendListFragment fragment, String url, String account, String duration) {
        this.fragment = fragment;
        this.url = url;
        this.account = account;
        this.duration = duration;
        this.path = url;
        this.toId = account;
        this.durationStr = duration;
    }

    public SendAudioTask(NewFriendListFragment fragment, String path, String toId, String duration) {
        this.fragment = fragment;
        this.path = path;
        this.toId = toId;
        this.durationStr = duration;
        this.url = path;
        this.account = toId;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The cache file is named after the last URL path segment, so two URLs ending in the same
        // name share one file.
        String name = url.substring(url.lastIndexOf("/") + 1);
        // getActivity can be null once the fragment detaches, which would throw here.
        File file = new File(fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC), name);
        if (!file.exists()) {
            if (fragment instanceof NewFriendListFragment) {
                DownloadAudioObserver observer = new DownloadAudioObserver(this, file);
                GlobalBiz.downloadFile(path, file.getAbsolutePath()).subscribeWith(observer);
            } else {
                GlobalBiz.downloadFile(url, file.getAbsolutePath())
                        .subscribeWith(new SendAudioObserver(this, file));
            }
        } else {
            // durationStr must parse as a long, or parseLong throws NumberFormatException on this
            // thread.
            IMMessage audioMessage =
                    MessageBuilder.createAudioMessage(
                            account, SessionTypeEnum.P2P, file, Long.parseLong(duration));
            CustomMessageConfig config = new CustomMessageConfig();
            // Saved as outgoing and read, without raising the unread count.
            // The message is stored locally only, with no unread count and marked read, so it
            // shows in history without producing a notification badge.
            config.enableUnreadCount = false;
            audioMessage.setConfig(config);
            audioMessage.setDirect(MsgDirectionEnum.Out);
            audioMessage.setStatus(MsgStatusEnum.read);
            NIMClient.getService(MsgService.class)
                    .saveMessageToLocalEx(audioMessage, false, System.currentTimeMillis());
        }
    }
}
