package app.logging;

import android.util.Log;

public class LogDispatcher {

    public static final String TAG = "LogDispatcher";

    public static Logger.Builder create(String tag) {
        return new Logger.Builder(tag);
    }

    /**
     * All three levels log under the one TAG.
     */
    public static void log(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void warn(String format, Object... args) {
        Log.w(TAG, format(format, args));
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    public static void logDeviceToken(String token) {
        Log.i(TAG, "device token: " + token);
    }

    /**
     * A null format gives "null". With no args, format is returned untouched, so a literal '%' is
     * never parsed. If String.format throws, args are appended space-separated: format("a %d",
     * "x") gives "a %d x".
     */
    public static final String format(String format, Object... args) {
        if (format == null || args == null || args.length == 0) {
            return String.valueOf(format);
        }
        try {
            return String.format(format, args);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder(format);
            for (Object arg : args) {
                builder.append(' ').append(arg);
            }
            return builder.toString();
        }
    }
}
