package com.netease.nim.uikit.common.media.audioplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * Plays one MediaPlayer at a time. Starting new audio stops the current one first.
 */
public abstract class BaseAudioControl<T> {

    public interface AudioControlListener {

        void onAudioControllerReady(Playable playable);

        void onEndPlay(Playable playable);

        void updatePlayingProgress(Playable playable, long curPosition);
    }

    protected final Context context;

    protected final Handler handler = new Handler(Looper.getMainLooper());

    protected AudioControlListener audioControlListener;

    protected MediaPlayer mediaPlayer;

    protected Playable currentPlayable;

    protected T currentAudio;

    /**
     * Reports the position every 500 ms. Rescheduling stops once the player, listener or playable
     * is cleared. IllegalStateException from a player in a bad state is ignored.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && audioControlListener != null && currentPlayable != null) {
                try {
                    audioControlListener.updatePlayingProgress(currentPlayable, mediaPlayer.getCurrentPosition());
                } catch (IllegalStateException ignored) {
                }
                handler.postDelayed(this, 500);
            }
        }
    };

    protected BaseAudioControl(Context context) {
        // Application context, so the control does not keep an Activity alive.
        this.context = context.getApplicationContext();
    }

    public AudioControlListener getAudioControlListener() {
        return audioControlListener;
    }

    public void changeAudioControlListener(AudioControlListener listener) {
        this.audioControlListener = listener;
    }

    public T getPlayingAudio() {
        return isPlayingAudio() ? currentAudio : null;
    }

    public boolean isPlayingAudio() {
        // True only once a subclass has set currentAudio. startAudio never sets it.
        return mediaPlayer != null && currentAudio != null;
    }

    /**
     * Stopping first fires onEndPlay for the previous playable. A null path returns false. True
     * means only that preparation began; playback starts in onPrepared.
     */
    protected boolean startAudio(Playable playable, AudioControlListener listener) {
        stopAudio();
        String path = playable.getPath();
        if (path == null) {
            return false;
        }
        this.audioControlListener = listener;
        this.currentPlayable = playable;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    if (audioControlListener != null) {
                        audioControlListener.onAudioControllerReady(currentPlayable);
                    }
                    // Progress polling starts only after preparation completes.
                    handler.post(progressRunnable);
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onPlayCompleted();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    stopAudio();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
            mediaPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            // Any setup failure releases the player and returns false. onEndPlay fires, because
            // the listener and playable were already set.
            stopAudio();
            return false;
        }
    }

    /**
     * Hook for subclasses. The default only stops.
     */
    protected void onPlayCompleted() {
        stopAudio();
    }

    public void stopAudio() {
        handler.removeCallbacks(progressRunnable);
        // Captured before clearing, so onEndPlay runs after all state is reset. A second call
        // finds no playable and fires nothing.
        Playable playable = currentPlayable;
        AudioControlListener listener = audioControlListener;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentPlayable = null;
        currentAudio = null;
        if (listener != null && playable != null) {
            listener.onEndPlay(playable);
        }
    }
}
