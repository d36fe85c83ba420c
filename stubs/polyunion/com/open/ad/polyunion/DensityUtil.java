// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): screen density.
package com.open.ad.polyunion;

import android.content.Context;

public final class DensityUtil {
    public static float getDensity(Context context) {
        return context == null ? 1f : context.getResources().getDisplayMetrics().density;
    }
}
