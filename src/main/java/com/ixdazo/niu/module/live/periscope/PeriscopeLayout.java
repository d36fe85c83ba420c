/*
 * Prepares the pieces this RelativeLayout uses to place small drawables: three drawables, three
 * interpolators and one layout params object. Every constructor calls initDrawables, so these
 * arrays and params are filled before any other method on the view runs.
 */
package com.ixdazo.niu.module.live.periscope;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.netease.nim.demo.R;

import java.util.Random;

public class PeriscopeLayout extends RelativeLayout {

    public final Interpolator linearInterpolator = new LinearInterpolator();

    public final Interpolator accelerateInterpolator = new AccelerateInterpolator();

    public final Interpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

    /**
     * Width and height are taken from the first drawable only; the sizes of the other two are
     * never read.
     */
    public int drawableWidth;

    public int drawableHeight;

    /**
     * A single instance, sized to the first drawable and pinned to the parent's bottom-right
     * corner.
     */
    public RelativeLayout.LayoutParams layoutParams;

    /**
     * Indexes 0, 1 and 2 hold the pl_red, pl_yellow and pl_blue resources in that order.
     */
    public Drawable[] drawables;

    /**
     * Indexes 0, 1 and 2 hold linear, accelerate and accelerate-decelerate interpolators in that
     * order.
     */
    public Interpolator[] interpolators;

    public PeriscopeLayout(Context context) {
        super(context);
        new Random();
        initDrawables();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Random();
        initDrawables();
    }

    public PeriscopeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Random();
        initDrawables();
    }

    /**
     * The drawables must exist before their intrinsic size is read, and that size must be known
     * before the layout params are built. The steps run in that order.
     */
    public final void initDrawables() {
        drawables = new Drawable[3];
        Drawable d1 = getResources().getDrawable(R.drawable.pl_red);
        Drawable d2 = getResources().getDrawable(R.drawable.pl_yellow);
        Drawable d3 = getResources().getDrawable(R.drawable.pl_blue);
        drawables[0] = d1;
        drawables[1] = d2;
        drawables[2] = d3;

        drawableHeight = d1.getIntrinsicHeight();
        drawableWidth = d1.getIntrinsicWidth();

        layoutParams = new RelativeLayout.LayoutParams(drawableWidth, drawableHeight);

        // Both rules together anchor the params at the parent's bottom-right corner.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        interpolators = new Interpolator[3];
        interpolators[0] = linearInterpolator;
        interpolators[1] = accelerateInterpolator;
        interpolators[2] = accelerateDecelerateInterpolator;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures the children as usual; nothing here changes the measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int mWidth = getMeasuredWidth();
        int mHeight = getMeasuredHeight();

    }

}
