/*
 * Debounces clicks against the shared lastClickTime, in milliseconds from
 * System.currentTimeMillis: it returns true while still inside the interval and otherwise stores
 * the new time and returns false.
 */
package com.luck.picture.lib.tools;

public class DoubleUtils3 {
    public static long lastClickTime;
    public static final long TIME = 600L;

    //点击,判断是否快速点击
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // A rejected call leaves lastClickTime as it was, so with the 600 default, calls at 1000,
        // 1500 and 1600 give false, true, false.
        if ( time - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    //点击,判断是否快速点击(可以自定义时间间隔)
    public static boolean isFastDoubleClick(long TIME) {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


}
