package com.pingan.baselibs.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ResizeLayout extends RelativeLayout {

    public interface OnInputMethodShowListener {
        void onInputMethodShow(boolean isShow);
    }

    public OnInputMethodShowListener listener;
    public boolean inputMethodShowing;

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnInputMethodShowListener(OnInputMethodShowListener listener) {
        this.listener = listener;
    }

    public void setInputMethodShowing(boolean showing) {
        this.inputMethodShowing = showing;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (oldh == 0 || oldw != w) {
            return;
        }
        boolean showing = oldh - h > oldh / 4;
        boolean hidden = h - oldh > h / 4;
        if (showing && !inputMethodShowing) {
            inputMethodShowing = true;
            if (listener != null) {
                listener.onInputMethodShow(true);
            }
        } else if (hidden && inputMethodShowing) {
            inputMethodShowing = false;
            if (listener != null) {
                listener.onInputMethodShow(false);
            }
        }
    }
}
