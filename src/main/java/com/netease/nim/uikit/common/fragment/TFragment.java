package com.netease.nim.uikit.common.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public abstract class TFragment extends Fragment {

    /**
     * One main-thread Handler shared by every TFragment instance.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private boolean destroyed;

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean onBackPressed() {
        return false;
    }

    protected final Handler getHandler() {
        return handler;
    }

    /**
     * Unchecked cast: a wrong target type fails with ClassCastException at the caller. Throws
     * NullPointerException when no view exists.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) getView().findViewById(resId);
    }

    protected void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy, so code running inside the super call still sees false.
        destroyed = true;
    }
}
