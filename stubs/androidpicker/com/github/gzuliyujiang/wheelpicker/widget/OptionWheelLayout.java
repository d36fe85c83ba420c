// Stand-in for AndroidPicker WheelPicker's widget.OptionWheelLayout (not served on Maven Central): one wheel of options.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

public class OptionWheelLayout extends BaseWheelLayout {
    private final WheelView wheelView;
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        super(context);
        wheelView = addWheel();
        wheelView.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (onOptionSelectedListener != null) {
                    onOptionSelectedListener.onOptionSelected(position, view.getCurrentItem());
                }
            }
        });
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.onOptionSelectedListener = listener;
    }

    public WheelView getWheelView() {
        return wheelView;
    }
}
