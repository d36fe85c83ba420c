// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): string and cached-slot checks.
package com.open.ad.polyunion.util;

import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Util {
    public static final Set<String> CACHE_SLOT_IDS = new CopyOnWriteArraySet<>();

    public static boolean checkStringAvailable(String s) {
        return !TextUtils.isEmpty(s) && !"null".equalsIgnoreCase(s.trim());
    }

    public static boolean getIsCacheSlotIds(String slotId) {
        return slotId != null && CACHE_SLOT_IDS.contains(slotId);
    }
}
