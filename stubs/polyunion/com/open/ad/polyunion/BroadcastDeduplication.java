// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): drops repeated ads from a list.
package com.open.ad.polyunion;

import com.open.ad.polyunion.view.NativeAdsResponse;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class BroadcastDeduplication {
    public static List<NativeAdsResponse> removeDuplicates(List<NativeAdsResponse> ads) {
        return ads == null ? null : new ArrayList<>(new LinkedHashSet<>(ads));
    }
}
