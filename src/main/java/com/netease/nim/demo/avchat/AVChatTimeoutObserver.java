package com.netease.nim.demo.avchat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide call timeout shared by every registered observer. Only one timer is pending at a
 * time.
 */
public class AVChatTimeoutObserver {

    private static final int OUTGOING_TIMEOUT = 45 * 1000;

    private static final int INCOMING_TIMEOUT = 55 * 1000;

    private final List<Observer<Integer>> timeoutObserverLocal = new ArrayList<>();

    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Iterates a copy so an observer can unregister itself inside onEvent. Runs on the
            // main thread and fires once; observers stay registered after it fires.
            for (Observer<Integer> observer : new ArrayList<>(timeoutObserverLocal)) {
                observer.onEvent(0);
            }
        }
    };

    private static class InstanceHolder {
        static final AVChatTimeoutObserver instance = new AVChatTimeoutObserver();
    }

    public static AVChatTimeoutObserver getInstance() {
        return InstanceHolder.instance;
    }

    public void observeTimeoutNotification(Observer<Integer> observer, boolean register, boolean isIncoming) {
        // Every call, unregister included, cancels the pending timeout. Only register starts a new
        // one (55 s incoming, 45 s outgoing), and it restarts the full wait.
        uiHandler.removeCallbacks(timeoutRunnable);
        if (register) {
            if (!timeoutObserverLocal.contains(observer)) {
                timeoutObserverLocal.add(observer);
            }
            uiHandler.postDelayed(timeoutRunnable, isIncoming ? INCOMING_TIMEOUT : OUTGOING_TIMEOUT);
        } else {
            timeoutObserverLocal.remove(observer);
        }
    }
}
