// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): reports ad events to the log (no report server).
package com.open.ad.polyunion;

import com.open.ad.polyunion.util.Log;

public class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void report(DspResponse.DspAdItem item, int type, long time) {
        Log.i("report type=" + type + " time=" + time + " dsp=" + (item == null ? null : item.getDspId()));
    }
}
