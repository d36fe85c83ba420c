package com.pingan.baselibs.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFrameView extends FrameLayout {

    public Unbinder unbinder;

    public BaseFrameView(@NonNull Context context) {
        this(context, null);
    }

    public BaseFrameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFrameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getViewId() != 0) {
            // With attach set to true, the layout root becomes a child of this frame.
            LayoutInflater.from(context).inflate(getViewId(), this, true);
        }
        // This runs inside the constructor, so a subclass's field initialisers have not run yet
        // when init is called.
        unbinder = ButterKnife.bind(this);
        init();
    }

    public int getViewId() {
        return 0;
    }

    protected void init() {
    }

    /**
     * unbinder is cleared after the first call, so later calls do nothing.
     */
    public void destroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
