package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.view.View;

public class EasyAlertDialogHelper {

    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    /**
     * Same as the full overload, with the fixed default labels for the confirm and cancel buttons.
     */
    public static EasyAlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                       boolean cancelable, final OnDialogActionListener listener) {
        return createOkCancelDiolag(context, title, message, "确定", "取消", cancelable, listener);
    }

    /**
     * Builds the dialog but does not show it; the caller must call show(). With a null listener,
     * both buttons only close the dialog.
     */
    public static EasyAlertDialog createOkCancelDiolag(Context context, CharSequence title, CharSequence message,
                                                       CharSequence okStr, CharSequence cancelStr, boolean cancelable,
                                                       final OnDialogActionListener listener) {
        EasyAlertDialog dialog = new EasyAlertDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.addPositiveButton(okStr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.doOkAction();
                }
            }
        });
        dialog.addNegativeButton(cancelStr, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.doCancelAction();
                }
            }
        });
        return dialog;
    }

    /**
     * Unlike createOkCancelDiolag, this dialog is already shown when it is returned. The listener
     * receives null as its View. It may be null, in which case the button only closes the dialog.
     */
    public static EasyAlertDialog showOneButtonDiolag(Context context, CharSequence title, CharSequence message,
                                                      CharSequence buttonText, boolean cancelable,
                                                      View.OnClickListener listener) {
        EasyAlertDialog dialog = new EasyAlertDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.addPositiveButton(buttonText, listener);
        dialog.show();
        return dialog;
    }
}
