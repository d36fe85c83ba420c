/*
 * Same debounce as DoubleUtils2 but with an 800 ms default: calls within the interval of the last
 * accepted call return true, others record the time and return false.
 */
package com.netease.yunxin.nertc.nertcvideocall.utils;

public class DoubleUtils3 {
    public static final long TIME = 800;//连续的间隔时间

    /**
     * This static is separate from DoubleUtils2's, so the two classes track their windows
     * independently.
     */
    public static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isFastDoubleClick(long otherTIme) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: last accepted at 5000 ms, call at 5900 ms with 800 gives 900, not below 800, so
        // it returns false and stores 5900.
        if (timeD < otherTIme) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
