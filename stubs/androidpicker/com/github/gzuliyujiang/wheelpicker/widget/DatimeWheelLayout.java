// Stand-in for AndroidPicker WheelPicker's widget.DatimeWheelLayout (not served on Maven Central): date wheels followed by time wheels, both kept inside a start..end range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class DatimeWheelLayout extends LinearLayout {
    private final DateWheelLayout dateWheelLayout;
    private final TimeWheelLayout timeWheelLayout;
    private DatimeEntity startValue;
    private DatimeEntity endValue;

    public DatimeWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        dateWheelLayout = new DateWheelLayout(context);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        addView(timeWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        dateWheelLayout.setOnChanged(new Runnable() {
            @Override
            public void run() {
                limitTime(TimeEntity.target(timeWheelLayout.getSelectedHour(), timeWheelLayout.getSelectedMinute(), timeWheelLayout.getSelectedSecond()));
            }
        });
    }

    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
    }

    public void setTimeMode(int timeMode) {
        timeWheelLayout.setTimeMode(timeMode);
    }

    public void setDateLabel(String year, String month, String day) {
        dateWheelLayout.setDateLabel(year, month, day);
    }

    public void setTimeLabel(String hour, String minute, String second) {
        timeWheelLayout.setTimeLabel(hour, minute, second);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        setRange(startValue, endValue, null);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        DatimeEntity value = defaultValue == null ? startValue : defaultValue;
        dateWheelLayout.setRange(startValue.getDate(), endValue.getDate(), value.getDate());
        limitTime(value.getTime());
    }

    private void limitTime(TimeEntity time) {
        if (startValue == null) {
            return;
        }
        boolean atStart = same(startValue.getDate());
        boolean atEnd = same(endValue.getDate());
        TimeEntity s = startValue.getTime();
        TimeEntity e = endValue.getTime();
        timeWheelLayout.setBounds(atStart ? s.getHour() : 0, atStart ? s.getMinute() : 0, atStart ? s.getSecond() : 0,
                atEnd ? e.getHour() : 23, atEnd ? e.getMinute() : 59, atEnd ? e.getSecond() : 59,
                time.getHour(), time.getMinute(), time.getSecond());
    }

    private boolean same(DateEntity date) {
        return date.getYear() == dateWheelLayout.getSelectedYear() && date.getMonth() == dateWheelLayout.getSelectedMonth()
                && date.getDay() == dateWheelLayout.getSelectedDay();
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }
}
