/*
 * Renders menu entries as a title and an icon, and routes each tap by the entry's tag to a screen,
 * a browser page, a chat session or a toast. User info and the init config are read once in the
 * constructor and used only by the verification and beauty branches. Every tap first passes a
 * fast-click guard, and all navigation starts from the base adapter's context.
 */
package com.ixdazo.niu.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdazo.niu.module.face.RealVerifyAct;
import com.ixdazo.niu.module.mine.BeautySetActivity;
import com.ixdazo.niu.module.mine.VipCenterActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Beauty;
import com.dalretec.modellib.data.model.MenuEntity;
import com.dalretec.modellib.data.model.UserInfo;

import app.util.ClickGuard;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.navigation.IntentNavigator;
import app.deeplink.UriRouter;

public class MineMenuAdapter extends BaseQuickAdapter<MenuEntity, BaseViewHolder> {
  /**
   * Read once at construction and possibly null; the face_auth branch treats null the same as an
   * already verified user.
   */
  public final UserInfo userInfo;
  /**
   * Dereferenced without a null check in the setskin branch, so it must be non-null when that
   * entry is tapped.
   */
  public final InitConfig initConfig;

  public MineMenuAdapter() {
    super(R.layout.item_mine_menu);
    userInfo = UserBiz.getUserInfo();
    initConfig = DbCacheManager.getInstance().getInitConfig();
  }

  @Override
  public void convert(BaseViewHolder helper, final MenuEntity menu) {
    helper.setText(R.id.mine_menu_title, menu.getLabel());
    GlideImageLoader.loadImage(menu.getIcon(), (ImageView) helper.getView(R.id.iv_menu_icon));
    // The whole row is clickable, and the listener captures this row's entry, so a recycled holder
    // gets a new listener on each bind.
    helper.itemView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            handleMenuClick(v, menu);
          }
        });
  }

  /**
   * Returns the base adapter's context field, which every branch of the click handler uses to
   * start screens.
   */
  public Context getHostContext() {
    return mContext;
  }

  public void handleMenuClick(View view, MenuEntity menuEntity) {
    // Drops taps that the guard judges too close to a previous one, so a quick double tap does not
    // open two screens.
    if (ClickGuard.isFastClick()) {
      return;
    }
    // Dispatches on the entry's tag, which must be non-null; tags not listed here are ignored.
    switch (menuEntity.getTag()) {
      case "pay":
        IntentNavigator.openChargeCoin(getHostContext());
        break;
      case "vip":
        getHostContext().startActivity(new Intent(getHostContext(), VipCenterActivity.class));
        break;
      case "income":
        // 收益界面
        IntentNavigator.openBrowser(
            getHostContext(),
            "https://app.example/pay/income.php",
            getHostContext().getString(R.string.my_earnings),
              true
              );
        break;
      case "invitation":
        // 邀请好友界面
        IntentNavigator.openBrowser(
            getHostContext(),
            "https://app.example/pay/share.php",
            getHostContext().getString(R.string.txt_share_firends),
              true
              );
        break;
      case "charge_set_up":
        IntentNavigator.openPriceSetting(getHostContext());
        break;
      case "privacy_set_up":
        IntentNavigator.openBrowser(
            getHostContext(),
            "https://app.example/setting/setprivacy.php",
            getHostContext().getString(R.string.txt_set_privacy),
              true
              );
        break;
      case "set_up":
        IntentNavigator.openSettings(getHostContext());
        break;
      case "task":
        IntentNavigator.openBrowser(
            getHostContext(),
            "https://app.example/user/task_center.php",
            getHostContext().getString(R.string.txt_task_center),
              true
              );
        break;
      case "face_auth":
        // A verification flag other than 0, or missing user info, shows an already-verified toast
        // instead of opening verification.
        if (userInfo == null || userInfo.realmGet$is_real_verifty() != 0) {
          ToastUtil.showToastNoIcon("你已认证过了");
        } else {
          getHostContext().startActivity(new Intent(getHostContext(), RealVerifyAct.class));
        }
        break;
      case "my_say_hello":
        IntentNavigator.openUsefulLanguage(getHostContext());
        break;
      case "setskin":
        InitConfig_Beauty beauty = initConfig.realmGet$beauty();
        // If there is no beauty config nothing happens, and a default value of "-1" marks the
        // feature as off, so only a toast is shown.
        if (beauty != null) {
          if ("-1".equals(beauty.realmGet$defaultSe())) {
            ToastUtil.showToastNoIcon("美颜功能暂未开启");
          } else {
            getHostContext().startActivity(new Intent(getHostContext(), BeautySetActivity.class));
          }
        }
        break;
      case "agreement":
        // Casts the context to Activity, so this entry works only when the context is an Activity;
        // the entry's target URI decides where it goes.
        UriRouter.handleUri((Activity) getHostContext(), menuEntity.getTarget());
        break;
      case "send_kefu":
        // Opens a one-to-one chat with a fixed account id.
        NimUIKit.startP2PSession(getHostContext(), "10000");
        break;
    }
  }
}
