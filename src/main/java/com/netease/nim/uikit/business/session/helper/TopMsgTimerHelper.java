package com.netease.nim.uikit.business.session.helper;

import android.os.Handler;
import android.os.Looper;

public class TopMsgTimerHelper {

    private static final int DEFAULT_SECONDS = 60;

    public interface FinishListener {
        void onTopTimerFinish();
    }

    /**
     * Bound to the main looper, so onTopTimerFinish always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final int seconds;

    private FinishListener listener;

    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onTopTimerFinish();
            }
        }
    };

    public TopMsgTimerHelper() {
        this(DEFAULT_SECONDS);
    }

    public TopMsgTimerHelper(int seconds) {
        // Zero or negative falls back to 60 seconds.
        this.seconds = seconds > 0 ? seconds : DEFAULT_SECONDS;
    }

    public void start(FinishListener listener) {
        this.listener = listener;
        // Restarting cancels the pending run, so only the latest start fires, with the latest
        // listener.
        handler.removeCallbacks(finishRunnable);
        // For example, 60 gives 60000 ms. The long factor keeps large second counts from
        // overflowing int.
        handler.postDelayed(finishRunnable, seconds * 1000L);
    }

    public void stop() {
        handler.removeCallbacks(finishRunnable);
        listener = null;
    }
}
