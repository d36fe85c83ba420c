/*
 * Looks up six views by id in the call activity's window, stores them in the activity's fields,
 * and sets those fields back to null on unbind.
 */
package com.netease.nim.nertc.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class NertcCallActivity_ViewBinding implements Unbinder {
    public NertcCallActivity target;

    @UiThread
    public NertcCallActivity_ViewBinding(NertcCallActivity target) {
      // The window's decor view is used as the root, so lookups search the whole activity layout.
      this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NertcCallActivity_ViewBinding(NertcCallActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has the
        // wrong type, and the quoted name shows up in that error.
        target.flPre = Utils.findRequiredViewAsType(source,R.id.fl_pre,"field 'flPre'", FrameLayout.class);
        target.flContent = Utils.findRequiredViewAsType(source,R.id.fl_content,"field 'flContent'", FrameLayout.class);
        target.rl_countdown_tips = Utils.findRequiredViewAsType(source,R.id.rl_countdown_tips,"field 'rl_countdown_tips'", RelativeLayout.class);
        target.tvCountdownTips = Utils.findRequiredViewAsType(source,R.id.tv_countdown_tips,"field 'tvCountdownTips'", TextView.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source,R.id.tv_countdown,"field 'tvCountdown'", TextView.class);
        target.ivCharge = Utils.findRequiredViewAsType(source,R.id.iv_charge,"field 'ivCharge'", ImageView.class);
    }

  @Override
  @CallSuper
  public void unbind() {
    NertcCallActivity target = this.target;
     // Clearing target before the fields makes a second unbind call throw instead of silently
     // running again.
     if (target == null) throw new IllegalStateException("Bindings already cleared.");
     this.target=null;
        target.flPre = null;
        target.flContent = null;
        target.rl_countdown_tips = null;
        target.tvCountdownTips = null;
        target.tvCountdown = null;
        target.ivCharge = null;
  }

}
