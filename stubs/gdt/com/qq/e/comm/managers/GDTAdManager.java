// Stand-in for the Tencent GDT (YLH) ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.qq.e.comm.managers;

import java.util.Map;

public class GDTAdManager {
    private final String appId;

    GDTAdManager(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getBuyerId(Map<String, Object> params) {
        return null;
    }

    public String getSDKInfo(String posId) {
        return null;
    }
}
