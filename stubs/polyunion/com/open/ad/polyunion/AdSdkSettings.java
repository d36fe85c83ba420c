// Stand-in for the polyunion ad aggregator (com.open.ad.polyunion; proprietary, not served): app-wide settings handed to the channel SDKs.
package com.open.ad.polyunion;

public final class AdSdkSettings {
    public static String appTag = "";
    public static String appName = "";
    public static boolean debug;
    public static int titleBarTheme = 1;
    public static int[] directDownloadNetworkType = new int[0];

    public static boolean isDebug() {
        return debug;
    }

    public static String getAppName() {
        return appName;
    }

    public static int getTitleBarTheme() {
        return titleBarTheme;
    }

    public static int[] getDirectDownloadNetworkType() {
        return directDownloadNetworkType;
    }
}
