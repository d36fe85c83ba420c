package app.record.core.util;

import java.util.Locale;

public class TimeUtils {

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatDuration(int durationMs) {
        // Negative input clamps to 0 and partial seconds are dropped: 3725999 gives "1:02:05" and
        // 59999 gives "00:59".
        int totalSeconds = Math.max(durationMs, 0) / 1000;
        int hours = totalSeconds / 3600;
        int minutes = totalSeconds % 3600 / 60;
        int seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
