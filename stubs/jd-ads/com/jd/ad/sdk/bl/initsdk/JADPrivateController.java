// Stand-in for the JD (JAD Yun) ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.jd.ad.sdk.bl.initsdk;

import com.jd.ad.sdk.dl.baseinfo.JADLocation;

public abstract class JADPrivateController {
    public boolean isCanUseLocation() {
        return true;
    }

    public JADLocation getLocation() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public boolean isCanUseIP() {
        return true;
    }

    public String getIP() {
        return null;
    }

    public String getOaid() {
        return null;
    }
}
