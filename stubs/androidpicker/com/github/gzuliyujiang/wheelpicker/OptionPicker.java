// Stand-in for AndroidPicker WheelPicker's OptionPicker (not served on Maven Central): pick one item of a list.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.WheelView;

import java.util.List;

public class OptionPicker extends ModalDialog {
    private OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new OptionWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    protected void onOk() {
        if (onOptionPickedListener != null) {
            WheelView wheel = getWheelView();
            onOptionPickedListener.onOptionPicked(wheel.getCurrentPosition(), wheel.getCurrentItem());
        }
    }

    public void setData(List<?> data) {
        getWheelView().setData(data);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.onOptionPickedListener = listener;
    }

    public final OptionWheelLayout getWheelLayout() {
        body();
        return wheelLayout;
    }

    public final WheelView getWheelView() {
        return getWheelLayout().getWheelView();
    }
}
