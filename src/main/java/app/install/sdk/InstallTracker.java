package app.install.sdk;

import android.content.Context;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

import app.install.sdk.listener.InstallListener;
import app.install.sdk.model.InstallError;

/**
 * OpenInstall 安装参数还原封装
 */
public class InstallTracker {

    public static void init(Context context) {
        OpenInstall.init(context);
    }

    /**
     * The listener must not be null. An SDK error is wrapped as an InstallError, and no error
     * gives null, so callers test error for null.
     */
    public static void requestInstall(final InstallListener listener) {
        OpenInstall.getInstall(new AppInstallListener() {
            @Override
            public void onInstallFinish(AppData appData, Error error) {
                listener.onInstallResult(appData, error == null ? null : new InstallError(error.getErrorCode(), error.getErrorMsg()));
            }
        });
    }
}
