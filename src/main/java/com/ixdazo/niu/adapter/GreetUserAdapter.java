/*
 * Binds greeting candidates into grid cells sized from the screen width, showing each one's
 * avatar, nickname and a selection icon whose taps go to the base adapter's child-click listener.
 */
package com.ixdazo.niu.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.GreetUserInfo;

import app.base.AppHolder;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

@SuppressWarnings("ConstantConditions")
public class GreetUserAdapter extends BaseQuickAdapter<GreetUserInfo, BaseViewHolder> {

  /**
   * Cell width in pixels, fixed in the constructor as the screen width minus four 16dp margins,
   * halved; for example (1080 - 4 * 48) / 2 = 444 when a margin is 48px.
   */
  public int imageSize;

  public GreetUserAdapter() {
    super(R.layout.item_greet_user);
    imageSize =
        (ScreenUtil.screenWidth
                - 4 * (AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.dp_16)))
            / 2;
  }

  @Override
  public void convert(BaseViewHolder helper, GreetUserInfo item) {
    if (item == null || item.greetUser == null) return;

    ImageView imageView = helper.getView(R.id.iv_head);

    View contentContainer = helper.getView(R.id.cl_content);
    ViewGroup.LayoutParams contentParams = contentContainer.getLayoutParams();
    contentParams.width = imageSize;
    // Height is 1.35 times the width, so a 444px cell is 444 * 1.35 = 599.4 tall, truncated to
    // 599.
    contentParams.height = (int) (imageSize * 1.35);

    GlideImageLoader.loadImage(item.greetUser.avatar, imageView);
    // The icon follows unChecked: true shows the unselected image and false shows the selected
    // one.
    helper.setText(R.id.tv_nick, item.greetUser.nickname)
        .addOnClickListener(R.id.iv_unselected)
        .setImageResource(
            R.id.iv_unselected,
            item.unChecked ? R.mipmap.ic_unselected_greet : R.mipmap.ic_selected_greet);
  }
}
