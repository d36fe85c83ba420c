/*
 * Connects a DynamicVideoLayout to its views: the constructor finds the video view and the play
 * icon inside source, casts them into the target's fields and routes clicks on both to
 * target.onClick. Both views are also held here so that unbind can remove their listeners. unbind
 * clears the target's fields and may run only once.
 */
package com.ixdazo.niu.module.dynamic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdazo.niu.module.dynamic.wxplayer.WxPlayer;
import com.netease.yunxin.nertc.nertcvideocall.R;

public class DynamicVideoLayout_ViewBinding implements Unbinder {
  public DynamicVideoLayout target;

  public View videoViewTarget;

  public View playIconTarget;

  @UiThread
  public DynamicVideoLayout_ViewBinding(DynamicVideoLayout target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if source lacks this view, so both views must exist in the
    // inflated layout.
    view = Utils.findRequiredView(source, R.id.videoView, "field 'videoView' and method 'onClick'");
    target.videoView = Utils.castView(view, R.id.videoView, "field 'videoView'", WxPlayer.class);
    videoViewTarget = view;
    // The debouncing listener drops rapid repeat clicks before passing one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.dalretec.modellib.R.id.iv_play, "field 'iv_play' and method 'onClick'");
    target.iv_play = Utils.castView(view, com.dalretec.modellib.R.id.iv_play, "field 'iv_play'", ImageView.class);
    playIconTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicVideoLayout target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.iv_play = null;

    videoViewTarget.setOnClickListener(null);
    videoViewTarget = null;
    playIconTarget.setOnClickListener(null);
    playIconTarget = null;
  }
}
