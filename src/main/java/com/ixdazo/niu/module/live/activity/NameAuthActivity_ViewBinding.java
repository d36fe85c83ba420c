/*
 * Connects NameAuthActivity's layout views to its fields and click handler when constructed, and
 * undoes that in unbind. Each of the two picture views and the commit button gets a debouncing
 * listener that forwards the tap to target.onClick. The clickable View references are kept so
 * unbind can detach those listeners. The source must be the inflated layout, and unbind may run
 * only once.
 */
package com.ixdazo.niu.module.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class NameAuthActivity_ViewBinding implements Unbinder {
    public NameAuthActivity target;

    public View ivPic1View;

    public View ivPic2View;

    public View btnCommitView;

    @UiThread
    public NameAuthActivity_ViewBinding(NameAuthActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this description if the id is not found in
        // source.
        view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'onClick'");
        target.ivPic1 = Utils.castView(view, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
        ivPic1View = view;
        // DebouncingOnClickListener drops taps that arrive right after one it has just handled, so
        // a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'onClick'");
        target.ivPic2 = Utils.castView(view, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
        ivPic2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // The commit button has no field in the activity, so only its View is kept here, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NameAuthActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic1 = null;
        target.ivPic2 = null;
        target.etId = null;
        target.etName = null;

        ivPic1View.setOnClickListener(null);
        ivPic1View = null;
        ivPic2View.setOnClickListener(null);
        ivPic2View = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }
}
