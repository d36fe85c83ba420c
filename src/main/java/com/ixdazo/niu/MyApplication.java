package com.ixdazo.niu;

import com.dalretec.modellib.data.db.DBManager;
import com.ixdazo.niu.nim.NimManager;
import com.pingan.baselibs.base.BaseApplication;

import app.base.AppHolder;
import app.base.window.ActivityStack;
import app.navigation.NavigatorBridge;
import app.navigation2.AppRouterProvider;

/**
 * The app's Application: sets up what every screen reads before any of them opens. SDKs that need
 * the user's consent start later, from StartActivity.initServices and TPLoginActivity.initSdks;
 * NimManager.initNim itself only configures the IM SDK until the agreement is accepted.
 */
public class MyApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.init(this);
        // Registered before any activity starts, so ActivityStack sees every one, including the
        // first.
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        DBManager.init(this);
        // Set before any screen can navigate through AppRouterProvider.
        AppRouterProvider.setNavigator(new NavigatorBridge());
        NimManager.initNim(this);
        NimManager.setupVideoCallToken(this);
    }
}
