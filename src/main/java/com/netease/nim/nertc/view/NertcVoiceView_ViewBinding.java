/*
 * Binds NertcVoiceView's child views into its fields and sends clicks on nine views to its single
 * onClick handler, then undoes both in unbind. The constructor finds each view by id under a root
 * view, casts it to the field's type and stores it on the target. A missing id or a wrong type
 * fails at once, and the quoted field description appears in the error message. The nine clickable
 * views are also kept in this object's own fields, because five of them have no target field and
 * unbind needs all nine to detach their listeners. Build it on the UI thread after the layout
 * exists, and call unbind at most once.
 */
package com.netease.nim.nertc.view;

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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.rabbit.GlobalAnimView;

public class NertcVoiceView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared and makes a second unbind
   * throw.
   */
  public NertcVoiceView target;

  /**
   * Kept so unbind can remove this view's click listener; each viewBtn and viewLlGuard field below
   * serves the same purpose.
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
  public NertcVoiceView_ViewBinding(NertcVoiceView target) {
    // The target itself is the lookup root, which works because NertcVoiceView is a View; its
    // child views must already be inflated when this runs.
    this(target, target);
  }

  @UiThread
  public NertcVoiceView_ViewBinding(final NertcVoiceView target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first found as a plain View so that the same
    // instance can be cast, remembered here and given a listener.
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
    // The description names both the field and onClick, so a failure message covers both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.ll_guard, "field 'llGuard' and method 'onClick'");
    target.llGuard = Utils.castView(view, R.id.ll_guard, "field 'llGuard'", LinearLayout.class);
    viewLlGuard = view;
    // The debouncing listener ignores further clicks until its re-enable step, posted to the main
    // thread, has run, so a rapid double tap reaches onClick once; the handler receives the tapped
    // view, which is how one method can serve all nine sources.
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
    view = Utils.findRequiredView(source, R.id.btn_combo, "field 'btn_combo' and method 'onClick'");
    // Stored as an untyped View with no cast, so any view class at this id is accepted.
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
    // From here on, btn_msg, btn_gift, btn_send, btn_endcall and btn_dice get only a listener and
    // no target field, so this object's view fields are the only references unbind has to them.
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

  /**
   * Must run on the UI thread at most once; the null check turns a repeated call into an
   * IllegalStateException instead of a NullPointerException on the already-cleared fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    NertcVoiceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the check above rejects every later call.
    this.target = null;

    // Dropping the target's view references lets the views be collected while the target object
    // lives on; code in the target must not use these fields after unbind.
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

    // Each anonymous listener captures target, so a view that still held its listener would keep
    // the target reachable; removing it breaks that link.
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
