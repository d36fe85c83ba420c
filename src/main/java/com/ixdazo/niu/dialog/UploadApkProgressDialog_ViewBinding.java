/*
 * Connects the dialog's view fields to views in the inflated layout and clears them again. The
 * constructor looks up each id in source and fails if a required id is missing or has the wrong
 * type. unbind nulls every field and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.ixdazo.niu.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dalretec.modellib.R;

public class UploadApkProgressDialog_ViewBinding implements Unbinder {
  public UploadApkProgressDialog target;

  @UiThread
  public UploadApkProgressDialog_ViewBinding(UploadApkProgressDialog target, View source) {
    this.target = target;

    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.sure_tv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sure_tv'", TextView.class);
    target.cancel_view = Utils.findRequiredView(source, R.id.cancel_view, "field 'cancel_view'");
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadApkProgressDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.cancel_tv = null;
    target.sure_tv = null;
    target.cancel_view = null;
    target.progress_bar = null;
    target.progress_tv = null;
  }
}
