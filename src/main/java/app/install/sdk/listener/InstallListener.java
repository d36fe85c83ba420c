package app.install.sdk.listener;

import com.fm.openinstall.model.AppData;

import app.install.sdk.model.InstallError;

public interface InstallListener {
    /**
     * error is null when the SDK reported none.
     */
    void onInstallResult(AppData appData, InstallError error);
}
