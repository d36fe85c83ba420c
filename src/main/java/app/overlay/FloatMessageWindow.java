/*
 * Shows an incoming IM message as a floating banner at the top of the screen, above other apps,
 * for about five seconds. show checks overlay permission, builds the view on first use through
 * initView, adds or updates the window, restarts the countdown, and fills in sender, digest and
 * avatar through bindMessage. The handler ticks once a second until countdown reaches zero, then
 * calls dismiss. A tap or downward swipe opens a chat with the sender, and any release closes the
 * banner. dismiss drops floatView, so the next show inflates it again.
 */
package app.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.helper.MessageHelper;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.dalretec.modellib.R;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class FloatMessageWindow implements View.OnTouchListener {

    // 每秒倒计时一次，倒计时结束后自动关闭浮窗
    public final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Starting from 5000, the ticks leave 4000, 3000, 2000, 1000 and then 0, so dismiss
            // runs on the sixth message, about five seconds after show; a new show resets
            // countdown and stretches the same chain.
            if (countdown > 0) {
                handler.sendEmptyMessageDelayed(0, 1000);
                countdown -= 1000;
            } else {
                dismiss();
            }
        }
    };
    public WindowManager.LayoutParams layoutParams;
    public final Context context;
    public View floatView;
    public IMMessage message;
    public WindowManager windowManager;
    /**
     * The Y of the last ACTION_DOWN, compared on ACTION_UP to tell an upward swipe from a tap.
     */
    public float touchDownY = 0;
    public int countdown = 0;
    /**
     * True from addView in show until dismiss; it decides whether show adds the window or only
     * updates it.
     */
    public boolean showing;

    public FloatMessageWindow(Context context) {
        this.context = context;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (touchDownY - event.getY() <= 0) { //未向上滑动（点击或下滑）时打开会话
                    if (message != null) {
                        SessionHelper.startP2PSession(context, message.getFromAccount());
                    }
                }
                // Every release closes the banner, whether or not a chat opened; a press at 40
                // released at 10 is an upward swipe and only dismisses.
                dismiss();
                break;
        }
        // Returning true keeps the gesture stream, so ACTION_UP arrives here.
        return true;
    }

    public void show(IMMessage message) {
        // From API 23, overlays need the user-granted permission; without it show silently does
        // nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(context)) return;
        }
        // This also re-inflates after dismiss, which cleared floatView.
        if (floatView == null || windowManager == null) {
            initView();
        }
        // Each call gives the banner a fresh five seconds.
        countdown = 5000;
        if (showing) {
            windowManager.updateViewLayout(floatView, layoutParams);
        } else {
            windowManager.addView(floatView, layoutParams);
            showing = true;
            // Only the first show starts the tick chain; later calls made while showing just reset
            // countdown.
            handler.sendEmptyMessage(0);
        }
        bindMessage(message);
    }

    public final void initView() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return;
        layoutParams = new WindowManager.LayoutParams();
        // The window never takes focus and lets touches outside it reach whatever lies below.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays; older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT > 25) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // With TOP gravity, this offset places the banner just below the status bar.
        layoutParams.y = ScreenUtil.getStatusBarHeight(context);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.format = PixelFormat.TRANSLUCENT;

        floatView = LayoutInflater.from(context).inflate(R.layout.view_msg_notify, null);

        layoutParams.windowAnimations = R.style.msg_float_animation;
        // Measuring without constraints gives the layout's natural height, which becomes the
        // window height.
        floatView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        floatView.setOnTouchListener(this);

        layoutParams.height = floatView.getMeasuredHeight();
        // Leaves 15dp of the screen width free, split between both sides by the centered gravity.
        layoutParams.width = ScreenUtil.screenWidth - ScreenUtil.dpToPx(15.0F);
    }

    public void dismiss() {
        // Acts only while the view is attached, so repeated calls, such as the handler firing
        // after a touch dismissal, do nothing.
        if (floatView != null && floatView.getParent() != null) {
            windowManager.removeView(floatView);
            windowManager.removeViewImmediate(floatView);
            floatView = null;
            showing = false;
        }
    }

    public void bindMessage(IMMessage message) {
        this.message = message;
        ImageView ivHead = floatView.findViewById(com.netease.yunxin.nertc.nertcvideocall.R.id.iv_head);
        TextView tvNick = floatView.findViewById(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_nick);
        TextView tvName = floatView.findViewById(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_name);
        TextView tvContent = floatView.findViewById(R.id.tv_content);

        tvNick.setText(message.getFromNick());
        tvContent.setText(MessageHelper.getInstance().getDefaultDigest(message, context));
        // The header shows the app name followed by "• 刚刚" (just now).
        tvName.setText(String.format("%s • 刚刚", context.getString(com.qq.e.R.string.app_name)));

        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
        // Falls back to the default avatar resource when no user info is known for the sender.
        GlideImageLoader.loadImage(userInfo != null ? userInfo.getAvatar() : com.netease.nim.demo.R.drawable.nim_avatar_default, ivHead);
    }
}
