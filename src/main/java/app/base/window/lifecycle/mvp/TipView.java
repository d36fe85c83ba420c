package app.base.window.lifecycle.mvp;

import android.content.Context;

import app.base.AppHolder;
import app.util.ToastUtil;

public interface TipView extends MvpView {
    default void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    default void onTipMsg(int msgId) {
        Context context = AppHolder.getContext();
        if (context != null && msgId != 0) {
            onTipMsg(context.getString(msgId));
        }
    }
}
