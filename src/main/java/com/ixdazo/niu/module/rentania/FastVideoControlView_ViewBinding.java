/*
 * Connects a FastVideoControlView to its inflated layout. The constructor finds each required view
 * by id, casts it to the field's type and stores it in the target. For eight buttons it also
 * installs a debouncing listener that forwards to target.click. The combo, mute, speaker and two
 * camera buttons are both fields and click sources, while chat, send and gift are click sources
 * only. unbind clears every field and listener and can run only once.
 */
package com.ixdazo.niu.module.rentania;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.yunxin.nertc.nertcvideocall.R;

public class FastVideoControlView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that and throws.
   */
  public FastVideoControlView target;

  /**
   * Each of these eight references keeps a clicked view, so unbind can detach its listener even
   * after the target's own field has been cleared.
   */
  public View btnComboListener;

  public View btnMuteView;

  public View btnSpeakerView;

  public View btnCloseCameraView;

  public View btnSwitchCameraView;

  public View btnInputView;

  public View btnSendView;

  public View btnGiftView;

  /**
   * Views are looked up in source, so source must already hold the control panel layout. A missing
   * id or a wrong view type makes the required lookups fail here instead of later in init.
   */
  @UiThread
  public FastVideoControlView_ViewBinding(final FastVideoControlView target, View source) {
    this.target = target;

    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.functionBar = Utils.findRequiredView(source, R.id.function, "field 'functionBar'");
    target.inputBar = Utils.findRequiredView(source, R.id.input, "field 'inputBar'");
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.globalAnimView = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'globalAnimView'", GlobalAnimView.class);
    View view;
    // The combo button is stored untyped as a View, so it needs no cast, unlike the typed buttons
    // below.
    view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'click'");
    target.btn_combo = view;
    btnComboListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'giftIv'", ImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btn_mute' and method 'click'");
    // castView checks that the found view is an ImageView before it is assigned to the field.
    target.btn_mute = Utils.castView(view, R.id.btn_mute, "field 'btn_mute'", ImageView.class);
    btnMuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_speaker, "field 'btn_speaker' and method 'click'");
    target.btn_speaker = Utils.castView(view, R.id.btn_speaker, "field 'btn_speaker'", ImageView.class);
    btnSpeakerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_camera, "field 'btn_close_camera' and method 'click'");
    target.btn_close_camera = Utils.castView(view, R.id.btn_close_camera, "field 'btn_close_camera'", ImageView.class);
    btnCloseCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_camera, "field 'btn_switch_camera' and method 'click'");
    target.btn_switch_camera = Utils.castView(view, R.id.btn_switch_camera, "field 'btn_switch_camera'", ImageButton.class);
    btnSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The chat, send and gift buttons have no field in the target; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.btn_chat, "method 'click'");
    btnInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'click'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gift, "method 'click'");
    btnGiftView = view;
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
    FastVideoControlView target = this.target;
    // Clearing target first makes any later unbind fail fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the null checks in the view's release skip the chronometer and
    // animation view.
    target.tv_nickname = null;
    target.chronometer = null;
    target.functionBar = null;
    target.inputBar = null;
    target.et_input = null;
    target.recyclerView = null;
    target.globalAnimView = null;
    target.btn_combo = null;
    target.giftIv = null;
    target.timeTv = null;
    target.btn_mute = null;
    target.btn_speaker = null;
    target.btn_close_camera = null;
    target.btn_switch_camera = null;

    // The listeners are detached so that clicks after unbinding no longer reach the view's click
    // method.
    btnComboListener.setOnClickListener(null);
    btnComboListener = null;
    btnMuteView.setOnClickListener(null);
    btnMuteView = null;
    btnSpeakerView.setOnClickListener(null);
    btnSpeakerView = null;
    btnCloseCameraView.setOnClickListener(null);
    btnCloseCameraView = null;
    btnSwitchCameraView.setOnClickListener(null);
    btnSwitchCameraView = null;
    btnInputView.setOnClickListener(null);
    btnInputView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    btnGiftView.setOnClickListener(null);
    btnGiftView = null;
  }
}
