/*
 * Looks up the label_rv RecyclerView in the source view and stores it on the activity; unbind
 * clears that field once.
 */
package com.ixdazo.niu.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdazo.niu.R;

public class UserLabelActivity_ViewBinding implements Unbinder {
  public UserLabelActivity target;

  @UiThread
  public UserLabelActivity_ViewBinding(UserLabelActivity target, View source) {
    this.target = target;

    target.label_rv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'label_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLabelActivity target = this.target;
    // target is set to null before the field is cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_rv = null;
  }
}
