package app.record.core.util;

public class DurationFormatter {

    /**
     * Same result as TimeUtils.formatDuration.
     */
    public static String format(int durationMs) {
        return TimeUtils.formatDuration(durationMs);
    }
}
