// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): requests every channel of a tier through RealTimeChannel and reports failures to the log.
package com.open.ad.polyunion;

import android.content.Context;

import com.open.ad.polyunion.util.Log;
import com.open.ad.polyunion.view.AdRequestConfig;

import java.util.List;

public class NativeAdLoader {
    public void loadAds(Context context, AdRequestConfig config, List<DspResponse.DspAdItem> channels, float topPrice, int requestMode, RealTimeRequestListener listener) {
        for (DspResponse.DspAdItem item : channels) {
            AdReportLog log = new AdReportLog(SdkConfig.getAppId(), config.getSlotId(), "request", "CloooudSDK", item.getChannelId(), item.getDspSlotId(), item.getPrice());
            new RealTimeChannel(listener, config, 0, false).requestAd(context, item, 1, log);
        }
    }

    public void reportFailures(int requestMode, List<AdReportLog> failures, DspErrorInfo info, float topPrice) {
        if (failures != null) {
            for (AdReportLog log : failures) {
                Log.i("mode " + requestMode + " top " + topPrice + " failure: " + log);
            }
        }
    }
}
