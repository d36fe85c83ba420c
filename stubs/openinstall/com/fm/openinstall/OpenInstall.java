// Stand-in for the OpenInstall SDK (not served on Maven Central): there is no attribution service, so no install data is ever returned.
package com.fm.openinstall;

import android.content.Context;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public final class OpenInstall {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static void getInstall(AppInstallListener listener) {
        if (listener == null) {
            return;
        }
        if (sContext == null) {
            listener.onInstallFinish(null, new Error(-1, "OpenInstall.init was not called"));
        } else {
            listener.onInstallFinish(null, new Error(-2, "no install data"));
        }
    }
}
