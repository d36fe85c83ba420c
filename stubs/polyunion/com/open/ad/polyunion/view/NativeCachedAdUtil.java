// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): the per-slot cache of filled native ads (only ever filled ads are cached, and no ad is filled).
package com.open.ad.polyunion.view;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeCachedAdUtil {
    private static final NativeCachedAdUtil INSTANCE = new NativeCachedAdUtil();
    private final Map<String, List<NativeAdsResponse>> cachedAds = new ConcurrentHashMap<>();
    private final Map<String, String> sceneSlots = new ConcurrentHashMap<>();

    public static NativeCachedAdUtil getInstance() {
        return INSTANCE;
    }

    public float getCachedAdPrice(String slotId) {
        List<NativeAdsResponse> ads = slotId == null ? null : cachedAds.get(slotId);
        if (ads == null || ads.isEmpty() || ads.get(0).getCurrentChannel() == null) {
            return 0;
        }
        return ads.get(0).getCurrentChannel().getPrice();
    }

    public JSONObject getCachedAdSize(String slotId) {
        JSONObject size = new JSONObject();
        try {
            List<NativeAdsResponse> ads = slotId == null ? null : cachedAds.get(slotId);
            size.put("count", ads == null ? 0 : ads.size());
        } catch (Exception ignored) {
        }
        return size;
    }

    public void updateSceneSlotMap(String sceneId, String slotId) {
        if (sceneId != null && slotId != null) {
            sceneSlots.put(sceneId, slotId);
        }
    }

    public List<NativeAdsResponse> getCacheAd(String slotId, int count, List<NativeAdsResponse> ads, ConcurrentHashMap<Float, List<NativeAdsResponse>> realTimeAds) {
        List<NativeAdsResponse> merged = new ArrayList<>(ads);
        for (List<NativeAdsResponse> list : realTimeAds.values()) {
            for (NativeAdsResponse r : list) {
                if (merged.size() >= count) {
                    return merged;
                }
                if (!merged.contains(r)) {
                    merged.add(r);
                }
            }
        }
        List<NativeAdsResponse> cached = slotId == null ? null : cachedAds.remove(slotId);
        if (cached != null) {
            for (NativeAdsResponse r : cached) {
                if (merged.size() >= count) {
                    break;
                }
                merged.add(r);
            }
        }
        return merged;
    }
}
