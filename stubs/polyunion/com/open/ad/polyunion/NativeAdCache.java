// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): cached native ads of one request; loading starts the request in cache mode (3) when ads are cached, else in mode 1.
package com.open.ad.polyunion;

import com.open.ad.polyunion.view.NativeAdsResponse;

import java.util.ArrayList;
import java.util.List;

public class NativeAdCache {
    private final List<NativeAdsResponse> cachedAds = new ArrayList<>();

    public void load(String slotId, RealTimeRequestCallback callback) {
        callback.NativeRequest(cachedAds.isEmpty() ? 1 : 3);
    }

    public List<NativeAdsResponse> getCachedAds() {
        return cachedAds;
    }

    public float getTopPrice() {
        float top = 0;
        for (NativeAdsResponse r : cachedAds) {
            if (r.getCurrentChannel() != null && r.getCurrentChannel().getPrice() > top) {
                top = r.getCurrentChannel().getPrice();
            }
        }
        return top;
    }

    public void clear() {
        cachedAds.clear();
    }
}
