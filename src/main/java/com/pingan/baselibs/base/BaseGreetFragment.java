package com.pingan.baselibs.base;

import android.content.DialogInterface;

public abstract class BaseGreetFragment extends BaseDialogFragment {

    public boolean dismissed;
    public DialogResultListener listener;

    @Override
    public BaseDialogFragment setResultListener(DialogResultListener listener) {
        this.listener = listener;
        return super.setResultListener(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismissed = true;
        super.onDismiss(dialog);
    }
}
