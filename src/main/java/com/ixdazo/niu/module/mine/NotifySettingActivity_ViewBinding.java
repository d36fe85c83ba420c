/*
 * Connects a NotifySettingActivity to its layout. The constructor finds eight views by id, assigns
 * them to the activity's fields, hooks seven of them to the activity's onClick through debouncing
 * listeners, and loads the check and uncheck drawables from the source view's context. The seven
 * clickable views are also held here so unbind can remove their listeners. unbind may run only
 * once: it nulls the activity's view fields and this object's references, and a second call
 * throws.
 */
package com.ixdazo.niu.module.mine;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalretec.modellib.R;

public class NotifySettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is what the repeated-call check tests.
   */
  public NotifySettingActivity target;

  /**
   * Held only so unbind can detach its listener, as are the other View fields.
   */
  public View checkboxMsgView;

  public View checkboxVideoView;

  public View ringMsgView;

  public View vibrateMsgView;

  public View ringCallView;

  public View vibrateCallView;

  public View msgFloatView;

  /**
   * Main thread only. A missing id, or a view of another class, makes the lookup throw with the
   * description string in its message, so the layout must hold all eight ids.
   */
  @UiThread
  public NotifySettingActivity_ViewBinding(final NotifySettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkbox_accept_msg, "field 'checkboxAcceptMsg' and method 'onClick'");
    target.checkboxAcceptMsg = Utils.castView(view, R.id.checkbox_accept_msg, "field 'checkboxAcceptMsg'", TextView.class);
    checkboxMsgView = view;
    // Every listener forwards to the same target.onClick, which branches on the view id. The
    // anonymous class captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_accept_video, "field 'checkboxAcceptVideo' and method 'onClick'");
    target.checkboxAcceptVideo = Utils.castView(view, R.id.checkbox_accept_video, "field 'checkboxAcceptVideo'", TextView.class);
    checkboxVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ring_msg, "field 'ring_msg' and method 'onClick'");
    target.ring_msg = Utils.castView(view, R.id.ring_msg, "field 'ring_msg'", TextView.class);
    ringMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vibrate_msg, "field 'vibrate_msg' and method 'onClick'");
    target.vibrate_msg = Utils.castView(view, R.id.vibrate_msg, "field 'vibrate_msg'", TextView.class);
    vibrateMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ring_call, "field 'ring_call' and method 'onClick'");
    target.ring_call = Utils.castView(view, R.id.ring_call, "field 'ring_call'", TextView.class);
    ringCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vibrate_call, "field 'vibrate_call' and method 'onClick'");
    target.vibrate_call = Utils.castView(view, R.id.vibrate_call, "field 'vibrate_call'", TextView.class);
    vibrateCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a field only, with no listener; the activity's init uses it to show or hide the
    // float row.
    target.ll_msg_float = Utils.findRequiredViewAsType(source, R.id.ll_msg_float, "field 'll_msg_float'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.msg_float, "field 'msg_float' and method 'onClick'");
    target.msg_float = Utils.castView(view, R.id.msg_float, "field 'msg_float'", TextView.class);
    msgFloatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The drawables are resolved through ContextCompat from the inflated view's context, filling
    // the activity's check and uncheck fields that init and onClick draw with.
    Context context = source.getContext();
    target.check = ContextCompat.getDrawable(context, R.mipmap.ic_check);
    target.uncheck = ContextCompat.getDrawable(context, R.mipmap.ic_uncheck);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled first, so a second call fails the
    // null check with IllegalStateException.
    NotifySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxAcceptMsg = null;
    target.checkboxAcceptVideo = null;
    target.ring_msg = null;
    target.vibrate_msg = null;
    target.ring_call = null;
    target.vibrate_call = null;
    target.ll_msg_float = null;
    target.msg_float = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // activity through them.
    checkboxMsgView.setOnClickListener(null);
    checkboxMsgView = null;
    checkboxVideoView.setOnClickListener(null);
    checkboxVideoView = null;
    ringMsgView.setOnClickListener(null);
    ringMsgView = null;
    vibrateMsgView.setOnClickListener(null);
    vibrateMsgView = null;
    ringCallView.setOnClickListener(null);
    ringCallView = null;
    vibrateCallView.setOnClickListener(null);
    vibrateCallView = null;
    msgFloatView.setOnClickListener(null);
    msgFloatView = null;
  }
}
