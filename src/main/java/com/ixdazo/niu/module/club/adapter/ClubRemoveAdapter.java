/*
 * Binds ClubMemberInfo rows for choosing members to remove: name, sign text, avatar, a check image
 * that follows item.selected, and tag icons resolved from item.icons through IconsUtil. Taps on
 * iv_select go to the adapter's item-child click listener. The adapter itself never changes
 * selected, so a new state appears only after that row is bound again.
 */
package com.ixdazo.niu.module.club.adapter;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.club.ClubMemberInfo;
import com.dalretec.modellib.util.IconsUtil;

import app.util.ImageLoader2;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

import java.util.List;

public class ClubRemoveAdapter extends BaseQuickAdapter<ClubMemberInfo, BaseViewHolder> {

    public ClubRemoveAdapter() {
        // Shares its item layout value with ClubApplyAdapter; view ids here come from two
        // different R classes.
        super(2131493174);
    }

    @Override
    public void convert(BaseViewHolder helper, ClubMemberInfo item) {
        helper.setText(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_name, item.nickname)
                .setText(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_desc, item.signtext)
                .addOnClickListener(R.id.iv_select)
                .setImageResource(R.id.iv_select, item.selected ? R.mipmap.ic_check : R.mipmap.ic_uncheck)
                .setGone(R.id.iv_select, true);

        GlideImageLoader.loadCircleImage(item.avatar, (ImageView) helper.getView(com.netease.yunxin.nertc.nertcvideocall.R.id.iv_head));
        LinearLayout linearLayout = helper.getView(com.netease.nim.demo.R.id.ll_tags);
        // A recycled row keeps the previous member's tag views, so these are cleared before any
        // new ones are added.
        linearLayout.removeAllViews();
        List<String> iconsList = item.icons;
        if (iconsList != null && !iconsList.isEmpty()) {
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < item.icons.size(); i++) {
                // Keys that IconsUtil does not know return null and add no tag.
                IconInfo iconInfo = IconsUtil.getInstance().getIcon(item.icons.get(i));
                if (iconInfo != null) {
                    ImageView imageView = new ImageView(mContext);
                    // The width follows the icon's ratio at a 14dp height: realmGet$w 50 and
                    // realmGet$h 20 give 50*14/20 = 35dp. A zero in either value falls back to
                    // 70dp.
                    float w = iconInfo.realmGet$w() != 0 && iconInfo.realmGet$h() != 0 ? (float) (iconInfo.realmGet$w() * 14 / iconInfo.realmGet$h()) : 70f;
                    //根据dp获取像素
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, w, displayMetrics);
                    // The dp values are scaled by the screen density and truncated, so 35dp at
                    // density 2 is 70px.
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
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            // The tag row is gone only when item.icons is null or empty.
            linearLayout.setVisibility(View.GONE);
        }
    }
}
