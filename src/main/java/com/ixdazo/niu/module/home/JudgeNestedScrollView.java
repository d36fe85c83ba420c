/*
 * Lets a vertical NestedScrollView ignore horizontal drags and, when needScroll is false, stop
 * taking vertical ones. onInterceptTouchEvent records the touch point on ACTION_DOWN. On each
 * ACTION_MOVE it compares the change along x and y since the previous event, and a mostly
 * horizontal step is never intercepted, so children such as horizontal lists keep it.
 */
package com.ixdazo.niu.module.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class JudgeNestedScrollView extends NestedScrollView {
    /**
     * Last touch position, updated on every move, so the deltas measure one event step, not the
     * distance from the initial down.
     */
    public float lastX,lastY;
    public float deltaX,deltaY;
    /**
     * true lets vertical drags scroll this view; set through setNeedScroll.
     */
    public boolean needScroll = true;

    public JudgeNestedScrollView(Context context) {
        super(context,null);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs,0);
    }

    public JudgeNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        int touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Reset on each new gesture so values from the previous gesture are not compared.
                deltaX = deltaY = 0;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = ev.getX();
                float curY = ev.getY();
                deltaX = Math.abs(curX - lastX);
                deltaY = Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                // Equal deltas count as vertical, including a move of zero; e.g. dx 4 and dy 4 go
                // on to the needScroll check.
                if(deltaX > deltaY){
                    return false;
                }
                // For vertical moves, needScroll decides whether this view may take over the
                // gesture, and it only does so once the drag passes the touch slop.
                return needScroll && super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_UP:
                break;
        }

        // DOWN, UP and other actions still go to the parent class so its own drag tracking stays
        // in step.
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 设置当区域能否滑动，false不能滑动，一直消费事件，true可以滑动
     */
    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }
}
