// Stand-in for the Tencent GDT (YLH) ad SDK (not served on Maven Central): initialising succeeds, no ad is ever filled.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private static boolean sCollectAppInstallStatus = true;

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        sCollectAppInstallStatus = enable;
    }

}
