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
 * Saves an audio greeting to the local message history as an already-read outgoing P2P message,
 * downloading the file first if it is not cached.
 */
public class SendAudioTask implements Runnable {
    public final String toId;
    public final String durationStr;
    public final NewFriendListFragment fragment;
    public final String path;

    public SendAudioTask(NewFriendListFragment fragment, String path, String toId, String duration) {
        this.fragment = fragment;
        this.path = path;
        this.toId = toId;
        this.durationStr = duration;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // The cache file name is the last path segment, so two URLs ending in the same name share
        // one cache file.
        final String fileName = path.substring(path.lastIndexOf("/") + 1);

        // This needs the fragment to still be attached. getActivity() returns null after detach.
        final File file = new File(fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC), fileName);

        if (!file.exists()) {
            DownloadAudioObserver observer = new DownloadAudioObserver(this, file);
            GlobalBiz.downloadFile(path, file.getAbsolutePath()).subscribeWith(observer);
        } else {
            // durationStr must parse as a long, or parseLong throws NumberFormatException on this
            // thread.
            IMMessage message = MessageBuilder.createAudioMessage(toId, SessionTypeEnum.P2P, file, Long.parseLong(durationStr));
            CustomMessageConfig config = new CustomMessageConfig();
            // The message is stored locally only, with no unread count and marked read, so it
            // shows in history without producing a notification badge.
            config.enableUnreadCount = false;
            message.setConfig(config);
            message.setDirect(MsgDirectionEnum.Out);
            message.setStatus(MsgStatusEnum.read);
            NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, false, System.currentTimeMillis());
        }
    }
}
