package com.netease.nim.uikit.business.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * A single shared registry that passes message refreshes to every registered listener.
 */
public class NimMsgRefreshUtil {

    public interface RefreshListener {
        void onRefreshMsg(IMMessage message);
    }

    private static final NimMsgRefreshUtil instance = new NimMsgRefreshUtil();

    private final List<RefreshListener> listeners = new ArrayList<>();

    public static NimMsgRefreshUtil getInstance() {
        return instance;
    }

    public void addListener(RefreshListener listener) {
        // A listener already present by equals() is not added twice, so it gets one call per
        // refresh.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RefreshListener listener) {
        listeners.remove(listener);
    }

    public void refreshMsg(IMMessage message) {
        // Iterating over a copy lets a listener add or remove listeners during dispatch without
        // breaking the loop.
        for (RefreshListener listener : new ArrayList<>(listeners)) {
            listener.onRefreshMsg(message);
        }
    }
}
