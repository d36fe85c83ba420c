// Stand-in for AndroidPicker WheelPicker's widget.DateWheelLayout (not served on Maven Central): year, month and day wheels kept inside a start..end range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends BaseWheelLayout {
    public static final int YEAR_MONTH_DAY = 0;
    public static final int YEAR_MONTH = 1;
    public static final int MONTH_DAY = 2;

    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private DateEntity startValue;
    private DateEntity endValue;
    private DateFormatter formatter;
    private Runnable onChanged;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheelView = addWheel();
        monthWheelView = addWheel();
        dayWheelView = addWheel();
        WheelView.OnWheelChangedListener changed = new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (view == yearWheelView) {
                    fillMonths(getSelectedMonth());
                }
                if (view != dayWheelView) {
                    fillDays(getSelectedDay());
                }
                if (onChanged != null) {
                    onChanged.run();
                }
            }
        };
        yearWheelView.setOnWheelChangedListener(changed);
        monthWheelView.setOnWheelChangedListener(changed);
        dayWheelView.setOnWheelChangedListener(changed);
        setRange(DateEntity.target(Calendar.getInstance().get(Calendar.YEAR) - 100, 1, 1), DateEntity.today(), DateEntity.today());
    }

    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public void setDateMode(int dateMode) {
        yearWheelView.setVisibility(dateMode == MONTH_DAY ? View.GONE : View.VISIBLE);
        dayWheelView.setVisibility(dateMode == YEAR_MONTH ? View.GONE : View.VISIBLE);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.formatter = dateFormatter;
        yearWheelView.setFormatter(new WheelView.ItemFormatter() {
            @Override
            public String formatItem(Object item) {
                return formatter.formatYear((Integer) item);
            }
        });
        monthWheelView.setFormatter(new WheelView.ItemFormatter() {
            @Override
            public String formatItem(Object item) {
                return formatter.formatMonth((Integer) item);
            }
        });
        dayWheelView.setFormatter(new WheelView.ItemFormatter() {
            @Override
            public String formatItem(Object item) {
                return formatter.formatDay((Integer) item);
            }
        });
    }

    public void setDateLabel(String year, String month, String day) {
        yearWheelView.setLabel(year);
        monthWheelView.setLabel(month);
        dayWheelView.setLabel(day);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity value = defaultValue == null ? startValue : defaultValue;
        if (value.toTimeInMillis() < startValue.toTimeInMillis()) {
            value = startValue;
        } else if (value.toTimeInMillis() > endValue.toTimeInMillis()) {
            value = endValue;
        }
        List<Integer> years = range(startValue.getYear(), endValue.getYear());
        yearWheelView.setData(years, Math.max(0, years.indexOf(value.getYear())));
        fillMonths(value.getMonth());
        fillDays(value.getDay());
    }

    private void fillMonths(int selected) {
        int year = getSelectedYear();
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        List<Integer> months = range(min, max);
        monthWheelView.setData(months, Math.max(0, months.indexOf(Math.max(min, Math.min(selected, max)))));
    }

    private void fillDays(int selected) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            max = Math.min(max, endValue.getDay());
        }
        List<Integer> days = range(min, Math.max(min, max));
        dayWheelView.setData(days, Math.max(0, days.indexOf(Math.max(min, Math.min(selected, max)))));
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    public void setCurtainEnabled(boolean enabled) {
        yearWheelView.setCurtainEnabled(enabled);
        monthWheelView.setCurtainEnabled(enabled);
        dayWheelView.setCurtainEnabled(enabled);
    }

    public void setIndicatorEnabled(boolean enabled) {
        yearWheelView.setIndicatorEnabled(enabled);
        monthWheelView.setIndicatorEnabled(enabled);
        dayWheelView.setIndicatorEnabled(enabled);
    }

    public int getSelectedYear() {
        Integer year = yearWheelView.getCurrentItem();
        return year == null ? startValue.getYear() : year;
    }

    public int getSelectedMonth() {
        Integer month = monthWheelView.getCurrentItem();
        return month == null ? 1 : month;
    }

    public int getSelectedDay() {
        Integer day = dayWheelView.getCurrentItem();
        return day == null ? 1 : day;
    }
}
