/*
 * Adapter over a list of phrase entries that renders three row kinds (text, audio, image), chosen
 * from each entry's mediatype and url. Rows call back into it. playAudio plays a local clip
 * through one shared MediaPlayer and notifies a WordListen for entries with status "1". The send
 * methods put the chosen text, audio file or image URL into a result Intent and finish the hosting
 * Activity, so mContext must be an Activity. stopPlay releases the shared player.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.qmui.QMUIMultiItemQuickAdapter;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeViewHolder;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.dalretec.modellib.data.model.FullLanguge;

import app.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

public class FullLangugeAdapter extends QMUIMultiItemQuickAdapter<FullLanguge, QMUISwipeViewHolder> {
    public FullLangugeAdapter(RecyclerView recyclerView, List<FullLanguge> data, boolean is_hello) {
        super(recyclerView, data);
        // These type numbers must match getViewType's returns: 0 text, 1 audio, 2 image.
        addItemType(0, R.layout.item_languge, VH.class);
        addItemType(1, R.layout.item_audio_word, AudioVH.class);
        addItemType(2, R.layout.item_photo, PhotoVH.class);
        this.is_hello = is_hello;
    }

    public MediaPlayer mediaPlayer;
    public WordListen wordListen;
    public final boolean is_hello;

    public boolean isIs_hello() {
        return is_hello;
    }

    @Override
    public int getViewType(FullLanguge data) {
        // Image is checked first, so an image entry with a url still renders as a photo; otherwise
        // no url means text and any url means audio.
        if (!TextUtils.isEmpty(data.mediatype) && data.mediatype.equals("image")) {
            return 2;
        } else if (TextUtils.isEmpty(data.url)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public String getItemKey(FullLanguge item) {
        return "0";
    }

    public void setWordListen(WordListen wordListen) {
        this.wordListen = wordListen;
    }

    /**
     * The read callback fires before the file check, so a status "1" clip that is not yet
     * downloaded is still reported as read.
     */
    public void playAudio(int position, String salongid, String url) {
        if (getData().get(position).status.equals("1")) {
            if (wordListen != null) {
                wordListen.readAudio(position, salongid);
            }
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToastNoIcon("文件下载中");
            return;
        }
        // Only one player exists at a time; the previous one is stopped and released first, so
        // starting a clip cuts off the one playing.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(url);
            // prepare() blocks the calling thread until the file is ready; on IOException the
            // unstarted player stays in the field and the next call releases it.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The player field is cleared after release, so the next playAudio creates a new one.
     */
    public void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void sendWordsMsg(String text) {
        CommonTextMsg cm = new CommonTextMsg();
        cm.text_ext = "sixin_text";
        cm.msg = text;
        Intent intent = new Intent();
        // The receiving activity reads the message under "result_msg", and the cast relies on
        // CommonTextMsg being Serializable.
        intent.putExtra("result_msg", (Serializable) cm);
        ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
        ((Activity) mContext).finish();
    }

    public void sendVideoMsg(String url, String length) {
        String name = url.substring(url.lastIndexOf("/") + 1);
        File outputFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC), name);
        // The name rule matches AudioVH.getPath; a missing file shows a send-failed toast and
        // leaves the activity open.
        if (!outputFile.exists()) {//判断文件是否存在
            ToastUtil.showToastNoIcon("发送失败");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("file_msg", outputFile);
        // An empty length sends duration 0; otherwise it must parse as a long or
        // NumberFormatException is thrown.
        intent.putExtra("duration", Long.parseLong(TextUtils.isEmpty(length) ? "0" : length));
        ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
        ((Activity) mContext).finish();
    }

    public void sendPicMsg(String url) {
        try {
            Intent intent = new Intent();
            intent.putExtra("pic_msg", url);
            ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
            ((Activity) mContext).finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The host implements this to learn when a status "1" clip is played, receiving its list
     * position and id.
     */
    public interface WordListen {

        void readAudio(int position, String id);
    }
}
