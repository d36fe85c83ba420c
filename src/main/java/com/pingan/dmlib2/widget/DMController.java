package com.pingan.dmlib2.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Moves barrage items from the right edge of the surface to the left, one lane per item height,
 * and draws them frame by frame on the main thread.
 */
public class DMController {

    private static final long FRAME_INTERVAL = 16;
    private static final long CROSS_DURATION = 6000;
    private static final int ITEM_GAP = 40;

    private final SurfaceHolder holder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<View> pending = new LinkedList<>();
    private final List<Item> running = new ArrayList<>();
    private int width;
    private int height;
    private boolean started;
    private long lastFrameTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            long now = SystemClock.uptimeMillis();
            step(now - lastFrameTime);
            lastFrameTime = now;
            draw();
            handler.postDelayed(this, FRAME_INTERVAL);
        }
    };

    private static class Item {
        final View view;
        final int lane;
        float x;

        Item(View view, int lane, float x) {
            this.view = view;
            this.lane = lane;
            this.x = x;
        }
    }

    public DMController(SurfaceHolder holder) {
        this.holder = holder;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void addItem(View item) {
        if (item == null) {
            return;
        }
        item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
        pending.add(item);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        lastFrameTime = SystemClock.uptimeMillis();
        handler.post(frame);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(frame);
    }

    public void clear() {
        pending.clear();
        running.clear();
    }

    private void step(long elapsed) {
        float speed = width > 0 ? (float) width / CROSS_DURATION : 0;
        Iterator<Item> iterator = running.iterator();
        while (iterator.hasNext()) {
            Item item = iterator.next();
            item.x -= speed * elapsed;
            if (item.x + item.view.getWidth() < 0) {
                iterator.remove();
            }
        }
        while (!pending.isEmpty()) {
            View view = pending.getFirst();
            int lane = freeLane(view.getHeight());
            if (lane < 0) {
                break;
            }
            pending.removeFirst();
            running.add(new Item(view, lane, width));
        }
    }

    private int freeLane(int itemHeight) {
        if (itemHeight <= 0 || width <= 0) {
            return -1;
        }
        int lanes = Math.max(1, height / itemHeight);
        for (int lane = 0; lane < lanes; lane++) {
            boolean free = true;
            for (Item item : running) {
                if (item.lane == lane && item.x + item.view.getWidth() + ITEM_GAP > width) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return lane;
            }
        }
        return -1;
    }

    private void draw() {
        Canvas canvas;
        try {
            canvas = holder.lockCanvas();
        } catch (Exception e) {
            return;
        }
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            for (Item item : running) {
                int save = canvas.save();
                canvas.translate(item.x, item.lane * item.view.getHeight());
                item.view.draw(canvas);
                canvas.restoreToCount(save);
            }
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
