/*
 * Looks up every view that NertcVideoView needs from its layout, stores each one in the matching
 * field of that view, and routes clicks on sixteen of them to the single target.onClick(View)
 * handler. The work happens in one pass in the constructor, and unbind() undoes it: it clears the
 * target's view fields and detaches every listener it attached. Each clickable view is also kept
 * in a field of this binding, because unbind() needs a handle on it after the target's own fields
 * are gone. The binding is meant to be built once on the UI thread and unbound at most once.
 */
package com.netease.nim.nertc.view;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.rabbit.view.BrowserView;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.rabbit.GlobalAnimView;

/**
 * Implements Unbinder, so the owner keeps this object and calls unbind() when the layout is torn
 * down. Until then both the target and the attached listeners stay reachable from the views.
 */
public class NertcVideoView_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind(). It doubles as the "still bound"
   * flag that unbind() checks before doing anything.
   */
  public NertcVideoView target;

  /**
   * This field and the fifteen View fields below it each hold a clickable view, so that unbind()
   * can remove that view's listener. btnDiceView and ivHideView are the only handles on their
   * views, because the target gets no field for them.
   */
  public View msgButtonView;

  public View speakerButtonView;

  public View muteButtonView;

  public View closeCameraButtonView;

  public View switchCameraButtonView;

  public View giftButtonView;

  public View etInputView;

  public View sendButtonView;

  public View endcallButtonView;

  public View llGuardView;

  public View attentionTvView;

  public View comboButtonView;

  public View actionDragIvView;

  public View qualityTvView;

  public View btnDiceView;

  public View ivHideView;

  /**
   * Convenience form for when the NertcVideoView is itself the root of the layout, so lookups
   * search inside the target. It only delegates to the two-argument constructor.
   */
  @UiThread
  public NertcVideoView_ViewBinding(NertcVideoView target) {
    this(target, target);
  }

  /**
   * The source is the view tree that is searched by id. Every lookup is a required one: a missing
   * id, or a view of the wrong class, throws at this point rather than leaving a null field for
   * later code to trip over.
   */
  @UiThread
  public NertcVideoView_ViewBinding(final NertcVideoView target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the class check. The quoted string only feeds
    // the error message that names the field when the lookup fails.
    target.vSurface = Utils.findRequiredViewAsType(source, R.id.v_surface, "field 'vSurface'", NertcVideoSurfaceView.class);
    View view;
    // The pattern for clickable views, repeated below: find the raw View once, cast it into the
    // target's field, remember the raw View here, then attach a listener. The message mentions
    // both the field and the method so that a failure names both bindings.
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onClick'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", ImageView.class);
    msgButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on a call
    // control such as mute does not fire twice. Every listener in this constructor forwards to the
    // same target.onClick(v), so that method has to tell the sources apart, for example by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_speaker, "field 'btnSpeaker' and method 'onClick'");
    target.btnSpeaker = Utils.castView(view, R.id.btn_speaker, "field 'btnSpeaker'", ImageView.class);
    speakerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'onClick'");
    target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", ImageView.class);
    muteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close_camera, "field 'btnCloseCamera' and method 'onClick'");
    target.btnCloseCamera = Utils.castView(view, R.id.btn_close_camera, "field 'btnCloseCamera'", ImageView.class);
    closeCameraButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch_camera, "field 'btnSwitchCamera' and method 'onClick'");
    target.btnSwitchCamera = Utils.castView(view, R.id.btn_switch_camera, "field 'btnSwitchCamera'", ImageView.class);
    switchCameraButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gift, "field 'btnGift' and method 'onClick'");
    target.btnGift = Utils.castView(view, R.id.btn_gift, "field 'btnGift'", ImageView.class);
    giftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that are only read or updated by the target, and never clicked through this binding,
    // get a single typed lookup and no listener.
    target.functionBar = Utils.findRequiredViewAsType(source, R.id.functionBar, "field 'functionBar'", RelativeLayout.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    // The text input also gets a click listener. Taps on the field therefore reach target.onClick
    // as well as the usual focus handling.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'onClick'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.inputBar = Utils.findRequiredViewAsType(source, R.id.inputBar, "field 'inputBar'", LinearLayout.class);
    target.extraFunctionLayout = Utils.findRequiredViewAsType(source, R.id.extraFunctionLayout, "field 'extraFunctionLayout'", RelativeLayout.class);
    target.avchatVideoTime = Utils.findRequiredViewAsType(source, R.id.avchat_video_time, "field 'avchatVideoTime'", Chronometer.class);
    // The end-call control is cast to ImageButton, while the other call controls above it are cast
    // to ImageView. The layout must match each of these classes, or the cast throws here.
    view = Utils.findRequiredView(source, R.id.btn_endcall, "field 'btnEndcall' and method 'onClick'");
    target.btnEndcall = Utils.castView(view, R.id.btn_endcall, "field 'btnEndcall'", ImageButton.class);
    endcallButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vGlobAnim = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'vGlobAnim'", GlobalAnimView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvCharm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'tvCharm'", TextView.class);
    target.charmLayout = Utils.findRequiredViewAsType(source, R.id.charmLayout, "field 'charmLayout'", LinearLayout.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.ivGuard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'ivGuard'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_guard, "field 'llGuard' and method 'onClick'");
    target.llGuard = Utils.castView(view, R.id.ll_guard, "field 'llGuard'", LinearLayout.class);
    llGuardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIntimacy = Utils.findRequiredViewAsType(source, R.id.iv_intimacy, "field 'ivIntimacy'", ImageView.class);
    target.tvIntimacyDesc = Utils.findRequiredViewAsType(source, R.id.tv_intimacy_desc, "field 'tvIntimacyDesc'", TextView.class);
    target.llIntimacy = Utils.findRequiredViewAsType(source, R.id.ll_intimacy, "field 'llIntimacy'", LinearLayout.class);
    target.ivShell = Utils.findRequiredViewAsType(source, R.id.iv_shell, "field 'ivShell'", ImageView.class);
    target.tvShell = Utils.findRequiredViewAsType(source, R.id.tv_shell, "field 'tvShell'", TextView.class);
    target.llShell = Utils.findRequiredViewAsType(source, R.id.ll_shell, "field 'llShell'", LinearLayout.class);
    target.avchatVideoHead = Utils.findRequiredViewAsType(source, R.id.avchat_video_head, "field 'avchatVideoHead'", HeadImageView.class);
    // The field name in the message, attention_tv, matches the target's field as written. The
    // message text exists only for error reporting.
    view = Utils.findRequiredView(source, R.id.attention_tv, "field 'attention_tv' and method 'onClick'");
    target.attention_tv = Utils.castView(view, R.id.attention_tv, "field 'attention_tv'", TextView.class);
    attentionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the other clickable views, btn_combo is assigned without castView, so no class check
    // is done and any view type under this id is accepted.
    view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
    target.btn_combo = view;
    comboButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'giftIv'", ImageView.class);
    target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
    // action_drag_iv is likewise stored as the raw View, with no cast, before its listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.action_drag_iv, "field 'action_drag_iv' and method 'onClick'");
    target.action_drag_iv = view;
    actionDragIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", BrowserView.class);
    target.rl_web = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rl_web'", RelativeLayout.class);
    target.top_gift = Utils.findRequiredViewAsType(source, R.id.top_gift, "field 'top_gift'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.quality_tv, "field 'quality_tv' and method 'onClick'");
    target.quality_tv = Utils.castView(view, R.id.quality_tv, "field 'quality_tv'", TextView.class);
    qualityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_dice is bound only for its click: the target receives no field for it. Its message
    // therefore names just the method, and this binding's btnDiceView is the only stored reference
    // to it.
    view = Utils.findRequiredView(source, R.id.btn_dice, "method 'onClick'");
    btnDiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_hide follows the same click-only pattern as btn_dice. Clicks on it still reach
    // target.onClick, but the target cannot reach the view through a field.
    view = Utils.findRequiredView(source, R.id.iv_hide, "method 'onClick'");
    ivHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local variable before the field is cleared, so the remaining
    // statements can still reach the NertcVideoView.
    NertcVideoView target = this.target;
    // A second call finds the field already null and throws. That makes double unbinding a visible
    // error rather than a silent no-op.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the field before the rest of the work ensures that a repeated call hits the
    // exception above, even if this call fails partway through.
    this.target = null;

    // Nulls every view field the constructor filled on the target. Code in NertcVideoView that
    // runs after unbind() must expect these fields to be null.
    target.vSurface = null;
    target.btnMsg = null;
    target.btnSpeaker = null;
    target.btnMute = null;
    target.btnCloseCamera = null;
    target.btnSwitchCamera = null;
    target.btnGift = null;
    target.functionBar = null;
    target.rvMsg = null;
    target.etInput = null;
    target.btnSend = null;
    target.inputBar = null;
    target.extraFunctionLayout = null;
    target.avchatVideoTime = null;
    target.btnEndcall = null;
    target.vGlobAnim = null;
    target.tvNick = null;
    target.tvCharm = null;
    target.charmLayout = null;
    target.tvJifen = null;
    target.ivGuard = null;
    target.tvDesc = null;
    target.llGuard = null;
    target.ivIntimacy = null;
    target.tvIntimacyDesc = null;
    target.llIntimacy = null;
    target.ivShell = null;
    target.tvShell = null;
    target.llShell = null;
    target.avchatVideoHead = null;
    target.attention_tv = null;
    target.btn_combo = null;
    target.timeTv = null;
    target.giftIv = null;
    target.flagLayout = null;
    target.action_drag_iv = null;
    target.webView = null;
    target.rl_web = null;
    target.top_gift = null;
    target.quality_tv = null;

    // Each anonymous listener captures the final target parameter. Detaching the listeners breaks
    // the chain from a view that is still alive back to the NertcVideoView. Nulling each handle
    // afterwards drops this binding's own reference to the view.
    msgButtonView.setOnClickListener(null);
    msgButtonView = null;
    speakerButtonView.setOnClickListener(null);
    speakerButtonView = null;
    muteButtonView.setOnClickListener(null);
    muteButtonView = null;
    closeCameraButtonView.setOnClickListener(null);
    closeCameraButtonView = null;
    switchCameraButtonView.setOnClickListener(null);
    switchCameraButtonView = null;
    giftButtonView.setOnClickListener(null);
    giftButtonView = null;
    etInputView.setOnClickListener(null);
    etInputView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    endcallButtonView.setOnClickListener(null);
    endcallButtonView = null;
    llGuardView.setOnClickListener(null);
    llGuardView = null;
    attentionTvView.setOnClickListener(null);
    attentionTvView = null;
    comboButtonView.setOnClickListener(null);
    comboButtonView = null;
    actionDragIvView.setOnClickListener(null);
    actionDragIvView = null;
    qualityTvView.setOnClickListener(null);
    qualityTvView = null;
    // The dice and hide views are detached only here, because the target never held references to
    // them.
    btnDiceView.setOnClickListener(null);
    btnDiceView = null;
    ivHideView.setOnClickListener(null);
    ivHideView = null;
  }
}
