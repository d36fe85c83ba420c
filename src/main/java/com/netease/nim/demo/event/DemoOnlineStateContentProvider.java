package com.netease.nim.demo.event;

import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;

import java.util.HashMap;
import java.util.Map;

public class DemoOnlineStateContentProvider implements OnlineStateContentProvider {

    /**
     * Static, so all provider instances share it. Unknown accounts give null, and both displays
     * return the same string.
     */
    private static final Map<String, String> onlineStates = new HashMap<>();

    public static void updateOnlineState(String account, String state) {
        onlineStates.put(account, state);
    }

    @Override
    public String getSimpleDisplay(String account) {
        return onlineStates.get(account);
    }

    @Override
    public String getDetailDisplay(String account) {
        return onlineStates.get(account);
    }
}
