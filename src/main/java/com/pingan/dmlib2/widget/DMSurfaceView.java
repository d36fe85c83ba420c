package com.pingan.dmlib2.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class DMSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private DMController controller;

    public DMSurfaceView(Context context) {
        super(context);
        init();
    }

    public DMSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DMSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
    }

    public DMController getController() {
        return controller;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (controller == null) {
            controller = new DMController(holder);
        }
        controller.setSize(getWidth(), getHeight());
        controller.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (controller != null) {
            controller.setSize(width, height);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (controller != null) {
            controller.stop();
        }
    }

    public void release() {
        if (controller != null) {
            controller.stop();
            controller.clear();
            controller = null;
        }
        getHolder().removeCallback(this);
    }
}
