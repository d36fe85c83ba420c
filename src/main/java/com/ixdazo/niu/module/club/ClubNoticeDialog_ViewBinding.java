/*
 * Assigns ClubNoticeDialog's title, description and image views from the inflated view, and unbind
 * nulls them. Each lookup fails if the view is missing or of the wrong type. The description id
 * comes from a different module's R class, matching the dialog's own @BindView. unbind can run
 * once; a repeat call throws IllegalStateException.
 */
package com.ixdazo.niu.module.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.open.ad.R;

public class ClubNoticeDialog_ViewBinding implements Unbinder {
  public ClubNoticeDialog target;

  @UiThread
  public ClubNoticeDialog_ViewBinding(ClubNoticeDialog target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, com.netease.yunxin.nertc.nertcvideocall.R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubNoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the check above rejects a second unbind.
    this.target = null;

    target.tv_title = null;
    target.tv_desc = null;
    target.iv_pic = null;
  }
}
