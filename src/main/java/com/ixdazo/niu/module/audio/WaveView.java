package com.ixdazo.niu.module.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripple of circles spreading from the centre; used around a speaking seat and the fast-match avatar.
 */
public class WaveView extends View {

    /**
     * One paint serves every circle; onDraw changes its alpha per wave and then puts the colour
     * back.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Creation times in wall-clock milliseconds, oldest first; a wave's age gives its size and
     * fade.
     */
    public final List<Long> waves = new ArrayList<>();
    public float initialRadius;
    public long duration = 2000L;
    public int speed = 500;
    public boolean running;
    public long lastCreate;

    /**
     * Re-posts itself every speed ms while running is true, so stopping takes both the flag and
     * removeCallbacks.
     */
    public final Runnable createWave = new Runnable() {
        @Override
        public void run() {
            if (running) {
                newWave();
                postDelayed(this, speed);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    /**
     * The radius is given in dp and stored in pixels.
     */
    public void setInitialRadius(int radius) {
        this.initialRadius = radius * getResources().getDisplayMetrics().density;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Any positive volume adds a wave, still limited by the throttle in newWave.
     */
    public void setVolume(int volume) {
        if (volume > 0) {
            newWave();
        }
    }

    public void start() {
        // The guard keeps a second start from running a second posting loop.
        if (!running) {
            running = true;
            createWave.run();
        }
    }

    /**
     * Unlike onDetachedFromWindow, this also drops the waves already on screen.
     */
    public void stopWave() {
        running = false;
        removeCallbacks(createWave);
        waves.clear();
        invalidate();
    }

    public final void newWave() {
        long now = System.currentTimeMillis();
        // At most one wave per half speed: with speed 500, a wave within 250 ms of the last is
        // dropped.
        if (now - lastCreate < speed / 2) {
            return;
        }
        lastCreate = now;
        waves.add(now);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Half the shorter side, so the largest circle stays inside the view.
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        long now = System.currentTimeMillis();
        // setAlpha changes the paint's colour, so the original colour, alpha included, is saved
        // here and restored after the loop.
        int color = paint.getColor();
        Iterator<Long> iterator = waves.iterator();
        while (iterator.hasNext()) {
            // Age as a fraction of duration: with duration 2000, a wave 500 ms old is at 0.25,
            // drawn a quarter of the way out at alpha 191.
            float percent = (now - iterator.next()) * 1f / duration;
            // Finished waves leave the list, so it only ever holds waves still drawn.
            if (percent >= 1f) {
                iterator.remove();
                continue;
            }
            float radius = initialRadius + (maxRadius - initialRadius) * percent;
            paint.setAlpha((int) (255 * (1f - percent)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
        paint.setColor(color);
        // Redraws about every 16 ms only while waves remain; the next newWave restarts drawing.
        if (!waves.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Waves already created are left to finish in later draws.
        running = false;
        removeCallbacks(createWave);
    }
}
