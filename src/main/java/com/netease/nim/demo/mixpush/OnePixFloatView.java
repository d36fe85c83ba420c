/*
 * Shows an inflated overlay view at the top of the screen, offset by the status bar height, for a
 * limited time. show checks overlay permission, builds the window params and view on first use,
 * adds or updates the view, then starts a handler countdown; when the count runs out dismiss
 * removes the view. close zeroes the count so the next tick removes it at once.
 */
package com.netease.nim.demo.mixpush;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.netease.nim.demo.R;

import app.util.ScreenUtil;

public class OnePixFloatView {
    public View view;
    public final Context context;
    public WindowManager windowManager;
    public android.view.WindowManager.LayoutParams wm_params;
    public boolean init;

    public final static int countDownInterval = 1000;
    public final static int countTotal = 5 * countDownInterval;
    public int countTime = 0;
    public final Handler mHander = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick reschedules itself and subtracts 1000; from 5000 the ticks at 0 to 4 s
            // bring the count to 0 and the tick at 5 s dismisses, so the view stays about five
            // seconds.
            if (countTime > 0) {
                mHander.sendEmptyMessageDelayed(0, countDownInterval);
                countTime = countTime - countDownInterval;
            } else {
                dismiss();
            }
        }
    };

    public OnePixFloatView(Context context) {
        this.context = context;
    }

    private void createFloatView() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return;
        //设置LayoutParams(全局变量）相关参数
        wm_params = new WindowManager.LayoutParams();
        wm_params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams
                .FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        if (Build.VERSION.SDK_INT > 25) {
            //8.0以上的版本
            wm_params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wm_params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        wm_params.y = ScreenUtil.getStatusBarHeight(context);
        wm_params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        wm_params.format = PixelFormat.TRANSLUCENT;
        //设置悬浮窗口长宽数据  注意，这里的width和height均使用px而非dp
        view = LayoutInflater.from(context).inflate(R.layout.view_one_pix_float, null);
        //添加动画
        wm_params.windowAnimations = R.style.msg_float_animation;
        // Measuring with unspecified specs (0) gives the layout's own wrap size, which becomes the
        // window size in pixels.
        view.measure(0, 0);
        int viewHeight = view.getMeasuredHeight();
        int viewWidth = view.getMeasuredWidth();
        wm_params.height = viewHeight;
        wm_params.width = viewWidth;
    }


    private void dismiss() {
        // Only an attached view is removed; afterwards view is cleared and init reset so the next
        // show rebuilds and re-adds it.
        if (view != null && view.getParent() != null) {
            windowManager.removeView(view);
            windowManager.removeViewImmediate(view);
            view = null;
            init = false;
        }
    }

    public void close() {
        countTime = 0;
        if (mHander != null) {
            mHander.removeMessages(0);
            mHander.sendEmptyMessage(0);
        }
    }

    public void show() {
        if ((Build.VERSION.SDK_INT >= 23) && !Settings.canDrawOverlays(context)) return;
        if (view == null || windowManager == null) {
            createFloatView();
        }
        countTime = countTotal;
        // init tells whether the view is already attached: a repeat show while visible only
        // updates the layout and restarts the five-second count.
        if (init) {
            windowManager.updateViewLayout(view, wm_params);
        } else {
            windowManager.addView(view, wm_params);
            init = true;
        }
        mHander.removeMessages(0);
        mHander.sendEmptyMessage(0);
    }

}
