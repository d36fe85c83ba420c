/*
 * Lets horizontal swipes pass through a vertically scrolling RecyclerView. Once a move goes past
 * the touch slop and further sideways than vertically, interception is refused for the rest of
 * that gesture, so children keep the events. Down records the start point, and up and cancel clear
 * the flag.
 */
package com.ixdazo.niu.module.dynamic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 垂直滚动
 */

public class VerticalRecyclerView extends RecyclerView {

    public float downY;// 按下Y坐标，上下滑动
    /**
     * Density-scaled touch slop, read by each constructor from ViewConfiguration.
     */
    public final int touchSlop;
    public float downX;
    public boolean horizontalGestureTaken;

    public VerticalRecyclerView(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);//获取TouchSlop值
        touchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downX = event.getX();
                horizontalGestureTaken = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 已判定为水平手势时不再拦截
                if (horizontalGestureTaken) {
                    return false;
                }
                float moveY = event.getY();
                float moveX = event.getX();
                float diffX = Math.abs(moveX - downX);
                float diffY = Math.abs(moveY - downY);
                // For example, with touchSlop 24 a move of 30 across and 10 down counts as
                // horizontal, while 30 across and 40 down goes to the normal RecyclerView check.
                if (diffX > touchSlop && diffX > diffY) {
                    horizontalGestureTaken = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalGestureTaken = false;
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    public VerticalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);//获取TouchSlop值
        touchSlop = configuration.getScaledTouchSlop();
    }
}
