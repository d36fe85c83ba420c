package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.FileReader;

public class ProcessUtil {

    public static boolean processInited;

    /**
     * Runs once per process; later calls return at once.
     */
    public static void initProcess(Context context) {
        if (processInited) {
            return;
        }
        processInited = true;
        // From API 28, WebView processes may not share one data directory, so every process other
        // than the main one gets its own suffix. This must run before the process first uses
        // WebView.
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = getProcessName(android.os.Process.myPid());
            if (!TextUtils.isEmpty(processName) && !processName.equals(context.getPackageName())) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Reads /proc/<pid>/cmdline and returns null if the file can't be read.
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
                // cmdline separates arguments with NUL bytes, so only the part before the first
                // NUL is the process name.
                int end = processName.indexOf('\0');
                if (end >= 0) {
                    processName = processName.substring(0, end);
                }
            }
            return processName;
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns "" if the package isn't found.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
