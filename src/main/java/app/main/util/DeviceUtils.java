package app.main.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.base.AppHolder;

/**
 * Tells whether Huawei Mobile Services can be used for push on this device.
 */
public class DeviceUtils {

    /**
     * True means HMS can't be used: the maker is not HUAWEI or HONOR (any case), there is no
     * context, or the com.huawei.hwid package is missing or disabled.
     */
    public static boolean isHmsDisabled() {
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null || !(manufacturer.equalsIgnoreCase("HUAWEI") || manufacturer.equalsIgnoreCase("HONOR"))) {
            return true;
        }
        Context context = AppHolder.getContext();
        if (context == null) {
            return true;
        }
        try {
            return !context.getPackageManager().getApplicationInfo("com.huawei.hwid", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
