/*
 * Binds the test activity's gift layout and number field, and routes clicks on seven test buttons
 * to its onClick. Each button view is kept in its own field so unbind can detach the listener
 * later. unbind nulls the activity's fields and the button references, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.ixdazo.niu.dialog.gift;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.netease.nim.demo.R;
import com.dalretec.apppublicmodule.anim.gift.GiftComboLayout;

public class GiftAnimTestActivity_ViewBinding implements Unbinder {
  public GiftAnimTestActivity target;

  /**
   * Held only so unbind can remove the click listener set on this button; the six fields below
   * serve the same purpose for their buttons.
   */
  public View btnTest1;

  public View btnTest4;

  public View btnTest3;

  public View btnTest6;

  public View btnTest2;

  public View btnTest5;

  public View btnTest7;

  @UiThread
  public GiftAnimTestActivity_ViewBinding(final GiftAnimTestActivity target, View source) {
    this.target = target;

    // Reused for each button lookup; each value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    target.vGift = Utils.findRequiredViewAsType(source, R.id.v_gift, "field 'vGift'", GiftComboLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // Butter Knife's findRequiredView fails when the id is missing from source, and its error
    // message names the onClick method.
    view = Utils.findRequiredView(source, R.id.btn_test_1, "method 'onClick'");
    btnTest1 = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already handled,
    // so a rapid double tap sends only one test gift.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_4, "method 'onClick'");
    btnTest4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_3, "method 'onClick'");
    btnTest3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_6, "method 'onClick'");
    btnTest6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_2, "method 'onClick'");
    btnTest2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_5, "method 'onClick'");
    btnTest5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_test_7, "method 'onClick'");
    btnTest7 = view;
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
    GiftAnimTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vGift = null;
    target.etNum = null;

    // Detaching the listener first stops a later click from calling onClick on an activity whose
    // bindings are gone.
    btnTest1.setOnClickListener(null);
    btnTest1 = null;
    btnTest4.setOnClickListener(null);
    btnTest4 = null;
    btnTest3.setOnClickListener(null);
    btnTest3 = null;
    btnTest6.setOnClickListener(null);
    btnTest6 = null;
    btnTest2.setOnClickListener(null);
    btnTest2 = null;
    btnTest5.setOnClickListener(null);
    btnTest5 = null;
    btnTest7.setOnClickListener(null);
    btnTest7 = null;
  }
}
