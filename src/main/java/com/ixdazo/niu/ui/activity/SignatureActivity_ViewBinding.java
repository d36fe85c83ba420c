/*
 * Binds the signature field and the remaining-character counter to SignatureActivity fields, and
 * clears them in unbind. No click handlers are set here, because saving goes through the
 * activity's onClick.
 */
package com.ixdazo.niu.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class SignatureActivity_ViewBinding implements Unbinder {
    public SignatureActivity activity;

    @UiThread
    public SignatureActivity_ViewBinding(SignatureActivity signatureActivity, View view) {
        this.activity = signatureActivity;
        // Throws if either view is missing from the layout or has another type, and the message
        // names the field.
        signatureActivity.etSignature = Utils.findRequiredViewAsType(view, 2131296813, "field 'etSignature'", EditText.class);
        signatureActivity.tvNum = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignatureActivity signatureActivity = this.activity;
        // Calling unbind twice throws, because the first call already cleared the activity.
        if (signatureActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        signatureActivity.etSignature = null;
        signatureActivity.tvNum = null;
    }
}
