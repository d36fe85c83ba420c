/*
 * Lets vertical gestures pass to child views while the pager still handles horizontal swipes.
 * ACTION_DOWN records the touch start. On each move, if the vertical distance from that start
 * exceeds the horizontal distance, the pager declines to intercept. Example: down at (100,100) and
 * move to (110,160) gives dy 60 > dx 10, so the child keeps the gesture.
 */
package com.ixdazo.niu.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoVerticalViewPager extends ViewPager {

    public NoVerticalViewPager(@NonNull Context context) {
        super(context);
    }

    public NoVerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Start point of the current gesture, set on ACTION_DOWN; moves are measured against it, not
     * against the previous move.
     */
    private float
            lastX,
            lastY
                    ;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getY();
                float moveX = ev.getX();
                float deltaMoveX = Math.abs(moveX - lastX);
                float deltaMoveY = Math.abs(moveY - lastY);
                // A tie, or a mostly horizontal move, defers to ViewPager's own interception
                // logic.
                if (deltaMoveY > deltaMoveX) {
                    return false;
                } else {
                    return super.onInterceptTouchEvent(ev);
                }
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                lastX = ev.getX();
                // The down event still reaches the superclass, so ViewPager keeps its internal
                // drag state in step.
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
