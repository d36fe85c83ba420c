// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): refills the slot cache with a new DSP request (which finds no ad).
package com.open.ad.polyunion;

import android.app.Activity;

import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.util.Log;
import com.open.ad.polyunion.view.AdRequestConfig;

public class AdFallbackLoader implements DspResponseCallback {
    private final AdViewListener listener;

    public AdFallbackLoader(Activity activity, AdRequestConfig config, int requestMode, AdViewListener listener) {
        this.listener = listener;
        new RequestSession().request(activity, config, requestMode, 0, null, this);
    }

    @Override
    public void onDspInfosBack(DspResponse response, long startTime, String requestPattern, DspErrorInfo info) {
    }

    @Override
    public void onDspFail(int code, String message, DspErrorInfo info) {
        Log.i("fallback cache load failed: " + code + " " + message);
        if (listener != null) {
            listener.onAdFailed(message);
        }
    }
}
