// Stand-in for the NetEase NIM SDK's internals (not served on Maven Central): runs callbacks on the main thread, as the SDK does.
package com.netease.nimlib.impl;

import android.os.Handler;
import android.os.Looper;

public final class Dispatch {
    private Dispatch() {
    }

    public static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            r.run();
        } else {
            new Handler(main).post(r);
        }
    }
}
