package com.netease.nim.rabbit.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * FrameLayout that clips itself and its children to a rounded rectangle through the view outline.
 */
public class RadiusCardView extends FrameLayout {

    private float radius;

    public RadiusCardView(Context context) {
        this(context, null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default corner is 10dp, for example 30px on a screen with density 3.0.
        radius = 10 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    /**
     * The radius is in pixels, not dp. invalidateOutline makes the provider read the new value.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidateOutline();
    }
}
