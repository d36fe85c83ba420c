// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): the aggregator app id.
package com.open.ad.polyunion;

public final class SdkConfig {
    public static volatile String appId;

    public static String getAppId() {
        return appId;
    }
}
