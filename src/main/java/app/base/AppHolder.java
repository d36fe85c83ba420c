package app.base;

import android.app.Application;
import android.content.Context;

import com.pingan.baselibs.base.BaseApplication;

public class AppHolder {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        if (application == null) {
            application = BaseApplication.getApp();
        }
        return application;
    }

    public static Context getContext() {
        Application app = getApplication();
        return app == null ? null : app.getApplicationContext();
    }
}
