// Stand-in for AndroidPicker WheelPicker's widget.TimeWheelLayout (not served on Maven Central): hour, minute and (optionally) second wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TimeWheelLayout extends BaseWheelLayout {
    public static final int HOUR_24_NO_SECOND = 0;
    public static final int HOUR_24_HAS_SECOND = 1;

    private final WheelView hourWheelView;
    private final WheelView minuteWheelView;
    private final WheelView secondWheelView;
    private int minHour, minMinute, minSecond;
    private int maxHour = 23, maxMinute = 59, maxSecond = 59;

    public TimeWheelLayout(Context context) {
        super(context);
        hourWheelView = addWheel();
        minuteWheelView = addWheel();
        secondWheelView = addWheel();
        hourWheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                fill(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
            }
        });
        minuteWheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                fill(getSelectedHour(), getSelectedMinute(), getSelectedSecond());
            }
        });
        setTimeMode(HOUR_24_NO_SECOND);
        fill(0, 0, 0);
    }

    public void setTimeMode(int timeMode) {
        secondWheelView.setVisibility(timeMode == HOUR_24_HAS_SECOND ? View.VISIBLE : View.GONE);
    }

    public void setTimeLabel(String hour, String minute, String second) {
        hourWheelView.setLabel(hour);
        minuteWheelView.setLabel(minute);
        secondWheelView.setLabel(second);
    }

    void setBounds(int minHour, int minMinute, int minSecond, int maxHour, int maxMinute, int maxSecond, int hour, int minute, int second) {
        this.minHour = minHour;
        this.minMinute = minMinute;
        this.minSecond = minSecond;
        this.maxHour = maxHour;
        this.maxMinute = maxMinute;
        this.maxSecond = maxSecond;
        fill(hour, minute, second);
    }

    private void fill(int hour, int minute, int second) {
        hour = clamp(hour, minHour, maxHour);
        set(hourWheelView, minHour, maxHour, hour);
        int minM = hour == minHour ? minMinute : 0;
        int maxM = hour == maxHour ? maxMinute : 59;
        minute = clamp(minute, minM, maxM);
        set(minuteWheelView, minM, maxM, minute);
        int minS = hour == minHour && minute == minMinute ? minSecond : 0;
        int maxS = hour == maxHour && minute == maxMinute ? maxSecond : 59;
        set(secondWheelView, minS, maxS, clamp(second, minS, maxS));
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(v, Math.max(min, max)));
    }

    private static void set(WheelView wheel, int from, int to, int selected) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= Math.max(from, to); i++) {
            values.add(i);
        }
        wheel.setData(values, Math.max(0, values.indexOf(selected)));
    }

    public int getSelectedHour() {
        Integer v = hourWheelView.getCurrentItem();
        return v == null ? 0 : v;
    }

    public int getSelectedMinute() {
        Integer v = minuteWheelView.getCurrentItem();
        return v == null ? 0 : v;
    }

    public int getSelectedSecond() {
        if (secondWheelView.getVisibility() != View.VISIBLE) {
            return 0;
        }
        Integer v = secondWheelView.getCurrentItem();
        return v == null ? 0 : v;
    }
}
