/*
 * Lays out a strip of users as equal square tiles, each with avatar, nickname, city and at most
 * one tag icon. The tile width is computed once in the constructor from the screen width, and
 * convert reuses it for the root, the text container and the avatar. The tag icon comes from the
 * first tags_sift entry looked up through IconsUtil, and it is hidden when there is none or it has
 * no usable size.
 */
package com.ixdazo.niu.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.util.IconsUtil;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class HomeTopAdapter extends BaseQuickAdapter<Friend, BaseViewHolder> {

   /**
    * Pixel side of each tile: a fifth of the screen width after 52 dp are taken off, e.g. (1080 -
    * 156) / 5 = 184 px at density 3.
    */
   public final int itemWidth;

    public HomeTopAdapter() {
        super(R.layout.item_friend);

        itemWidth = (ScreenUtil.screenWidth - ScreenUtil.dpToPx(52)) / 5;
    }

    @Override
    public void convert(BaseViewHolder helper, final Friend item) {
        View rlRoot = helper.getView(R.id.rlRoot);
        // Layout params are replaced outright so every tile is an itemWidth square whatever the
        // layout file says; the text container keeps wrap-content height (-2).
        rlRoot.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth,itemWidth));

       helper.getView(R.id.itemView).setLayoutParams(new RelativeLayout.LayoutParams(itemWidth,-2));

        ImageView avatarView = helper.getView(com.netease.yunxin.nertc.nertcvideocall.R.id.iv_head);
        avatarView.setLayoutParams(new RelativeLayout.LayoutParams(itemWidth,itemWidth));

        GlideImageLoader.loadImage(item.realmGet$avatar(), avatarView);
        helper.setText(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_nick, item.realmGet$nickname())
                .setText(2131298733, item.realmGet$city());

        ImageView tagView = helper.getView(R.id.iv_tag);
        // Only the first tag is used; its icon is 12 dp tall and 12 × w / h dp wide, e.g. w 40 and
        // h 12 give 40 dp, and a zero size hides it instead of dividing by zero.
        if (item.realmGet$tags_sift() != null && !item.realmGet$tags_sift().isEmpty()) {
            IconInfo tag = IconsUtil.getInstance().getIcon(item.realmGet$tags_sift().get(0));
            if (tag != null && tag.realmGet$w() != 0 && tag.realmGet$h() != 0) {
                int w = ScreenUtil.dpToPx(12 * tag.realmGet$w() / tag.realmGet$h());
                int h = ScreenUtil.dpToPx(12);
                ViewGroup.LayoutParams params = tagView.getLayoutParams();
                params.width = w;
                params.height = h;
                tagView.setLayoutParams(params);
                GlideImageLoader.loadImage(tag.realmGet$url(), tagView);
                tagView.setVisibility(View.VISIBLE);
            } else {
                tagView.setVisibility(View.GONE);
            }
        } else {
            tagView.setVisibility(View.GONE);
        }

    }
}
