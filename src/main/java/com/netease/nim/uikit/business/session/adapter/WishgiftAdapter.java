/*
 * Lists gifts, each row showing its price in coins, its image and an optional tag icon looked up
 * through IconsUtil. list_item picks a background variant, and setting it redraws every row.
 */
package com.netease.nim.uikit.business.session.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.util.IconsUtil;

import app.util.ImageLoader2;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class WishgiftAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {

    public int list_item;

    public WishgiftAdapter() {
        super(R.layout.list_item_giftshop);
    }

    public void setList_item(int list_item) {
        this.list_item = list_item;
        // Rebinding all rows applies the new background to rows already on screen.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, Gift item) {
        helper.setText(R.id.tv_price, item.price + "金币");
        LinearLayout ll_layout = helper.getView(R.id.ll_layout);
        // Only value 1 sets the rounded background; other values leave whatever background the
        // layout or a reused row already has.
        if (list_item == 1) {
            ll_layout.setBackgroundResource(R.drawable.ic_wishgift_round5_sp);
        }
        ImageView iv_gift = helper.getView(R.id.iv_gift);
        GlideImageLoader.loadImage(item.image, iv_gift);
        ImageView iv_tag = helper.getView(R.id.iv_tag);
        if (!TextUtils.isEmpty(item.tag)) {
            IconInfo iconInfo = IconsUtil.getInstance().getIcon(item.tag);
            if (iconInfo == null) {
                // With no icon info for the tag, the method returns and leaves iv_tag's visibility
                // and image as they were from the layout or a previous binding.
                return;
            }
            // The icon's w and h are in dp and are converted to pixels for the loader.
            ImageLoader2.load(iconInfo.url, iv_tag, ScreenUtil.dpToPx(iconInfo.w), ScreenUtil.dpToPx(iconInfo.h));
            iv_tag.setVisibility(View.VISIBLE);
        } else {
            iv_tag.setVisibility(View.GONE);
        }
    }
}
