/*
 * A RecyclerView that declines to intercept a touch stream once it has moved mostly vertically by
 * more than the touch slop, leaving that gesture to the children instead of its own horizontal
 * handling. When a gesture that was judged vertical ends with the finger more than 50 px above its
 * down point, it calls the registered GlideListener's releaseAndFinish.
 */
package com.ixdazo.niu.module.home.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView extends RecyclerView {
    public float downY;
    public float downX;
    /**
     * The system's density-scaled minimum movement that counts as a drag.
     */
    public final int touchSlop;
    /**
     * Set when an up event is judged vertical and reset on down or cancel; while it is true, an up
     * event returns false at once.
     */
    public boolean intercepting;

    public GlideListener swipeListener;


    public HorizontalRecyclerView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downY = e.getY();
                downX = e.getX();
                intercepting = false;
                Log.d("onInterceptTouchEvent", "ACTION_DOWN");
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                Log.d("onInterceptTouchEvent", "ACTION_CANCEL");
                intercepting = false;
                break;
            case MotionEvent.ACTION_UP:
                Log.d("onInterceptTouchEvent", "ACTION_UP");
                if (intercepting) {
                    return false;
                }

                float curY = e.getY();
                float dx = Math.abs(e.getX() - downX);	// X方向偏移量
                float dy = Math.abs(curY - downY); 		// Y方向偏移量
                if (dy > touchSlop && dy > dx) 	// Y方向偏移值大于X方向，且大于一定的值
                {
                    intercepting = true;
                    if(swipeListener != null){
                        // downY - curY is positive when the finger moved up, e.g. a down at 600
                        // and an up at 520 gives 80, which is more than 50 and triggers the
                        // listener.
                        if((downY - curY) > 50){
                            swipeListener.releaseAndFinish();
                        }
                    }
                    return false;
                } else {
                    Log.d("onInterceptTouchEvent", "ACTION_CANCEL");
                    intercepting = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("onInterceptTouchEvent", "ACTION_MOVE");
                break;
        }

        // Down, move, cancel and non-vertical up events share this test. For example, with dx 10,
        // dy 30 and a slop of 24 the event is not intercepted; anything else falls through to the
        // default RecyclerView decision.
        float curY = e.getY();
        float dx = Math.abs(e.getX() - downX);	// X方向偏移量
        float dy = Math.abs(curY - downY); 		// Y方向偏移量

        if (dy > touchSlop && dy > dx) 	// Y方向偏移值大于X方向，且大于一定的值
        {
            return false; 		// 纵向滑动不拦截
        }

        return super.onInterceptTouchEvent(e);
    }

    public void setUpGlideListener(GlideListener l){
        swipeListener = l;
    }

    /**
     * Notified once per qualifying upward vertical release.
     */
    public interface GlideListener {
        void releaseAndFinish();
    }
}
