/*
 * Connects ClubInputPanel's layout views to its fields and sends clicks on seven views to its
 * single click method. Ids come from two R classes: btn_send from the imported one, and every
 * other id from the fully qualified one. The constructor finds each required view, casts those
 * that back typed fields, and attaches a listener to each. unbind nulls every bound field and
 * removes every listener, and it may run only once.
 */
package com.ixdazo.niu.module.club;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.yunxin.nertc.nertcvideocall.R;

public class ClubInputPanel_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it on the first call.
   */
  public ClubInputPanel target;

  /**
   * Each clickable view is kept in its own field so that unbind can detach its listener.
   */
  public View viewSend;

  public View viewBarrageSwitch;

  public View viewGift;

  public View viewDice;

  public View viewRedpacket;

  public View viewFishGame;

  public View viewOptions;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the found view
   * is not an ImageView.
   */
  @UiThread
  public ClubInputPanel_ViewBinding(ClubInputPanel target, View source) {
    this.target = target;

    View view;
    // These three views are only fields, so they are fetched with a type check and get no
    // listener.
    target.llOption = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.ll_option, "field 'llOption'", LinearLayout.class);
    target.llInputView = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.ll_input_view, "field 'llInputView'", LinearLayout.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.et_message_input, "field 'messageEditText'", EditText.class);
    // The send view both fills a field and takes a click listener. Its field is a plain View, so
    // no cast is needed.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'sendMessageButtonInInputBar' and method 'click'");
    target.sendMessageButtonInInputBar = view;
    viewSend = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, and the panel's click adds its
    // own DoubleUtils check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.iv_switch_barrage, "field 'barrageSwitch' and method 'click'");
    // Each of the five ImageView-backed views is cast once for its field, while the uncast
    // reference keeps the listener.
    target.barrageSwitch = Utils.castView(view, com.netease.nim.demo.R.id.iv_switch_barrage, "field 'barrageSwitch'", ImageView.class);
    viewBarrageSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.iv_gift, "field 'iv_gift' and method 'click'");
    target.iv_gift = Utils.castView(view, com.netease.nim.demo.R.id.iv_gift, "field 'iv_gift'", ImageView.class);
    viewGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.iv_dice, "field 'iv_dice' and method 'click'");
    target.iv_dice = Utils.castView(view, com.netease.nim.demo.R.id.iv_dice, "field 'iv_dice'", ImageView.class);
    viewDice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.iv_redpacket, "field 'iv_redpacket' and method 'click'");
    target.iv_redpacket = Utils.castView(view, com.netease.nim.demo.R.id.iv_redpacket, "field 'iv_redpacket'", ImageView.class);
    viewRedpacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.iv_fish_game, "field 'iv_fish_game' and method 'click'");
    target.iv_fish_game = Utils.castView(view, com.netease.nim.demo.R.id.iv_fish_game, "field 'iv_fish_game'", ImageView.class);
    viewFishGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // iv_options has no field on the panel; it is bound only for its click.
    view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.iv_options, "method 'click'");
    viewOptions = view;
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
    ClubInputPanel target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the panel's fields leaves it with no view references after unbinding.
    target.llOption = null;
    target.llInputView = null;
    target.messageEditText = null;
    target.sendMessageButtonInInputBar = null;
    target.barrageSwitch = null;
    target.iv_gift = null;
    target.iv_dice = null;
    target.iv_redpacket = null;
    target.iv_fish_game = null;

    // The listeners are removed because each one captures the panel through target.
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewBarrageSwitch.setOnClickListener(null);
    viewBarrageSwitch = null;
    viewGift.setOnClickListener(null);
    viewGift = null;
    viewDice.setOnClickListener(null);
    viewDice = null;
    viewRedpacket.setOnClickListener(null);
    viewRedpacket = null;
    viewFishGame.setOnClickListener(null);
    viewFishGame = null;
    viewOptions.setOnClickListener(null);
    viewOptions = null;
  }
}
