/*
 * Binds each ClubApplyInfo row with a name, a spannable description with clickable links, and
 * either agree/refuse buttons or a status label chosen by invite_status. Icon keys in item.icons
 * are resolved through IconsUtil and laid out as small image views inside ll_tags. Clicks on
 * tv_agree and tv_refuse are registered so that the adapter's item-child click listener receives
 * them.
 */
package com.ixdazo.niu.module.club.adapter;

import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.club.ClubApplyInfo;
import com.dalretec.modellib.util.IconsUtil;

import app.deeplink.TextSpanBuilder;
import app.util.ImageLoader2;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

import java.util.List;

public class ClubApplyAdapter extends BaseQuickAdapter<ClubApplyInfo, BaseViewHolder> {

    public ClubApplyAdapter() {
        // Passes the same item layout value as ClubRemoveAdapter, so both adapters' rows share one
        // layout and its view ids.
        super(2131493174);
    }

    @Override
    public void convert(BaseViewHolder helper, ClubApplyInfo item) {
        // A status of "0" shows the two action buttons and hides tv_status; any other value, null
        // included, hides the buttons and shows tv_status. The LinkMovementMethod set below is
        // what lets spans from TextSpanBuilder receive taps.
        helper.setText(R.id.tv_name, item.nickname).setText(R.id.tv_desc, TextSpanBuilder.buildSpannable(mContext, item.describe, true))
                .addOnClickListener(R.id.tv_agree).addOnClickListener(R.id.tv_refuse)
                .setGone(R.id.tv_agree, "0".equals(item.invite_status))
                .setGone(R.id.tv_refuse, "0".equals(item.invite_status))
                .setGone(R.id.tv_status, !"0".equals(item.invite_status));
        // Only statuses "1" and "2" give tv_status its text here.
        if ("1".equals(item.invite_status)){
            helper.setText(R.id.tv_status, "已同意");
        }else if ("2".equals(item.invite_status)){
            helper.setText(R.id.tv_status, "已拒绝");
        }
        ((TextView)helper.getView(R.id.tv_desc)).setMovementMethod(LinkMovementMethod.getInstance());

        GlideImageLoader.loadCircleImage(item.avatar, (ImageView) helper.getView(R.id.iv_head));
        LinearLayout linearLayout = helper.getView(com.netease.nim.demo.R.id.ll_tags);
        // Rows are recycled, so tag views left from the previous item must be removed before new
        // ones are added.
        linearLayout.removeAllViews();
        List<String> iconsList = item.icons;
        if (iconsList != null && !iconsList.isEmpty()) {
            DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < item.icons.size(); i++) {
                // Keys that IconsUtil cannot resolve return null and are skipped, so a row can
                // show fewer tags than keys. If no key resolves, the container is still made
                // visible but empty.
                IconInfo iconInfo = IconsUtil.getInstance().getIcon(item.icons.get(i));
                if (iconInfo != null) {
                    ImageView imageView = new ImageView(mContext);
                    // The width keeps the icon's aspect ratio at a fixed 14dp height: realmGet$w
                    // 60 and realmGet$h 30 give 60*14/30 = 28dp. If either value is 0, the width
                    // falls back to 70dp.
                    float w = iconInfo.realmGet$w() != 0 && iconInfo.realmGet$h() != 0 ? (float) (iconInfo.realmGet$w() * 14 / iconInfo.realmGet$h()) : 70f;
                    //根据dp获取像素
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, w, displayMetrics);
                    // applyDimension multiplies by displayMetrics.density and the cast truncates,
                    // so 28dp at density 2.75 becomes 77px.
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
            // ll_tags is hidden only when the icon list is null or empty.
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
