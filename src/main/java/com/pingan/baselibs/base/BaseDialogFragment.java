package com.pingan.baselibs.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.io.Serializable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Dialog base with no title. The layout comes from getLayoutID, and window size, gravity and
 * outside-cancel come from overridable hooks applied in onStart.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public interface DialogResultListener {
        void onDialogResult(int requestCode, Intent data);
    }

    public DialogResultListener resultListener;
    public Unbinder unbinder;
    public boolean dismissed;

    public BaseDialogFragment setResultListener(DialogResultListener listener) {
        this.resultListener = listener;
        return this;
    }

    /**
     * The result is delivered only if a listener was set, and is dropped otherwise. The value is
     * sent as a single extra under key.
     */
    public void setDialogResult(int resultCode, String key, int value) {
        if (resultListener != null) {
            resultListener.onDialogResult(resultCode, new Intent().putExtra(key, value));
        }
    }

    public void setDialogResult(int resultCode, String key, Serializable value) {
        if (resultListener != null) {
            resultListener.onDialogResult(resultCode, new Intent().putExtra(key, value));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_TITLE, getDialogStyle());
        if (getArguments() != null) {
            parseBundle(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // This is applied in onStart because the dialog and its window exist by then.
        dialog.setCanceledOnTouchOutside(cancelOutside());
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent background replaces the default dialog frame, so only the inflated
            // layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = getDialogWidth();
            lp.height = getDiaLogHeight();
            lp.gravity = getGravity();
            window.setAttributes(lp);
        }
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        // The flag is set before the super call and is never reset.
        dismissed = true;
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void parseBundle(Bundle bundle) {
    }

    public int getDialogStyle() {
        return 0;
    }

    public int getDialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getDiaLogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean cancelOutside() {
        return true;
    }

    public abstract int getLayoutID();

    public abstract void init();
}
