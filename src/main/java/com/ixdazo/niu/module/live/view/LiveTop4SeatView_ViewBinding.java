/*
 * Collects the four seat views into the seatViews list, in id order seat1 to seat4. Each lookup
 * throws if the view is missing or has the wrong type, so the list always holds four views. That
 * order gives each seat its index and color in init.
 */
package com.ixdazo.niu.module.live.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class LiveTop4SeatView_ViewBinding implements Unbinder {
  public LiveTop4SeatView target;

  @UiThread
  public LiveTop4SeatView_ViewBinding(LiveTop4SeatView target, View source) {
    this.target = target;

    // listFilteringNull drops null entries. Since every lookup either returns a view or throws,
    // none are dropped here.
    target.seatViews = Utils.listFilteringNull(new LiveTopSeatView[]{
        Utils.findRequiredViewAsType(source, R.id.seat1, "field 'seatViews'", LiveTopSeatView.class),
        Utils.findRequiredViewAsType(source, R.id.seat2, "field 'seatViews'", LiveTopSeatView.class),
        Utils.findRequiredViewAsType(source, R.id.seat3, "field 'seatViews'", LiveTopSeatView.class),
        Utils.findRequiredViewAsType(source, R.id.seat4, "field 'seatViews'", LiveTopSeatView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the list field after the null check makes unbind a one-time call; repeating it
    // throws.
    LiveTop4SeatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seatViews = null;
  }
}
