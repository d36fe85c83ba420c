// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): one DSP request; there is no DSP server, so every request ends in onDspFail(40000) (no ad).
package com.open.ad.polyunion;

import android.content.Context;

import com.open.ad.polyunion.view.AdRequestConfig;

import org.json.JSONObject;

public class RequestSession {
    public static final int NO_AD = 40000;
    private long startTime;
    private long timeoutMs = 5000;
    private volatile boolean stopped;

    public void request(Context context, AdRequestConfig config, int requestMode, float cachedPrice, JSONObject cachedSize, DspResponseCallback callback) {
        startTime = System.currentTimeMillis();
        stopped = false;
        if (config != null && config.getRequestTimeout() > 0) {
            timeoutMs = config.getRequestTimeout();
        }
        if (callback != null) {
            callback.onDspFail(NO_AD, "no ad fill", new DspErrorInfo(NO_AD, "no DSP server"));
        }
    }

    public boolean isExpired() {
        return !stopped && startTime > 0 && System.currentTimeMillis() - startTime > timeoutMs;
    }

    public boolean isTimedOut() {
        return isExpired();
    }

    public void stop() {
        stopped = true;
    }

    public void cancel() {
        stopped = true;
    }
}
