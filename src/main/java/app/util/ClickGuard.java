package app.util;

import android.os.SystemClock;

public class ClickGuard {

    public static final long MIN_CLICK_INTERVAL = 600L;

    public static long lastClickTime;

    /**
     * True within 600 ms of the last accepted click. A rejected click doesn't move the window, and
     * the first call always passes.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static boolean check() {
        return isFastClick();
    }
}
