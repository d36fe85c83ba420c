package com.ixdazo.niu.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Floating party ("搭子") entry on the home screen; it slides aside while the list scrolls.
 */
public class FloatDaziView extends FrameLayout {

    public FloatDaziView(Context context) {
        this(context, null);
    }

    public FloatDaziView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so taps on the entry are consumed here instead of reaching the list below.
        setClickable(true);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The default label is added only when the layout supplies no child of its own.
        if (getChildCount() == 0) {
            TextView textView = new TextView(getContext());
            textView.setText("找搭子");
            textView.setGravity(Gravity.CENTER);
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
    }
}
