package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.navigation.IntentNavigator;

public class ActivityOpener {

    public static final int RESULT_SETTINGS_OPENED = 104;
    public static final int RESULT_SETTINGS_FAILED = 103;

    /** The system's notification settings of this app (route sysnotice). */
    public static void open(Activity activity) {
        openNotificationSettings(activity);
    }

    public static void openTeenMode(Activity activity) {
        IntentNavigator.openTeenMode(activity);
    }

    public static int openNotificationSettings(Activity activity) {
        Intent intent;
        // API 26 added a per-app notification settings screen; older versions fall back to the
        // app's details page.
        if (Build.VERSION.SDK_INT >= 26) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = appDetails(activity);
        }
        // The caller gets RESULT_SETTINGS_OPENED or RESULT_SETTINGS_FAILED, and no exception
        // escapes when the screen can't be started.
        return start(activity, intent) ? RESULT_SETTINGS_OPENED : RESULT_SETTINGS_FAILED;
    }

    public static void openCameraSetting(Activity activity) {
        start(activity, appDetails(activity));
    }

    public static void openLocationSetting(Activity activity) {
        // If the location settings screen can't be started, the app's details page opens instead.
        if (!start(activity, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))) {
            start(activity, appDetails(activity));
        }
    }

    public static Intent appDetails(Activity activity) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", activity.getPackageName(), null));
    }

    /**
     * Returns false instead of throwing when no activity handles the intent or the start fails.
     */
    public static boolean start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
