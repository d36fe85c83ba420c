/*
 * Assigns RedPacketDetailHeadView's five views by id from the given root at construction, and
 * nulls them on unbind. No click listeners are set, so unbind only clears fields. A second unbind
 * throws IllegalStateException.
 */
package com.ixdazo.niu.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.yunxin.nertc.nertcvideocall.R;

public class RedPacketDetailHeadView_ViewBinding implements Unbinder {
    public RedPacketDetailHeadView target;

    @UiThread
    public RedPacketDetailHeadView_ViewBinding(RedPacketDetailHeadView source, View view) {
target =source;
        source.iv_head = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
        source.tv_remark = Utils.findRequiredViewAsType(view, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        source.tv_from = Utils.findRequiredViewAsType(view, R.id.tv_from, "field 'tv_from'", TextView.class);
        source.tv_coin_num = Utils.findRequiredViewAsType(view, R.id.tv_coin_num, "field 'tv_coin_num'", TextView.class);
        source.tv_total = Utils.findRequiredViewAsType(view, R.id.tv_total, "field 'tv_total'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        RedPacketDetailHeadView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulled first so that a repeat call takes the exception branch.
            this.target = null;
            target.iv_head = null;
            target.tv_remark = null;
            target.tv_from = null;
            target.tv_coin_num = null;
            target.tv_total = null;
        }
    }
}
