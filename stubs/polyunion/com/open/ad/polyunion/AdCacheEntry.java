// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): the cached loaders of one slot, keyed by price.
package com.open.ad.polyunion;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdCacheEntry {
    private final Map<Float, List<DspAdLoader>> adLoaders = new ConcurrentHashMap<>();
    private float floor;

    public Map<Float, List<DspAdLoader>> getAdLoaders() {
        return adLoaders;
    }

    public float getFloor() {
        return floor;
    }
}
