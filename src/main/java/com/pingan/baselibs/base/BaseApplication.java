package com.pingan.baselibs.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Null until onCreate has run.
     */
    private static BaseApplication instance;

    /**
     * Number of activities started but not yet stopped; isForeground reads it.
     */
    public int startedCount;
    public boolean initializing;
    public boolean sdkInitialized;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Application getApp() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    public void beginInit() {
        initializing = true;
    }

    public void endInit() {
        initializing = false;
        sdkInitialized = true;
    }

    /**
     * Pre and post init only toggle flags. Once sdkInitialized is set it is never cleared.
     */
    public void preInitSdk() {
        beginInit();
    }

    public void postInitSdk() {
        endInit();
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero so an unmatched stop cannot make the count negative.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
