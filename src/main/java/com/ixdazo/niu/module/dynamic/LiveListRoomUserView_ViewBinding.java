/*
 * Fills LiveListRoomUserView.heads with the five avatar ImageViews found in source, in id order
 * iv_head1 to iv_head5, and setHeads uses that same slot order. unbind clears the list and throws
 * if it is called a second time.
 */
package com.ixdazo.niu.module.dynamic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class LiveListRoomUserView_ViewBinding implements Unbinder {
  public LiveListRoomUserView target;

  @UiThread
  public LiveListRoomUserView_ViewBinding(LiveListRoomUserView target, View source) {
    this.target = target;

    // Each lookup is required and fails on a missing view, so the null filtering never removes
    // anything and the list always holds five views.
    target.heads = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'heads'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'heads'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'heads'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_head4, "field 'heads'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_head5, "field 'heads'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListRoomUserView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.heads = null;
  }
}
