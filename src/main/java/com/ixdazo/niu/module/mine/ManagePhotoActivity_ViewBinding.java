/*
 * Binds ManagePhotoActivity's RecyclerView from the given view and clears it again. The
 * constructor assigns the required view to target.rv_manage_list; unbind clears the target
 * reference and that field, and a second unbind throws IllegalStateException.
 */
package com.ixdazo.niu.module.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class ManagePhotoActivity_ViewBinding implements Unbinder {
  public ManagePhotoActivity target;
  
  @UiThread
  public ManagePhotoActivity_ViewBinding(ManagePhotoActivity target, View source) {
     this.target = target;
     target.rv_manage_list = Utils.findRequiredViewAsType(source, 2131298379, "field \'rv_manage_list\'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
     ManagePhotoActivity target = this.target;
     if (target == null) throw new IllegalStateException("Bindings already cleared."); else {
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;
        target.rv_manage_list = null;
     }
  }
}
