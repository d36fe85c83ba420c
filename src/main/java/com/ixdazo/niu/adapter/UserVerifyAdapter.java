/*
 * Shows verification badges as a sized image with description text. Display metrics captured at
 * construction turn the dp sizes into pixels on each bind.
 */
package com.ixdazo.niu.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdazo.niu.R;
import com.dalretec.modellib.data.model.UserVerifyTagEntity;

import app.util.glide.GlideImageLoader;

public class UserVerifyAdapter extends BaseQuickAdapter<UserVerifyTagEntity, BaseViewHolder> {
  public final DisplayMetrics displayMetrics;

  public UserVerifyAdapter(Context context) {
    super(R.layout.item_user_verify);
    displayMetrics = context.getResources().getDisplayMetrics();
  }

  @Override
  public void convert(BaseViewHolder helper, UserVerifyTagEntity item) {

    // 高度固定16dp，宽度按原图宽高比换算
    int dw =
        (int)
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                item.realmGet$w() * 16 / item.realmGet$h(),
                displayMetrics);
    // 16dp at density 3.0 gives 48px, and the cast drops any fraction.
    int dh = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, displayMetrics);

    GlideImageLoader.loadImageOverride(
        item.realmGet$url(), (ImageView) helper.getView(R.id.icon_iv), dh, dw);
    helper.setText(R.id.tag_name_tv, item.realmGet$desc());
  }
}
