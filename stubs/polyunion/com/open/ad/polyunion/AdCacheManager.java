// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): cached loaders and last DSP answers per slot.
package com.open.ad.polyunion;

import com.open.ad.polyunion.view.AdRequestConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();
    public final Map<String, AdCacheEntry> cacheEntries = new ConcurrentHashMap<>();
    public final Map<String, DspResponse> responses = new ConcurrentHashMap<>();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void saveResponse(DspResponse response, AdRequestConfig config) {
        if (response != null && config != null && config.getSlotId() != null) {
            responses.put(config.getSlotId(), response);
        }
    }
}
