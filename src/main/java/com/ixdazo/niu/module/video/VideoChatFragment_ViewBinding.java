/*
 * Binds seven VideoChatFragment fields from a source view. Clicks on three views, the mute button
 * and two views found by numeric id, go through debouncing listeners to target.onClick. Those
 * three views are kept in fields so unbind can remove their listeners. unbind clears the target's
 * fields and throws if it is called a second time.
 */
package com.ixdazo.niu.module.video;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixdazo.niu.R;

public class VideoChatFragment_ViewBinding implements Unbinder {
  public VideoChatFragment target;

  public View view2131297106;

  public View view2131296466;

  public View view2131298069;

  @UiThread
  public VideoChatFragment_ViewBinding(final VideoChatFragment target, View source) {
    this.target = target;

    View view;
    target.brisk_tv = Utils.findRequiredViewAsType(source, R.id.brisk_tv, "field 'brisk_tv'", TextView.class);
    target.brisk_view = Utils.findRequiredView(source, R.id.brisk_view, "field 'brisk_view'");
    target.nearly_tv = Utils.findRequiredViewAsType(source, R.id.nearly_tv, "field 'nearly_tv'", TextView.class);
    target.nearly_view = Utils.findRequiredView(source, R.id.nearly_view, "field 'nearly_view'");
    target.content_rl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'content_rl'", RelativeLayout.class);
    // iv_mute is both a field and a click source, so one lookup fills the target's field and this
    // object's listener field.
    view = Utils.findRequiredView(source, R.id.iv_mute, "field 'iv_mute' and method 'onClick'");
    target.iv_mute = view;
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // This view and the next are looked up only for their listeners; the target gets no field for
    // them and tells them apart in onClick by getId.
    view = Utils.findRequiredView(source, 2131296466, "method 'onClick'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298069, "method 'onClick'");
    view2131298069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChatFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brisk_tv = null;
    target.brisk_view = null;
    target.nearly_tv = null;
    target.nearly_view = null;
    target.content_rl = null;
    target.iv_mute = null;
    target.viewPager = null;

    // Removing the listeners keeps clicks from reaching onClick after the fragment's fields,
    // including viewPager, have been nulled.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131298069.setOnClickListener(null);
    view2131298069 = null;
  }
}
