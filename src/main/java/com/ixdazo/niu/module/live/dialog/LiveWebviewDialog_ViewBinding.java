/*
 * Binds the web dialog's WebView and dismiss area from the inflated layout into the dialog's
 * fields. Both lookups throw if the id is missing or the view has the wrong type.
 */
package com.ixdazo.niu.module.live.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;

public class LiveWebviewDialog_ViewBinding implements Unbinder {
  public LiveWebviewDialog target;

  @UiThread
  public LiveWebviewDialog_ViewBinding(LiveWebviewDialog target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rela_dissmis = Utils.findRequiredViewAsType(source, R.id.rela_dissmis, "field 'rela_dissmis'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing it, so the dialog's fields can still be nulled. A
    // second call throws.
    LiveWebviewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.rela_dissmis = null;
  }
}
