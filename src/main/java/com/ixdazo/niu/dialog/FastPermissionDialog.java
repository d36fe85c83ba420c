/*
 * Asks the user for media permissions: the single open button requests them through
 * PermissionHelper and then dismisses the dialog. Each dismissal, by the button or otherwise,
 * reports result code 103 to resultListener if one is set.
 */
package com.ixdazo.niu.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseDialogFragment;

import app.util.PermissionHelper;

public class FastPermissionDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(2131296521)
    public Button btn_open;

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    public int getLayoutID() {
        return 2131493065;
    }


    @Override
    public void init() {
        // Wired in code instead of with @OnClick, so the binding class only assigns the field.
        btn_open.setOnClickListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultListener != null) {
            // Sent before super.onDismiss, whether or not the permissions were granted.
            resultListener.onDialogResult(103, null);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View view) {
        // The success callback is empty and dismiss runs straight away, without waiting for the
        // request result.
        PermissionHelper.requestAllMediaPermissions(getActivity(), new PermissionHelper.RequestSuccessCallback() {
            @Override
            public void onRequestSuccess() {
            }
        });
        dismiss();
    }
}
