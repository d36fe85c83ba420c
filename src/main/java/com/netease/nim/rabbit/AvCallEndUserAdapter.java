/*
 * Fills each list item from an AvEndRecommend, setting four text views and loading the avatar with
 * Glide into an image made square. The avatar's side is half the screen width after spacing.
 */
package com.netease.nim.rabbit;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.netease.nim.rabbit.mvideoplayer.HomeSingleRecyclerHelper;
import com.dalretec.modellib.data.model.AvEndRecommend;

import app.base.AppHolder;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class AvCallEndUserAdapter extends BaseQuickAdapter<AvEndRecommend, BaseViewHolder> {

    public boolean isInit = true;
    public final HomeSingleRecyclerHelper homeSingleRecyclerHelper;

    /**
     * Computed once when the adapter is created: screen width minus three item spacings, split
     * over two columns; a width of 1080 and a spacing of 30 give (1080 − 90) / 2 = 495 px. A later
     * change in screen width does not update it.
     */
    public int size = (ScreenUtil.screenWidth
            - 3 * AppHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_friend_list_item)) / 2;

    public AvCallEndUserAdapter(HomeSingleRecyclerHelper homeHelper) {
        super(R.layout.item_av_call_end);
        homeSingleRecyclerHelper = homeHelper;
    }

    @Override
    public void convert(BaseViewHolder helper, AvEndRecommend item) {
        // Each setText returns the holder, which lets the four calls chain.
        helper.setText(R.id.tv_online, item.status)
                .setText(R.id.tv_price, item.price)
                .setText(R.id.tv_city, item.address)
                .setText(R.id.tv_nick, item.nickName);
        ImageView ivHead = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams layoutParams = ivHead.getLayoutParams();
        // Width and height both get size, so the avatar is square whatever the item layout
        // declares; setting the params back applies the change.
        layoutParams.height = layoutParams.width = size;
        ivHead.setLayoutParams(layoutParams);
        GlideImageLoader.loadImage(item.avatar, ivHead);
    }
}
