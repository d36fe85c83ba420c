/*
 * A RelativeLayout that runs a one-second countdown through Handler messages and hides itself when
 * the countdown ends. Each MSG_COUNT_DOWN takes 1000 off remainingTime and posts itself again
 * until the value reaches zero or less. At that point MSG_STOP_ANIMATION is posted a second later;
 * it zeroes the time, cancels and releases any animator, and sets the view to GONE.
 */
package com.ixdazo.niu.module.live.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarqueeTextView extends  RelativeLayout implements Handler.Callback{
    public int remainingTime = 0; // 剩余时间（以毫秒为单位）

    public Handler handler;
    public ObjectAnimator animator;

    public MarqueeTextView(@NonNull Context context) {
        super(context);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what){
            case MSG_STOP_ANIMATION:{
                // 跑马灯动画停止的逻辑
               remainingTime = 0;
                if (animator != null) {
                    animator.cancel();
                    animator = null;
                }
                setVisibility(View.GONE);
                break;
            }
            // With remainingTime at 3000, three countdown messages leave 2000, 1000 and then 0,
            // and the third one schedules the stop a further second later.
            case MSG_COUNT_DOWN:{
                // 倒计时逻辑
                remainingTime -= 1000; // 减少一秒
                if (remainingTime <= 0) {
                    // 如果倒计时结束，发送停止动画消息
                    handler.sendEmptyMessageDelayed(MSG_STOP_ANIMATION,1000);
                } else {
                    // 继续倒计时，发送倒计时消息
                    handler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
                }

                break;
            }
        }
        // Returning true tells the Handler that the message has been handled here.
        return true;
    }

    private static final int MSG_STOP_ANIMATION = 1;//停止动画
    private static final int MSG_COUNT_DOWN = 2;//开启倒计时
}
