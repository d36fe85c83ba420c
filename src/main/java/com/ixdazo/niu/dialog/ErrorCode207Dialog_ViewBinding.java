package com.ixdazo.niu.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.yunxin.nertc.nertcvideocall.R;

/**
 * ButterKnife binder for ErrorCode207Dialog: the constructor looks up the five views that init
 * uses and assigns them to the dialog's fields, and unbind sets them back to null. No click
 * listeners are wired here, because the dialog creates its buttons and their listeners in code.
 */
public class ErrorCode207Dialog_ViewBinding implements Unbinder {
    public ErrorCode207Dialog target;

    @UiThread
    public ErrorCode207Dialog_ViewBinding(ErrorCode207Dialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type; v_title_space is
        // looked up as a plain View.
        target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, com.open.ad.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.v_title_space = Utils.findRequiredView(source, 2131299050, "field 'v_title_space'");
        target.tv_content = Utils.findRequiredViewAsType(source, com.dalretec.modellib.R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ll_option = Utils.findRequiredViewAsType(source, 2131297883, "field 'll_option'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        ErrorCode207Dialog target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, init must not run because it uses these fields directly; countdownTask
        // checks ll_option for null before posting again.
        target.iv_top = null;
        target.tv_title = null;
        target.v_title_space = null;
        target.tv_content = null;
        target.ll_option = null;
    }
}
