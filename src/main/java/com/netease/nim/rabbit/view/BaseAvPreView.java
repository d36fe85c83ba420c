/*
 * Abstract base for the call screen shown before a call connects. It holds the callback, call
 * config and incoming flag, all set through setters. NotifyRunnable rotates a list of tips on a
 * TextView every two seconds.
 */
package com.netease.nim.rabbit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.callback.AvPreCallback;
import com.pingan.baselibs.base.BaseFrameView;

import java.util.ArrayList;
import java.util.List;

/**
 * 呼叫UI
 */
public abstract class BaseAvPreView extends BaseFrameView {

    public AvPreCallback callback;
    public AvCallConfig avCallConfig;
    public boolean isIncomingCall = false;//是否呼入

    public BaseAvPreView(@NonNull Context context) {
        super(context);
    }

    public BaseAvPreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAvPreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void destroyView() {
        // Drops the callback so the destroyed view can no longer send events.
        super.destroyView();
        this.callback = null;
    }

    public void setCallback(AvPreCallback callback) {
        this.callback = callback;
    }

    public void setData(AvCallConfig data) {
        this.avCallConfig = data;
    }

    public void setIncomingCall(boolean incomingCall) {
        isIncomingCall = incomingCall;
    }

    /**
     * Each run advances tipIndex modulo the list size, shows that tip, and re-posts itself after
     * 2000 ms. With three tips and tipIndex 0, runs show 1, 2, 0, 1. tips must be non-empty, since
     * the modulo by zero throws.
     */
    public static class NotifyRunnable implements Runnable {

        public int tipIndex = 0;
        public List<String> tips = new ArrayList<>();
        public TextView tvNotify;

        @Override
        public void run() {
            // Setting tvNotify to null stops the cycle at the next run, because nothing is
            // re-posted.
            if (tvNotify == null) {
                return;
            }
            tipIndex++;
            tipIndex= tipIndex % tips.size();
            tvNotify.setText(tips.get(tipIndex));
            tvNotify.postDelayed(this, 2000);
        }

        public void setTips(List<String> tips) {
            this.tips = tips;
        }

        public void setTvNotify(TextView tvNotify) {
            this.tvNotify = tvNotify;
        }
    }
}
