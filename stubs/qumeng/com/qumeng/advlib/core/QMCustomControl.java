// Stand-in for the Qumeng ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.qumeng.advlib.core;

import android.content.pm.PackageInfo;

import java.util.List;

public abstract class QMCustomControl {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public IQLocation getQLocation() {
        return null;
    }

    public String getDevImei() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public boolean isCanUseOaid() {
        return true;
    }

    public List<PackageInfo> getAppList() {
        return null;
    }

    public boolean isCanUseAppList() {
        return true;
    }

    public String getMacAddress() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public String getDevImsi() {
        return null;
    }
}
