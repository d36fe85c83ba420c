/*
 * Connects ClubAddNoticeDialog's layout views to its fields and sends clicks on the close,
 * add-picture, preview and publish views to its single click method. The constructor looks up each
 * required view in source, fills the dialog's three typed fields, and attaches a listener to each
 * of the four clickable views. unbind reverses that work, and it may run only once per binding.
 */
package com.ixdazo.niu.module.club;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.modellib.R;

public class ClubAddNoticeDialog_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind, and nulled on the first unbind.
   */
  public ClubAddNoticeDialog target;

  /**
   * The clickable views are kept in their own fields only so that unbind can detach their
   * listeners.
   */
  public View viewAddPic;

  public View viewPreview;

  public View viewPublish;

  public View viewClose;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is absent from source or has the
   * wrong type, so the layout must contain all seven ids.
   */
  @UiThread
  public ClubAddNoticeDialog_ViewBinding(ClubAddNoticeDialog target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view before the view is stored in its own
    // field.
    View view;
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "method 'click'");
    viewAddPic = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before they reach click, which
    // then applies its own DoubleUtils check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_preview, "method 'click'");
    viewPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'click'");
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    viewClose = view;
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
    ClubAddNoticeDialog target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's fields means it holds no references to these views after unbinding.
    target.et_title = null;
    target.et_desc = null;
    target.iv_pic = null;

    // The listeners are removed because each anonymous listener captures the dialog through
    // target.
    viewAddPic.setOnClickListener(null);
    viewAddPic = null;
    viewPreview.setOnClickListener(null);
    viewPreview = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
