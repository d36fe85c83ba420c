package com.netease.nim.rabbit.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class AvCallGuardPreView_ViewBinding implements Unbinder {
  public AvCallGuardPreView target;

  /**
   * These keep the clickable views so unbind() can remove their listeners even after the target's
   * fields are nulled.
   */
  public View viewReceive;

  public View viewRefuse;

  public View viewBtnHangup;

  @UiThread
  public AvCallGuardPreView_ViewBinding(AvCallGuardPreView target) {
    // Searches the target itself, so the layout must be inflated before this binding is created.
    this(target, target);
  }

  @UiThread
  public AvCallGuardPreView_ViewBinding(final AvCallGuardPreView target, View source) {
    this.target = target;

    View view;
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", HeadImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.avchat_video_nickname, "field 'tvNick'", TextView.class);
    target.flagLayout = Utils.findRequiredViewAsType(source, R.id.flag_layout, "field 'flagLayout'", LinearLayout.class);
    target.tvGuardLabel = Utils.findRequiredViewAsType(source, R.id.tv_guard_label, "field 'tvGuardLabel'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvTuhao = Utils.findRequiredViewAsType(source, R.id.tv_tuhao, "field 'tvTuhao'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.llLabel = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'llLabel'", LinearLayout.class);
    target.avchatNotify = Utils.findRequiredViewAsType(source, R.id.avchat_notify, "field 'avchatNotify'", TextView.class);
    target.tvIncomeTips = Utils.findRequiredViewAsType(source, R.id.tv_income_tips, "field 'tvIncomeTips'", TextView.class);
    target.tvIntimacy = Utils.findRequiredViewAsType(source, R.id.tv_intimacy, "field 'tvIntimacy'", TextView.class);
    target.rlIntimacy = Utils.findRequiredViewAsType(source, R.id.rl_intimacy, "field 'rlIntimacy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.receive, "field 'receive' and method 'onClick'");
    target.receive = Utils.castView(view, R.id.receive, "field 'receive'", TextView.class);
    viewReceive = view;
    // Debounced, so rapid repeat taps on receive give one onClick. The callState check in onClick
    // still guards against repeats spread further apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onClick'");
    target.refuse = Utils.castView(view, R.id.refuse, "field 'refuse'", TextView.class);
    viewRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llIncomeOption = Utils.findRequiredViewAsType(source, R.id.ll_income_option, "field 'llIncomeOption'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_hangup, "field 'btnHangup' and method 'onClick'");
    target.btnHangup = Utils.castView(view, R.id.btn_hangup, "field 'btnHangup'", ImageButton.class);
    viewBtnHangup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvCallGuardPreView target = this.target;
    // Unbinding twice throws, so the caller must make sure it unbinds only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as spent before any views are released.
    this.target = null;

    target.ivTop = null;
    target.ivHead = null;
    target.rlHead = null;
    target.tvNick = null;
    target.flagLayout = null;
    target.tvGuardLabel = null;
    target.ivLevel = null;
    target.tvTuhao = null;
    target.llLevel = null;
    target.llLabel = null;
    target.avchatNotify = null;
    target.tvIncomeTips = null;
    target.tvIntimacy = null;
    target.rlIntimacy = null;
    target.receive = null;
    target.refuse = null;
    target.llIncomeOption = null;
    target.btnHangup = null;
    target.rlBottom = null;

    // Detaches the listeners so a late tap cannot call onClick on a view whose fields are now
    // null.
    viewReceive.setOnClickListener(null);
    viewReceive = null;
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewBtnHangup.setOnClickListener(null);
    viewBtnHangup = null;
  }
}
