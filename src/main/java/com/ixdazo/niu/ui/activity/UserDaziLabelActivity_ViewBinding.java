/*
 * Binds the label RecyclerView of UserDaziLabelActivity from its layout, failing if the view is
 * missing or has another type. unbind clears that field and the activity reference, and throws if
 * called again.
 */
package com.ixdazo.niu.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dalretec.modellib.R;

public class UserDaziLabelActivity_ViewBinding implements Unbinder {
  public UserDaziLabelActivity activity;

  @UiThread
  public UserDaziLabelActivity_ViewBinding(UserDaziLabelActivity activity, View source) {
    this.activity = activity;
    activity.label_rv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'label_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDaziLabelActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.label_rv = null;
  }
}
