// Stand-in for AndroidPicker WheelPicker's widget.WheelView (not served on Maven Central): a scrolling wheel over a list of items, built on the platform NumberPicker.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    public interface ItemFormatter {
        String formatItem(Object item);
    }

    private List<?> data = new ArrayList<>();
    private OnWheelChangedListener listener;
    private ItemFormatter formatter;
    private String label = "";

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setData(new ArrayList<>());
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (listener != null && !data.isEmpty()) {
                    listener.onWheelSelected(WheelView.this, newVal);
                }
            }
        });
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void setFormatter(ItemFormatter formatter) {
        this.formatter = formatter;
        refresh(getCurrentPosition());
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        refresh(getCurrentPosition());
    }

    public void setData(List<?> data) {
        setData(data, 0);
    }

    public void setData(List<?> data, int defaultPosition) {
        this.data = data == null ? new ArrayList<>() : data;
        refresh(defaultPosition);
    }

    private void refresh(int position) {
        String[] values = new String[Math.max(1, data.size())];
        values[0] = "";
        for (int i = 0; i < data.size(); i++) {
            values[i] = formatItem(data.get(i)) + label;
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setValue(Math.max(0, Math.min(position, values.length - 1)));
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        setValue(Math.max(0, Math.min(position, getMaxValue())));
    }

    public int getCurrentPosition() {
        return data.isEmpty() ? 0 : getValue();
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(getValue());
    }

    public String formatItem(int position) {
        return position >= 0 && position < data.size() ? formatItem(data.get(position)) : "";
    }

    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        return formatter != null ? formatter.formatItem(item) : item.toString();
    }

    public void setStyle(int style) {
        TypedArray a = getContext().obtainStyledAttributes(style, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        if (Build.VERSION.SDK_INT >= 29) {
            if (a.hasValue(0)) {
                setTextSize(a.getDimension(0, 0));
            }
            if (a.hasValue(1)) {
                setTextColor(a.getColor(1, 0));
            }
        }
        a.recycle();
    }

    public void setIndicatorEnabled(boolean enabled) {
        if (Build.VERSION.SDK_INT >= 29) {
            setSelectionDividerHeight(enabled ? Math.round(getResources().getDisplayMetrics().density) : 0);
        }
    }

    public void setCurtainEnabled(boolean enabled) {
        setBackgroundColor(enabled ? 0x11000000 : 0);
    }
}
