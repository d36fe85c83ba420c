package app.base.window.lifecycle.mvp;

import android.content.Context;

import app.base.AppHolder;

public interface TipView extends MvpView {
    void onTipMsg(String msg);

    default void onTipMsg(int msgId) {
        Context context = AppHolder.getContext();
        if (context != null && msgId != 0) {
            onTipMsg(context.getString(msgId));
        }
    }
}
