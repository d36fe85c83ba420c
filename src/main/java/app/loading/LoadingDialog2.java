/*
 * Loading dialog showing a message, optionally a title, and an animated trail of dots after the
 * message when a title is set. Views are bound and filled in onCreate, so text set earlier is
 * applied then, and setMessage afterwards updates the view directly. scheduleTimeout defers show
 * by two seconds, and cancelTimeout drops that pending show, so a caller that cancels within two
 * seconds never shows the dialog.
 */
package app.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import com.dalretec.apppublicmodule.R;

public class LoadingDialog2 extends Dialog {
    public boolean cancelable = true;
    public int textResId = 0;
    public String message = null;
    public String title = null;
    public Handler handler = null;
    public int dotCount = 0;
    public TextView tipsView;
    public TextView titleView;

    //loading滚动动画
    public final Runnable dotRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Reposts itself first, so the one-second cycle keeps going even if the text
                // update below throws.
                handler.postDelayed(dotRunnable, 1000);
                String dotStr = null;

                // dotCount only grows; the remainder cycles the suffix through zero to three dots,
                // so for example a count of 6 gives two dots.
                switch (dotCount % 4) {
                    case 0:
                        dotStr = "";
                        break;
                    case 1:
                        dotStr = ".";
                        break;
                    case 2:
                        dotStr = "..";
                        break;
                    case 3:
                        dotStr = "...";
                        break;
                }

                tipsView.setText(message + dotStr);
                ++dotCount;
            } catch (Exception e) {
                Log.e("倒计时timer", e.toString());
            }
        }
    };

    public LoadingDialog2(Context context, String message, boolean mCancelable) {
        super(context, R.style.dialog_style);
        this.cancelable = mCancelable;
        this.message = message;
    }

    public void setMessage(String str) {
        this.message = str;
        // Before onCreate the view is null and only the field is stored for updateContent. An
        // empty string is set on the view but does not hide it.
        if (tipsView != null && str != null) {
            tipsView.setText(str);
            if (!TextUtils.isEmpty(str)) {
                tipsView.setVisibility(View.VISIBLE);
            }
        }
    }

    public LoadingDialog2(Context context) {
        super(context, R.style.dialog_style);
    }

    public LoadingDialog2(Context context, int textResId) {
        super(context, R.style.dialog_style);
        this.textResId = textResId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.t_loading);
        setCancelable(cancelable);
        bindViews();
        updateContent();
    }

    public final void bindViews() {
        tipsView = findViewById(R.id.tipsLoding);
        titleView = findViewById(R.id.title);
    }

    public final void updateContent() {
        //优先读取资源文件，再读取String
        if (textResId != 0) {
            // The resource wins over any message string and also overwrites message, so the dot
            // animation appends to the resource text.
            tipsView.setText(textResId);
            message = getContext().getString(textResId);
        } else if (message != null) {
            tipsView.setText(message);
        }
        // The view is hidden only when there is neither a resource nor non-empty text.
        if (textResId == 0 && TextUtils.isEmpty(message)) {
            tipsView.setVisibility(View.GONE);
        } else {
            tipsView.setVisibility(View.VISIBLE);
        }

        //有标题并且标题对象不为空
        if (title != null && titleView != null) {
            titleView.setText(title);
            // Restarts the dots from none on a new handler bound to the current thread's looper.
            dotCount = 0;
            handler = new Handler();
            handler.post(dotRunnable);
        }
    }

    @Override
    public void dismiss() {
        // Stops the dot loop so it stops posting once the dialog is gone; handler is null if no
        // title was ever shown.
        if (handler != null) {
            handler.removeCallbacks(dotRunnable);
        }
        super.dismiss();
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * constructs the dialog.
     */
    public final Handler timeoutHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Shows the dialog only when its context wraps an Activity that is neither finishing
            // nor destroyed; in any other case the message is ignored.
            if (getContext() instanceof ContextThemeWrapper) {
                ContextThemeWrapper ctx = (ContextThemeWrapper) getContext();
                Context base = ctx.getBaseContext();

                if (base instanceof Activity) {
                    Activity activity = (Activity) base;

                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        show();
                    }
                }
            }
        }
    };

    public void scheduleTimeout() {
        timeoutHandler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     * 取消尚未触发的延迟显示
     */
    public void cancelTimeout(boolean keep) {
        timeoutHandler.removeMessages(1);
    }

    public boolean isInvalid() {
        // Unwraps one ContextThemeWrapper level; a context that is not an Activity counts as
        // invalid.
        Context base = getContext() instanceof ContextThemeWrapper ? ((ContextThemeWrapper) getContext()).getBaseContext() : getContext();
        return !(base instanceof Activity) || ((Activity) base).isFinishing() || ((Activity) base).isDestroyed();
    }

    public boolean hasTitle() {
        return title != null;
    }

}
