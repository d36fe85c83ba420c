/*
 * Debounces taps with a 1500 ms default: a call arriving within the interval of the last accepted
 * call returns true, otherwise it records the time and returns false.
 */
package com.netease.yunxin.nertc.nertcvideocall.utils;

public class DoubleUtils2 {
    public static final long TIME = 1500;//连续的间隔时间

    /**
     * Shared by both overloads and starting at 0, so the first call returns false; rejected calls
     * leave it unchanged.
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
        // Example: last accepted at 1000 ms, call at 1900 ms with 1000 gives 900 < 1000, so true
        // and lastClickTime stays 1000.
        if (timeD < otherTIme) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
