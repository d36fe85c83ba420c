package com.netease.nim.uikit.rabbit.guard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

/**
 * ButterKnife binding for the guard success dialog. It finds the views by id and routes both
 * clicks to onViewClicked; unbind undoes all of it.
 */
public class GuardSuccessDialogActivity_ViewBinding implements Unbinder {
    public GuardSuccessDialogActivity target;

    public View viewTvSeeDetails;
    public View viewBtnClose;

    @UiThread
    public GuardSuccessDialogActivity_ViewBinding(final GuardSuccessDialogActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing from the layout or has another type.
        // The layout and these fields must therefore change together.
        target.ivUser1 = Utils.findRequiredViewAsType(source, R.id.iv_user1, "field 'ivUser1'", RoundedImageView.class);
        target.tvGuardScoreUser1 = Utils.findRequiredViewAsType(source, R.id.tv_guard_score_user1, "field 'tvGuardScoreUser1'", TextView.class);
        target.ivUser2 = Utils.findRequiredViewAsType(source, R.id.iv_user2, "field 'ivUser2'", RoundedImageView.class);
        target.tvGuardScoreUser2 = Utils.findRequiredViewAsType(source, R.id.tv_guard_score_user2, "field 'tvGuardScoreUser2'", TextView.class);
        target.tvGuardScore = Utils.findRequiredViewAsType(source, R.id.tv_guard_score, "field 'tvGuardScore'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // The raw view is kept in a field of this binding, so unbind can still clear its listener
        // after the target's field is nulled.
        view = Utils.findRequiredView(source, R.id.tv_see_details, "field 'tv_see_details' and method 'onViewClicked'");
        target.tvSeeDetails = Utils.castView(view, R.id.tv_see_details, "field 'tvSeeDetails'", TextView.class);
        viewTvSeeDetails = view;
        // Debouncing drops rapid repeat taps. Both clickable views share onViewClicked, which
        // tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_close, "field 'btn_close' and method 'onViewClicked'");
        target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", Button.class);
        viewBtnClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuardSuccessDialogActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivUser1 = null;
        target.tvGuardScoreUser1 = null;
        target.ivUser2 = null;
        target.tvGuardScoreUser2 = null;
        target.tvGuardScore = null;
        target.tvMsg = null;
        target.tvTips = null;
        target.tvSeeDetails = null;
        target.btnClose = null;

        // The listeners refer to the target, so they are removed to let the views stop holding it.
        viewTvSeeDetails.setOnClickListener(null);
        viewTvSeeDetails = null;
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
    }
}
