/*
 * Binds SelectPhotoDialog's avatar and description views and sends clicks on the album and cancel
 * rows to its click method. The two rows have no fields in the dialog; they are kept here only so
 * unbind can remove their listeners. Required lookups throw when an id is missing from the layout.
 * unbind clears the fields and listeners once and throws if called again.
 */
package com.ixdazo.niu.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;

public class SelectPhotoDialog_ViewBinding implements Unbinder {
  public SelectPhotoDialog target;

  public View viewAlbum;

  public View viewCancel;

  @UiThread
  public SelectPhotoDialog_ViewBinding(final SelectPhotoDialog target, View source) {
    this.target = target;

    View view;
    // avatar_ll is stored as a plain View, so no cast is needed.
    target.avatar_ll = Utils.findRequiredView(source, R.id.avatar_ll, "field 'avatar_ll'");
    target.desc_tv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'desc_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dialog_album, "method 'click'");
    viewAlbum = view;
    // Debouncing drops a second tap that arrives right after the first, which makes a double tap
    // on album less likely to report 1 twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog_cancel, "method 'click'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPhotoDialog target = this.target;
    // target was set to null by the first unbind, which is how a repeated call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar_ll = null;
    target.desc_tv = null;

    viewAlbum.setOnClickListener(null);
    viewAlbum = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
