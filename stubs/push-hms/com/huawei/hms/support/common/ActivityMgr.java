// Stand-in for the Huawei HMS push SDK (not served on Maven Central): no token is ever issued.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    private Application application;

    public void init(Application application) {
        this.application = application;
    }
}
