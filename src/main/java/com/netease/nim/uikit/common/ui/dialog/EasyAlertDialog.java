package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * Thin wrapper over AlertDialog.Builder. The setters only take effect before the first show().
 * That call builds the dialog once, and later calls reuse the same instance.
 */
public class EasyAlertDialog {

    private final AlertDialog.Builder builder;

    private AlertDialog dialog;

    public EasyAlertDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void setTitle(CharSequence title) {
        // A null or empty title leaves the title unset rather than showing a blank one.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
    }

    public void setMessage(CharSequence message) {
        builder.setMessage(message);
    }

    public void setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    public void addPositiveButton(CharSequence text, final View.OnClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) {
                    // The wrapped listener gets null instead of the button view, so it must not
                    // use its View argument.
                    listener.onClick(null);
                }
            }
        });
    }

    public void addNegativeButton(CharSequence text, final View.OnClickListener listener) {
        builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) {
                    listener.onClick(null);
                }
            }
        });
    }

    public void show() {
        // Built lazily, so dismiss() and isShowing() before the first show() are no-ops that
        // report false.
        if (dialog == null) {
            dialog = builder.create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
