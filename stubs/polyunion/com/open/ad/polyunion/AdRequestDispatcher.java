// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): sends the DSP request of an AdLoader and keeps its slot cache.
package com.open.ad.polyunion;

import android.app.Activity;

import com.open.ad.polyunion.view.AdRequestConfig;

public class AdRequestDispatcher {
    private AdCacheEntry appliedCache;

    public void applyCache(AdCacheEntry entry) {
        appliedCache = entry;
    }

    public void request(Activity activity, RequestSession session, AdRequestConfig config, String slotId, int stage, DspResponseCallback callback) {
        session.request(activity, config, stage, appliedCache == null ? 0 : appliedCache.getFloor(), null, callback);
    }

    public void refreshCache(AdCacheEntry entry, String slotId, boolean background) {
        if (slotId != null && entry != null) {
            AdCacheManager.getInstance().cacheEntries.remove(slotId, entry);
        }
        if (entry == appliedCache) {
            appliedCache = null;
        }
    }
}
