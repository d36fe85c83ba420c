package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static long getSecondsByMilliseconds(long milliseconds) {
        // Rounds half up. For example, 1499 ms gives 1 and 1500 ms gives 2.
        return (long) (milliseconds / 1000f + 0.5f);
    }

    /**
     * Seconds become MM:SS below an hour and HH:MM:SS from an hour up. For example, 3725 gives
     * 01:02:05. Zero or less gives 00:00, and 100 hours or more is capped.
     */
    public static String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        int minute = time / 60;
        if (minute < 60) {
            return unitFormat(minute) + ":" + unitFormat(time % 60);
        }
        int hour = minute / 60;
        if (hour > 99) {
            return "99:59:59";
        }
        minute = minute % 60;
        return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(time - hour * 3600 - minute * 60);
    }

    private static String unitFormat(int i) {
        return i >= 0 && i < 10 ? "0" + i : String.valueOf(i);
    }

    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Date date = new Date(milliseconds);
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        // Today shows only HH:mm. Yesterday shows a fixed word, plus the time unless abbreviated.
        // Earlier days show month and day, and other years add the year. All comparisons use the
        // device's default time zone.
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return time;
        }
        // Yesterday is derived by calendar arithmetic, so 1 January correctly maps to 31 December
        // of the previous year.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return abbreviate ? "昨天" : "昨天 " + time;
        }
        String day;
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
        } else {
            day = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date);
        }
        return abbreviate ? day : day + " " + time;
    }
}
