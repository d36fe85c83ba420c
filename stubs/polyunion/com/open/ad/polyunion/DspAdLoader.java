// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): loads one ad item through its channel SDK; the channel SDKs never fill, so it reports a failed item.
package com.open.ad.polyunion;

import android.app.Activity;

import com.open.ad.polyunion.listener.AdViewListener;
import com.open.ad.polyunion.view.AdRequestConfig;

import java.util.List;

public class DspAdLoader {
    private final DspResponse.DspAdItem item;
    private AdViewListener listener;

    public DspAdLoader(Activity activity, AdLoadCallback callback, AdViewListener listener, AdRequestConfig config,
                       DspResponse.DspAdItem item, List<AdReportLog> failLogs, int widthDp, int heightDp) {
        this.item = item;
        this.listener = listener;
        String message = (item == null || item.getChannel() == null ? "unknown" : item.getChannel().getName()) + ": no ad fill";
        if (failLogs != null && item != null) {
            failLogs.add(new AdReportLog(item.getDspId(), item.getDspSlotId(), message, "CloooudSDK", item.getRequestType(), item.getRequestTag(), item.getPrice()));
        }
        if (callback != null) {
            callback.onItemResult(item, null, message, false, 0);
        }
    }

    public DspResponse.DspAdItem getItem() {
        return item;
    }

    public boolean isReady() {
        return false;
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    public void notifyBidResult(boolean win, int reason) {
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdFailed("ad is not ready");
        }
    }

    public void present(Activity activity) {
        show(activity);
    }

    public void destroy() {
        listener = null;
    }
}
