/*
 * Finds HeadTipsDialog's four views by id and stores them in its fields; unbind clears them again.
 * No click listeners are attached here, since the dialog's init gives its buttons their listeners.
 * A missing view makes the lookup throw, and unbinding twice throws IllegalStateException.
 */
package com.ixdazo.niu.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.yunxin.nertc.nertcvideocall.R;

public class HeadTipsDialog_ViewBinding implements Unbinder {
  public HeadTipsDialog target;

  @UiThread
  public HeadTipsDialog_ViewBinding(HeadTipsDialog target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_not_pass = Utils.findRequiredViewAsType(source, R.id.tv_not_pass, "field 'tv_not_pass'", TextView.class);
    // tv_content's id comes from the modellib R class, so the layout must use that module's id.
    target.tv_content = Utils.findRequiredViewAsType(source, com.dalretec.modellib.R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_option = Utils.findRequiredViewAsType(source, R.id.ll_option, "field 'll_option'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_not_pass = null;
    target.tv_content = null;
    target.ll_option = null;
  }
}
