/*
 * Finds the current Application without a Context by reflectively calling hidden framework
 * statics, caching the first non-null result in mAPP.
 */
package com.netease.yunxin.nertc.nertcvideocall.utils;

import android.app.Application;
import android.util.Log;

import java.lang.reflect.Method;

public class Utils {



    /**
     * 获取application
     * @return Application对象
     */
    public static Application getApp() {
        // A cached value skips reflection; a null result is never cached, so later calls try
        // again.
        if (mAPP != null) {
            return mAPP;
        }

        // 方式一获取application
        mAPP = null;
        try {
            // currentApplication() is static, so invoke gets null as receiver; any failure such as
            // a missing class or method is logged and falls through.
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentApplicationMethod = activityThreadClass.getDeclaredMethod("currentApplication");
            currentApplicationMethod.setAccessible(true);
            mAPP = (Application) currentApplicationMethod.invoke(null);
        } catch (Exception e) {
            Log.d("fw_create", "e:" + e.toString());
        }


        if (mAPP != null) {
            return mAPP;
        }

        // 方式二获取application
        try {
            // Fallback through AppGlobals.getInitialApplication(); if this also fails, null is
            // returned.
            Class<?> activityThreadClass = Class.forName("android.app.AppGlobals");
            Method currentApplicationMethod = activityThreadClass.getDeclaredMethod("getInitialApplication");
            currentApplicationMethod.setAccessible(true);
            mAPP = (Application) currentApplicationMethod.invoke(null);
        } catch (Exception e) {
            Log.d("fw_create", "e:" + e.toString());
        }


        return mAPP;

    }


    /**
     * Cache read by getApp; being public, it can be set directly, after which getApp returns it
     * without reflection.
     */
    public static Application mAPP;
}
