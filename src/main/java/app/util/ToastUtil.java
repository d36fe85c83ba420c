/*
 * Shows short centered toasts from a custom layout, optionally with an icon. One Toast and its
 * inflated view are created on first use and reused, with text and icon visibility replaced each
 * call, so a new message updates the same toast. The context comes lazily from AppHolder; if it is
 * still null, or the message is null or empty, or the resource id is 0, nothing is shown.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import app.base.AppHolder;

import com.pingan.baselibs.R;

public class ToastUtil {

    /**
     * Cached by initAppContext on first use; stays null until AppHolder supplies an application.
     */
    public static Context appContext;
    public static Toast toast;

    public static void showToastNoIcon(String toastMsg) {
        showToast(toastMsg, false);
    }

    public static void showToastRes(@StringRes int resId) {
        if (resId == 0) {
            return;
        }
        initAppContext();
        if (appContext == null) {
            return;
        }
        String toastMsg = appContext.getResources().getString(resId);
        showToast(toastMsg, false);
    }

    public static void showToast(String toastMsg) {
        showToast(toastMsg, false);
    }

    public static void showToastWithIcon(String str) {
        showToast(str, true);
    }

    public static void showToast(String toastMsg, boolean withIcon) {
        if (TextUtils.isEmpty(toastMsg)) {
            return;
        }
        initAppContext();
        if (appContext == null) {
            return;
        }
        if (toast == null) {
            View view = LayoutInflater.from(appContext).inflate(R.layout.common_toast, null);
            toast = new Toast(appContext);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(view);
        }
        View view = toast.getView();
        ((TextView) view.findViewById(R.id.toast_text)).setText(toastMsg);
        view.findViewById(R.id.toast_img).setVisibility(withIcon ? View.VISIBLE : View.GONE);
        try {
            // An exception from show is logged at debug level and swallowed.
            toast.show();
        } catch (Exception e) {
            Log.d("toastMsg", "toastMsg: " + e);
        }
    }

    public static void initAppContext() {
        if (appContext == null) {
            appContext = AppHolder.getApplication();
        }
    }

}
