/*
 * Shows the invite-code prompt. Cancel simply closes it, while the invite action reports result
 * code 1 with no data to the listener, if one is set, and then closes.
 */
package com.ixdazo.niu.module.login;

import android.view.View;

import butterknife.OnClick;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseDialogFragment;

public class InviteCodeDialog extends BaseDialogFragment{
    @Override
    public int getLayoutID() {
        return R.layout.dialog_invite_code;
    }
    @Override
    public void init() {
    }
    @OnClick({R.id.btn_cancel, R.id.tv_invite})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.tv_invite:
                if (resultListener != null) {
                    // The listener is notified before the dialog is dismissed.
                    resultListener.onDialogResult(1, null);
                }
                dismiss();
                break;
        }
    }
}
