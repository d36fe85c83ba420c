package com.netease.nim.uikit.business.session.audio;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl;
import com.netease.nim.uikit.common.media.audioplayer.Playable;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Single shared player for audio carried in CommonTextMsg attachments. msg holds the source and
 * duration holds the length.
 */
public class WordMessageAudioControl extends BaseAudioControl<IMMessage> {

    private static WordMessageAudioControl instance;

    private boolean playNext;

    private BaseMultiItemFetchLoadAdapter adapter;

    private IMMessage playingMessage;

    private WordMessageAudioControl(Context context) {
        super(context);
    }

    /**
     * Creates the instance on first use. Later calls ignore the context argument.
     */
    public static synchronized WordMessageAudioControl getInstance(Context context) {
        if (instance == null) {
            instance = new WordMessageAudioControl(context);
        }
        return instance;
    }

    /**
     * The message and listener are captured when the delay is scheduled, not when it runs.
     */
    public void startPlayAudioDelay(long delayMillis, final IMMessage message, final AudioControlListener listener) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startPlayAudio(message, listener);
            }
        }, delayMillis);
    }

    public boolean startPlayAudio(IMMessage message, AudioControlListener listener) {
        // Only CommonTextMsg attachments are playable. An empty msg gives a null path, and the
        // call returns false.
        if (message == null || !(message.getAttachment() instanceof CommonTextMsg)) {
            return false;
        }
        WordAudio audio = new WordAudio(message);
        if (audio.getPath() == null) {
            return false;
        }
        // Recorded before starting so onPlayCompleted knows which clip ended. currentAudio is set
        // only if playback actually started.
        playingMessage = message;
        boolean started = startAudio(audio, listener);
        if (started) {
            currentAudio = message;
        }
        return started;
    }

    /**
     * Turns auto-advance on or off and sets the adapter whose data order decides the next clip.
     */
    public void setPlayNext(boolean playNext, BaseMultiItemFetchLoadAdapter adapter, IMMessage message) {
        this.playNext = playNext;
        this.adapter = adapter;
    }

    @Override
    protected void onPlayCompleted() {
        // Read before super.onPlayCompleted, so auto-advance uses the clip that just finished and
        // its listener.
        IMMessage finished = playingMessage;
        AudioControlListener listener = audioControlListener;
        super.onPlayCompleted();
        if (playNext && adapter != null && finished != null) {
            IMMessage next = findNext(finished);
            if (next != null) {
                startPlayAudio(next, listener);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private IMMessage findNext(IMMessage current) {
        List<Object> data = adapter.getData();
        boolean found = false;
        for (Object item : data) {
            if (!(item instanceof IMMessage)) {
                continue;
            }
            IMMessage message = (IMMessage) item;
            if (found && message.getDirect() == MsgDirectionEnum.In && message.getAttachment() instanceof CommonTextMsg
                    && !TextUtils.isEmpty(((CommonTextMsg) message.getAttachment()).duration)) {
                return message;
            }
            // The flag is set after the check, so current itself is never returned.
            if (message.isTheSame(current)) {
                found = true;
            }
        }
        return null;
    }

    private static class WordAudio implements Playable {

        private final IMMessage message;

        WordAudio(IMMessage message) {
            this.message = message;
        }

        /**
         * A missing or unparseable duration reads as 0.
         */
        @Override
        public long getDuration() {
            String duration = ((CommonTextMsg) message.getAttachment()).duration;
            try {
                return TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        @Override
        public String getPath() {
            String url = ((CommonTextMsg) message.getAttachment()).msg;
            return TextUtils.isEmpty(url) ? null : url;
        }

        @Override
        public boolean isAudioEqual(Playable audio) {
            // Equality is by message identity, not by source path.
            return audio instanceof WordAudio && ((WordAudio) audio).message.isTheSame(message);
        }
    }
}
