/*
 * Asks the user to open notification settings; the one button opens them and closes the dialog.
 * The value returned by ActivityOpener.openNotificationSettings becomes the result code that
 * onDismiss hands to resultListener. Code 103 is reported if the dialog closes without that
 * button.
 */
package com.ixdazo.niu.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseDialogFragment;

import app.util.ActivityOpener;

public class NotifyPermissionDialog extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.btn_open)
    public Button btn_open;

    public int resultCode = 103;

    @Override
    public int getLayoutID() {
        return R.layout.notify_permission_dialog;
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public void init() {
        btn_open.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without an activity, the tap does nothing and the dialog stays open.
        if (getActivity() == null) return;
        // Stored before dismiss, because onDismiss reads resultCode.
        resultCode = ActivityOpener.openNotificationSettings(getActivity());
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (resultListener != null) {
            resultListener.onDialogResult(resultCode, null);
        }
        super.onDismiss(dialog);
    }
}
