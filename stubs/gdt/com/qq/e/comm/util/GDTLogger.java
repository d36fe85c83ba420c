// Stand-in for the Tencent GDT (YLH) ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.qq.e.comm.util;

import android.util.Log;

public final class GDTLogger {
    public static void d(String msg) {
        Log.d("gdt_ad_mob", msg);
    }
}
