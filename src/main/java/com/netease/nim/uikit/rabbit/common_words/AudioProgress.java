/*
 * Draws a circular progress arc for the audio screen and animates it over ten seconds. startAnimal
 * runs a ValueAnimator from 0 to 100. Each tick copies the value into progress when isRemember is
 * set, redraws, and cancels once the value reaches maxProgress. stopAnimal cancels the animator
 * and can zero the progress, and setMaxProgress lets callers cap how far the next run goes.
 */
package com.netease.nim.uikit.rabbit.common_words;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.ScreenUtil;

public class AudioProgress extends View {
    public int mRadius; //圆半径
    public Paint mPaint; //进度圆画笔
    public float mProgressBarHeight; //画笔高度
    public float progress; //进度值
    public float maxProgress; //最大进度值
    public ValueAnimator animator; //动画对象

    /**
     * When false, the animation still redraws but leaves progress unchanged.
     */
    public boolean isRemember = true; //动画中是否更新进度值

    public float getMax() {
        return maxProgress;
    }

    public float getProgress() {
        return progress;
    }

    public AudioProgress(Context context) {
        this(context, null);
    }

    public AudioProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRadius = ScreenUtil.dp2px(getContext(), 86) / 2; //半径
        mProgressBarHeight = ScreenUtil.dp2px(getContext(), 3); //圆弧高度
        mPaint = new Paint(); //实例化画笔
        mPaint.setColor(Color.parseColor("#FF3B93")); //画笔颜色
        mPaint.setStyle(Paint.Style.STROKE); //画笔样式
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND); //设置圆弧两端的形状，这里选择圆角
        // The default of 100 equals the animator's end value, so an uncapped run sweeps the whole
        // circle.
        maxProgress = 100;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        //移动画布。设置偏移量的原因是为了让 画笔在中心位置
        canvas.translate(getPaddingLeft() + mProgressBarHeight / 2, getPaddingTop() + mProgressBarHeight / 2);
        mPaint.setStyle(Paint.Style.STROKE); //画笔样式
        mPaint.setStrokeWidth(mProgressBarHeight); //设置画笔高度
        // Divides by a fixed 100, not maxProgress. Progress 25 gives 90 degrees, so lowering the
        // cap shortens the sweep without rescaling it.
        float sweepAngle = 360 * 1.0f / 100 * progress; //计算圆弧度数
        // Starts at -90 (twelve o'clock) and sweeps clockwise inside an 86 dp square.
        canvas.drawArc(new RectF(0, 0, mRadius * 2, mRadius * 2), -90, sweepAngle, false, mPaint); //画圆弧
        canvas.restore();
    }

    public void setMaxProgress(float max) {
        maxProgress = max;
    }

    /**
     * 是否在动画过程中更新进度值
     * false：进度值保持不变
     * true：进度值随动画更新
     */
    public void setRemember(boolean bool) {
        isRemember = bool;
    }

    /**
     * 动画实现逻辑
     */
    public void startAnimal() {
        // 10000 ms for 100 units is 10 units per second, so 4 seconds of recording reaches about
        // 40.
        animator = ValueAnimator.ofFloat(0.0f, 100.0f).setDuration(10000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // The value is stored even on the tick that cancels, so the arc stops at or just
                // past the cap.
                if (value >= getMax()) {
                    animation.cancel();
                }
                if (isRemember) {
                    progress = value;
                }
                invalidate(); //view 刷新
            }
        });
        animator.start();
    }

    public void stopAnimal(boolean bool) {
        // animator is only set by startAnimal, so this requires an earlier startAnimal call.
        animator.cancel();
        if (bool) {
            progress = 0.0f;
        }
        invalidate();
    }
}
