// Stand-in for the OpenInstall SDK (not served on Maven Central): there is no attribution service, so no install data is ever returned.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public interface AppInstallListener {
    void onInstallFinish(AppData appData, Error error);
}
