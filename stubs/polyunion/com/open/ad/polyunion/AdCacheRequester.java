// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): refills the native ad cache with a new DSP request (which finds no ad).
package com.open.ad.polyunion;

import android.content.Context;

import com.open.ad.polyunion.util.Log;
import com.open.ad.polyunion.view.AdRequestConfig;

public class AdCacheRequester implements DspResponseCallback {
    private final Context context;

    public AdCacheRequester(Context context) {
        this.context = context;
    }

    public void startCache(AdRequestConfig config, int requestMode) {
        new RequestSession().request(context, config, requestMode, 0, null, this);
    }

    @Override
    public void onDspInfosBack(DspResponse response, long startTime, String requestPattern, DspErrorInfo info) {
    }

    @Override
    public void onDspFail(int code, String message, DspErrorInfo info) {
        Log.i("cache request failed: " + code + " " + message);
    }
}
