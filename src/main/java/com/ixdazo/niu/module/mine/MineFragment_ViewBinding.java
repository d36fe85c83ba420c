/*
 * Wires the mine screen's views into a MineFragment. The constructor looks up each view by id
 * inside the inflated source view and stores typed references on the fragment's fields. It gives
 * fourteen clickable views a debouncing listener that forwards to the single handler
 * target.onViewClicked, and keeps those views in this object's own fields so unbind can detach
 * their listeners later. unbind must follow the constructor and may run only once: it nulls the
 * fragment's view fields and this object's references, and a second call throws.
 */
package com.ixdazo.niu.module.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.yunxin.nertc.nertcvideocall.R;
import com.youth.banner.Banner;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public MineFragment target;

  /**
   * Kept only so unbind can clear this view's click listener; every View field below is held for
   * the same reason.
   */
  public View arrowRightView;

  public View callSwitchView;

  public View gmgzView;

  public View weixinView;

  public View partyView;

  public View djzxView;

  /**
   * The number in these menuItem names does not follow the ids: menuItemTwo holds tv_wallet,
   * menuItemThree holds ll_menu_item_two and menuItemFour holds ll_menu_item_three, so match them
   * by the id used in the constructor, not by name.
   */
  public View menuItemOne;

  public View menuItemTwo;

  public View menuItemThree;

  public View menuItemFour;

  public View menuItemFive;

  public View blogView;

  public View menuItemSix;

  public View menuItemSeven;

  /**
   * Must run on the main thread. Each findRequired lookup throws when the id is absent from
   * source, and the cast variants also throw when the view has another class; the description
   * string is used in that error message. The layout must therefore contain every id listed here.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.ll_label = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'll_label'", LinearLayout.class);
    // Reused for each view that needs both a field and a listener: the raw view is looked up once,
    // cast for the fragment field, and the same instance is kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_arrow_right, "field 'tv_arrow_right' and method 'onViewClicked'");
    target.tv_arrow_right = Utils.castView(view, R.id.tv_arrow_right, "field 'tv_arrow_right'", TextView.class);
    arrowRightView = view;
    // The anonymous listener captures target, so while it is attached it keeps the fragment
    // reachable from the view; unbind removes it. The debouncing base class drops further clicks
    // on any debounced view until a runnable posted on the first click has run, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method, so onViewClicked has to tell
        // the views apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.content_rl = Utils.findRequiredViewAsType(source, R.id.content_rl, "field 'content_rl'", FrameLayout.class);
    target.coin_title = Utils.findRequiredViewAsType(source, R.id.coin_title, "field 'coin_title'", TextView.class);
    target.coin_num_tv = Utils.findRequiredViewAsType(source, R.id.coin_num_tv, "field 'coin_num_tv'", TextView.class);
    target.charge_tv = Utils.findRequiredViewAsType(source, R.id.charge_tv, "field 'charge_tv'", TextView.class);
    target.ll_go = Utils.findRequiredViewAsType(source, R.id.ll_go, "field 'll_go'", RelativeLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, com.netease.nim.demo.R.id.banner, "field 'bannerView'", Banner.class);
    target.function_rv = Utils.findRequiredViewAsType(source, R.id.function_rv, "field 'function_rv'", RecyclerView.class);
    target.discount_tv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discount_tv'", TextView.class);
    target.tv_guard_me_num = Utils.findRequiredViewAsType(source, R.id.tv_guard_me_num, "field 'tv_guard_me_num'", TextView.class);
    target.tv_attention_num = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tv_attention_num'", TextView.class);
    target.tv_fans_num = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    target.tv_blog_num = Utils.findRequiredViewAsType(source, R.id.tv_blog_num, "field 'tv_blog_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_switch, "field 'call_switch' and method 'onViewClicked'");
    target.call_switch = Utils.castView(view, R.id.call_switch, "field 'call_switch'", ImageView.class);
    callSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gmgz, "field 'rl_gmgz' and method 'onViewClicked'");
    target.rl_gmgz = Utils.castView(view, R.id.rl_gmgz, "field 'rl_gmgz'", LinearLayout.class);
    gmgzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.tv_weixin, "field 'tv_weixin' and method 'onViewClicked'");
    target.tv_weixin = Utils.castView(view, com.netease.nim.demo.R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.party_ll, "field 'party_ll' and method 'onViewClicked'");
    target.party_ll = Utils.castView(view, R.id.party_ll, "field 'party_ll'", LinearLayout.class);
    partyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mine_top_bg = Utils.findRequiredViewAsType(source, R.id.mine_top_bg, "field 'mine_top_bg'", ImageView.class);
    target.mine_card = Utils.findRequiredViewAsType(source, R.id.mine_card, "field 'mine_card'", CardView.class);
    target.watch_ad = Utils.findRequiredViewAsType(source, R.id.watch_ad, "field 'watch_ad'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_djzx, "field 'rl_djzx' and method 'onViewClicked'");
    target.rl_djzx = Utils.castView(view, R.id.rl_djzx, "field 'rl_djzx'", LinearLayout.class);
    djzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_dj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tv_dj'", TextView.class);
    // From here on the views are bound only for clicks: the fragment gets no field for them, so
    // the field set next is their only reference.
    view = Utils.findRequiredView(source, R.id.ll_menu_item_one, "method 'onViewClicked'");
    menuItemOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked'");
    menuItemTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_item_two, "method 'onViewClicked'");
    menuItemThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_item_three, "method 'onViewClicked'");
    menuItemFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jbjl, "method 'onViewClicked'");
    menuItemFive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.netease.nim.demo.R.id.blog_ll, "method 'onViewClicked'");
    blogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_record, "method 'onViewClicked'");
    menuItemSix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sign, "method 'onViewClicked'");
    menuItemSeven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A subclass that overrides unbind has to call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything is cleared, so a
    // repeated call hits the null check and throws IllegalStateException instead of running twice.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, fragment code that reads any of these view fields after unbind gets
    // null.
    target.ivHead = null;
    target.tvName = null;
    target.tv_age = null;
    target.tvId = null;
    target.ll_label = null;
    target.tv_arrow_right = null;
    target.content_rl = null;
    target.coin_title = null;
    target.coin_num_tv = null;
    target.charge_tv = null;
    target.ll_go = null;
    target.bannerView = null;
    target.function_rv = null;
    target.discount_tv = null;
    target.tv_guard_me_num = null;
    target.tv_attention_num = null;
    target.tv_fans_num = null;
    target.tv_blog_num = null;
    target.call_switch = null;
    target.rl_gmgz = null;
    target.tv_weixin = null;
    target.party_ll = null;
    target.mine_top_bg = null;
    target.mine_card = null;
    target.watch_ad = null;
    target.rl_djzx = null;
    target.tv_dj = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds target and would otherwise keep the fragment reachable from the view.
    arrowRightView.setOnClickListener(null);
    arrowRightView = null;
    callSwitchView.setOnClickListener(null);
    callSwitchView = null;
    gmgzView.setOnClickListener(null);
    gmgzView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    partyView.setOnClickListener(null);
    partyView = null;
    djzxView.setOnClickListener(null);
    djzxView = null;
    menuItemOne.setOnClickListener(null);
    menuItemOne = null;
    menuItemTwo.setOnClickListener(null);
    menuItemTwo = null;
    menuItemThree.setOnClickListener(null);
    menuItemThree = null;
    menuItemFour.setOnClickListener(null);
    menuItemFour = null;
    menuItemFive.setOnClickListener(null);
    menuItemFive = null;
    blogView.setOnClickListener(null);
    blogView = null;
    menuItemSix.setOnClickListener(null);
    menuItemSix = null;
    menuItemSeven.setOnClickListener(null);
    menuItemSeven = null;
  }
}
