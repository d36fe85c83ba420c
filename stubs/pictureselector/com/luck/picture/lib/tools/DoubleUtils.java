// Stand-in for PictureSelector 2.2.x-fork's tools.DoubleUtils (not served on Maven Central): drops a click that comes too soon after the last accepted one.
package com.luck.picture.lib.tools;

public class DoubleUtils {
    private static long lastClickTime;
    private static final long TIME = 800L;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(TIME);
    }

    public static boolean isFastDoubleClick(long interval) {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < interval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
