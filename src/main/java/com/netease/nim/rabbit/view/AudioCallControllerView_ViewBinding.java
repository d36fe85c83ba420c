package com.netease.nim.rabbit.view;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.rabbit.GlobalAnimView;

/**
 * Binds the views and click handlers of an AudioCallControllerView layout to its fields, and
 * undoes both in unbind(). Every lookup is "required", so a missing id or a wrong view type fails
 * while binding rather than later.
 */
public class AudioCallControllerView_ViewBinding implements Unbinder {
  public AudioCallControllerView target;

  /**
   * Each clickable view is also kept here, so that unbind() can detach its listener after the
   * target's own fields have been cleared.
   */
  public View viewBtnSpeaker;

  public View viewBtnMute;

  public View viewBtnCombo;

  public View viewBtnMsg;

  public View viewBtnGift;

  public View viewBtnSend;

  public View viewBtnEndcall;

  public View viewBtnDice;

  public View viewLlGuard;

  @UiThread
  public AudioCallControllerView_ViewBinding(AudioCallControllerView target) {
    // Uses the target itself as the root to search, so the layout must already be inflated into
    // this view.
    this(target, target);
  }

  @UiThread
  public AudioCallControllerView_ViewBinding(final AudioCallControllerView target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, optionally cast into a field, stored for
    // unbind(), then given a listener.
    View view;
    target.bgHead = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeadImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.flagLabelLayout = Utils.findRequiredViewAsType(source, R.id.flag_label_layout, "field 'flagLabelLayout'", LinearLayout.class);
    target.ivLevelLabel = Utils.findRequiredViewAsType(source, R.id.iv_level_label, "field 'ivLevelLabel'", ImageView.class);
    target.tvTuhaoLabel = Utils.findRequiredViewAsType(source, R.id.tv_tuhao_label, "field 'tvTuhaoLabel'", TextView.class);
    target.llLevelLabel = Utils.findRequiredViewAsType(source, R.id.ll_level_label, "field 'llLevelLabel'", LinearLayout.class);
    target.tvGuard = Utils.findRequiredViewAsType(source, R.id.tv_guard, "field 'tvGuard'", TextView.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.ivGuard = Utils.findRequiredViewAsType(source, R.id.iv_guard, "field 'ivGuard'", ImageView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_guard, "field 'llGuard' and method 'onClick'");
    target.llGuard = Utils.castView(view, R.id.ll_guard, "field 'llGuard'", LinearLayout.class);
    viewLlGuard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIntimacy = Utils.findRequiredViewAsType(source, R.id.iv_intimacy, "field 'ivIntimacy'", ImageView.class);
    target.tvIntimacyDesc = Utils.findRequiredViewAsType(source, R.id.tv_intimacy_desc, "field 'tvIntimacyDesc'", TextView.class);
    target.llIntimacy = Utils.findRequiredViewAsType(source, R.id.ll_intimacy, "field 'llIntimacy'", LinearLayout.class);
    target.tvCharm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'tvCharm'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.charmLayout = Utils.findRequiredViewAsType(source, R.id.charmLayout, "field 'charmLayout'", LinearLayout.class);
    target.ivShell = Utils.findRequiredViewAsType(source, R.id.iv_shell, "field 'ivShell'", ImageView.class);
    target.tvShell = Utils.findRequiredViewAsType(source, R.id.tv_shell, "field 'tvShell'", TextView.class);
    target.llShell = Utils.findRequiredViewAsType(source, R.id.ll_shell, "field 'llShell'", LinearLayout.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_speaker, "field 'btnSpeaker' and method 'onClick'");
    target.btnSpeaker = Utils.castView(view, R.id.btn_speaker, "field 'btnSpeaker'", ImageView.class);
    viewBtnSpeaker = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so one burst of taps
    // gives a single onClick call. All buttons share the target's one onClick, which must tell
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mute, "field 'btnMute' and method 'onClick'");
    target.btnMute = Utils.castView(view, R.id.btn_mute, "field 'btnMute'", ImageView.class);
    viewBtnMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.functionBar = Utils.findRequiredViewAsType(source, R.id.functionBar, "field 'functionBar'", RelativeLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.inputBar = Utils.findRequiredViewAsType(source, R.id.inputBar, "field 'inputBar'", LinearLayout.class);
    target.avchatVideoTime = Utils.findRequiredViewAsType(source, R.id.avchat_video_time, "field 'avchatVideoTime'", Chronometer.class);
    target.vGlobAnim = Utils.findRequiredViewAsType(source, R.id.v_glob_anim, "field 'vGlobAnim'", GlobalAnimView.class);
    // btn_combo is kept as a plain View with no cast, so any view type in the layout is accepted
    // here.
    view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
    target.btn_combo = view;
    viewBtnCombo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.giftIv = Utils.findRequiredViewAsType(source, R.id.iv_gift_select, "field 'giftIv'", ImageView.class);
    // btn_msg, btn_gift, btn_send, btn_endcall and btn_dice have no field on the target. They
    // exist only to carry the click handler, so they are reachable again only through the fields
    // kept on this binding.
    view = Utils.findRequiredView(source, R.id.btn_msg, "method 'onClick'");
    viewBtnMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gift, "method 'onClick'");
    viewBtnGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_endcall, "method 'onClick'");
    viewBtnEndcall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dice, "method 'onClick'");
    viewBtnDice = view;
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
    AudioCallControllerView target = this.target;
    // A second unbind() throws instead of doing nothing, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so a failure further down still leaves this binding
    // marked as unbound.
    this.target = null;

    target.bgHead = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.flagLabelLayout = null;
    target.ivLevelLabel = null;
    target.tvTuhaoLabel = null;
    target.llLevelLabel = null;
    target.tvGuard = null;
    target.llLabel = null;
    target.ivGuard = null;
    target.tvDesc = null;
    target.llGuard = null;
    target.ivIntimacy = null;
    target.tvIntimacyDesc = null;
    target.llIntimacy = null;
    target.tvCharm = null;
    target.tvJifen = null;
    target.charmLayout = null;
    target.ivShell = null;
    target.tvShell = null;
    target.llShell = null;
    target.rvMsg = null;
    target.btnSpeaker = null;
    target.btnMute = null;
    target.functionBar = null;
    target.etInput = null;
    target.inputBar = null;
    target.avchatVideoTime = null;
    target.vGlobAnim = null;
    target.btn_combo = null;
    target.timeTv = null;
    target.giftIv = null;

    // Listeners are removed as well as references, so a tap that arrives after unbind cannot reach
    // the released target.
    viewBtnSpeaker.setOnClickListener(null);
    viewBtnSpeaker = null;
    viewBtnMute.setOnClickListener(null);
    viewBtnMute = null;
    viewBtnCombo.setOnClickListener(null);
    viewBtnCombo = null;
    viewBtnMsg.setOnClickListener(null);
    viewBtnMsg = null;
    viewBtnGift.setOnClickListener(null);
    viewBtnGift = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewBtnEndcall.setOnClickListener(null);
    viewBtnEndcall = null;
    viewBtnDice.setOnClickListener(null);
    viewBtnDice = null;
    viewLlGuard.setOnClickListener(null);
    viewLlGuard = null;
  }
}
