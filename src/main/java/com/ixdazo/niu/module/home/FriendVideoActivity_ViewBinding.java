/*
 * ButterKnife binder that fills FriendVideoActivity's view fields from a root view and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which fails with the quoted
 * field name when a view is missing or of another type. unbind nulls the same ten fields and drops
 * the target.
 */
package com.ixdazo.niu.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.ixdazo.niu.module.home.manager.HorizontalRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.yunxin.nertc.nertcvideocall.R;

public class FriendVideoActivity_ViewBinding implements Unbinder {
  public FriendVideoActivity target;

  @UiThread
  public FriendVideoActivity_ViewBinding(FriendVideoActivity target, View source) {
    this.target = target;

    target.ivHander = Utils.findRequiredViewAsType(source, R.id.iv_hander, "field 'ivHander'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.friendVieorlview = Utils.findRequiredViewAsType(source, R.id.friend_vieorl, "field 'friendVieorlview'", RecyclerView.class);
    target.ivVido = Utils.findRequiredViewAsType(source, R.id.iv_vido, "field 'ivVido'", TextView.class);
    // This id comes from the modellib R class, unlike the other ids here.
    target.ivClose = Utils.findRequiredViewAsType(source, com.dalretec.modellib.R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", HorizontalRecyclerView.class);
    target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
    target.rlHander = Utils.findRequiredViewAsType(source, R.id.rl_hander, "field 'rlHander'", RelativeLayout.class);
    target.iv_mute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'iv_mute'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendVideoActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHander = null;
    target.tvName = null;
    target.tvAge = null;
    target.friendVieorlview = null;
    target.ivVido = null;
    target.ivClose = null;
    target.recyclerView = null;
    target.flagLayout = null;
    target.rlHander = null;
    target.iv_mute = null;
  }
}
