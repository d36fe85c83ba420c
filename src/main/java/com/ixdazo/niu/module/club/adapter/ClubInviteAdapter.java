/*
 * Binds Friend records for the invite list: nickname, sign text, circular avatar and a row of tag
 * icons. Clicks on tv_invite are routed to the adapter's item-child click listener. Unlike the
 * apply and remove adapters, tags come straight from the Friend's realmGet$tags_name list as
 * IconInfo objects, with no lookup through IconsUtil.
 */
package com.ixdazo.niu.module.club.adapter;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.IconInfo;

import app.util.ImageLoader2;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

import io.realm.RealmList;

public class ClubInviteAdapter extends BaseQuickAdapter<Friend, BaseViewHolder> {

    public ClubInviteAdapter() {
        super(2131493170);
    }

    @Override
    public void convert(BaseViewHolder helper, Friend item) {
        helper.setText(R.id.tv_name, item.realmGet$nickname()).setText(R.id.tv_desc, item.realmGet$signtext())
                .addOnClickListener(R.id.tv_invite);

        GlideImageLoader.loadCircleImage(item.realmGet$avatar(), (ImageView) helper.getView(R.id.iv_head));
        LinearLayout linearLayout = helper.getView(com.netease.nim.demo.R.id.ll_tags);
        // Recycled rows still hold the previous friend's tag views, so these are removed first.
        linearLayout.removeAllViews();
        RealmList<IconInfo> iconsList = item.realmGet$tags_name();
        if (iconsList != null && !iconsList.isEmpty()) {
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < iconsList.size(); i++) {
                IconInfo iconInfo = iconsList.get(i);
                // Null entries in the realm list are skipped; the container stays visible even if
                // every entry is null.
                if (iconInfo != null) {
                    ImageView imageView = new ImageView(mContext);
                    // Gives an aspect-preserving width for a 14dp-high tag: realmGet$w 45 and
                    // realmGet$h 18 give 45*14/18 = 35dp. A zero in either value uses 70dp
                    // instead.
                    float w = iconInfo.realmGet$w() != 0 && iconInfo.realmGet$h() != 0 ? (float) (iconInfo.realmGet$w() * 14 / iconInfo.realmGet$h()) : 70f;
                    //根据dp获取像素
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, w, displayMetrics);
                    // Both sizes are converted from dp to pixels by the screen density and
                    // truncated by the cast; 14dp at density 3 is 42px.
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, displayMetrics);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    //设置外边距
                    params.topMargin = ScreenUtil.dpToPx(5.0F);
                    params.rightMargin = ScreenUtil.dpToPx(5.0F);
                    imageView.setLayoutParams(params);
                    ImageLoader2.loadIconImage(iconInfo.realmGet$url(), imageView);
                    linearLayout.addView(imageView);
                }
            }
            // The container is visible whenever the list had entries, and gone when the list was
            // null or empty.
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
