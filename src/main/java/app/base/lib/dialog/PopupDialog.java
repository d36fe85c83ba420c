package app.base.lib.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupDialog {

    public final Context context;
    public View contentView;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean focusable = true;
    public boolean outsideTouchable = true;
    public boolean dimBackground;
    public float dimAlpha = 1.0F;
    public PopupWindow.OnDismissListener onDismissListener;
    public PopupWindow popupWindow;

    public PopupDialog(Context context) {
        this.context = context;
    }

    public PopupDialog prepare() {
        if (popupWindow != null) {
            return this;
        }
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(focusable);
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0F);
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        return this;
    }

    public void show() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        prepare();
        if (popupWindow.isShowing()) {
            return;
        }
        if (dimBackground) {
            setWindowAlpha(dimAlpha);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public final Activity getActivity() {
        Context ctx = context;
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }

    public final void setWindowAlpha(float alpha) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public static class PopupDialogBuilder {

        public final PopupDialog dialog;

        public PopupDialogBuilder(Context context) {
            dialog = new PopupDialog(context);
        }

        public PopupDialogBuilder setView(View view) {
            dialog.contentView = view;
            return this;
        }

        public PopupDialogBuilder setContentView(View view) {
            return setView(view);
        }

        public PopupDialogBuilder setSize(int width, int height) {
            dialog.width = width;
            dialog.height = height;
            return this;
        }

        public PopupDialogBuilder size(int width, int height) {
            return setSize(width, height);
        }

        public PopupDialogBuilder setFocusable(boolean focusable) {
            dialog.focusable = focusable;
            return this;
        }

        public PopupDialogBuilder setOutsideTouchable(boolean touchable) {
            dialog.outsideTouchable = touchable;
            return this;
        }

        public PopupDialogBuilder setCancelable(boolean cancelable) {
            dialog.focusable = cancelable;
            dialog.outsideTouchable = cancelable;
            return this;
        }

        public PopupDialogBuilder enableBackgroundDark(boolean dark) {
            dialog.dimBackground = dark;
            return this;
        }

        public PopupDialogBuilder setDimBackground(boolean dark) {
            return enableBackgroundDark(dark);
        }

        public PopupDialogBuilder setBgDarkAlpha(float alpha) {
            dialog.dimBackground = true;
            dialog.dimAlpha = alpha;
            return this;
        }

        public PopupDialogBuilder setBackgroundAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        public PopupDialogBuilder setDimAmount(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        public PopupDialogBuilder setDimAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        public PopupDialogBuilder setOnDismissListener(PopupWindow.OnDismissListener listener) {
            dialog.onDismissListener = listener;
            return this;
        }

        public PopupDialog create() {
            return dialog;
        }

        public PopupDialog build() {
            return dialog;
        }
    }
}
