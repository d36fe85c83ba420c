package com.netease.nim.demo.avchat.widgets;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Drives a WaveLineView at a fixed water level with endless horizontal wave motion.
 */
public class WaveLineHelper {

    private final WaveLineView waveView;

    private final float waterLevel;

    private ValueAnimator shiftAnimator;

    public WaveLineHelper(WaveLineView waveView, float waterLevel) {
        this.waveView = waveView;
        this.waterLevel = waterLevel;
    }

    public void start() {
        waveView.setWaterLevelRatio(waterLevel);
        // Cancels any previous animator first, so repeated start() calls never stack animators.
        cancel();
        shiftAnimator = ValueAnimator.ofFloat(0f, 1f);
        shiftAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // Shift runs 0 to 1 linearly each second. One unit is a full sine period, so the wave
        // moves one view width per second.
        shiftAnimator.setDuration(1000);
        shiftAnimator.setInterpolator(new LinearInterpolator());
        shiftAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                waveView.setWaveShiftRatio((Float) animation.getAnimatedValue());
            }
        });
        shiftAnimator.start();
    }

    /**
     * No-op when nothing is running.
     */
    public void cancel() {
        if (shiftAnimator != null) {
            shiftAnimator.cancel();
            shiftAnimator = null;
        }
    }
}
