package com.ixdazo.niu.module.rentania;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pingan.baselibs.base.BaseFrameView;

/**
 * Base of the fast-match screen parts (preview, video, RTC view, control panel). Their actions
 * reach the host screen through FastViewCallback.
 */
public abstract class BaseFastView extends BaseFrameView {

    public interface FastViewCallback {
        void closeActivity();

        void onMatchKeyReady(String matchKey);

        void onCallReady();

        void setAcceptedState(String state);
    }

    /**
     * The part-side actions: close, switch the "accept matches" state, start matching with a key.
     */
    public static class FastPresenter {
        public final FastViewCallback callback;

        public FastPresenter(FastViewCallback callback) {
            this.callback = callback;
        }

        public void closeActivity() {
            callback.closeActivity();
        }

        public void changeSupei(String supei) {
            callback.setAcceptedState(supei);
        }

        public void startMatch(String matchKey) {
            callback.onMatchKeyReady(matchKey);
        }
    }

    public FastViewCallback callBack;
    public FastPresenter presenter;

    public BaseFastView(@NonNull Context context) {
        super(context);
    }

    public BaseFastView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFastView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBack(FastViewCallback callBack) {
        this.callBack = callBack;
        this.presenter = callBack == null ? null : new FastPresenter(callBack);
    }
}
