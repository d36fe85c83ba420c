/*
 * Binds one Friend into a list row: name, an age badge styled by gender, a live flag, signature or
 * live text, two strips of image tags, a square avatar and video area sized by avatarSize, and a
 * city line. The public type field switches between two modes. Mode 1 shows the rate text, the
 * first tag strip and the plain city. Other modes hide those and show city_online instead. Both
 * tag strips are rebuilt on every bind because rows are recycled.
 */
package com.ixdazo.niu.module.home.adapter;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.IconInfo;

import app.util.ImageLoader2;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

public class FriendList1Adapter extends BaseFriendListAdapter {

    /**
     * Read on every bind and never changed here, so a caller that changes it has to refresh the
     * list for rows to pick it up.
     */
    public int type;
    /**
     * Pixel size applied to the avatar's width and height, the mask's height and the video area's
     * width and height.
     */
    public int avatarSize;

    @Override
    public void convert(BaseViewHolder helper, Friend item) {
        helper.setText(R.id.tv_name, item.realmGet$nickname())
                .setText(R.id.tv_age, String.valueOf(item.realmGet$age()))
                .setBackgroundRes(R.id.tv_age, item.realmGet$gender() == 1 ?
                        R.drawable.bg_male_age : R.drawable.bg_female_age)
                .setText(R.id.tv_desc, TextUtils.isEmpty(item.realmGet$videoRateText()) ? "" : item.realmGet$videoRateText())
                .setGone(R.id.tv_desc, !TextUtils.isEmpty(item.realmGet$videoRateText()) && type == 1)
                .setVisible(R.id.tv_live_flag, item.realmGet$live() != null)
                .setTextColor(R.id.tv_signature, ContextCompat.getColor(mContext, item.realmGet$live() != null ? R.color.blue_57aef5 : R.color.gray_949494))
                .setText(R.id.tv_signature, item.realmGet$live() != null ? mContext.getString(2131756120) : item.realmGet$signtext());

        TextView textView = helper.getView(R.id.tv_age);
        textView.setCompoundDrawablesWithIntrinsicBounds(item.realmGet$gender() == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);

        LinearLayout ll_tags = helper.getView(R.id.ll_tags);
        // Recycled rows still hold the previous friend's tag images, so they are removed before
        // any new ones are added.
        ll_tags.removeAllViews();
        // Null entries are skipped in the loop, so a list holding only nulls still shows this
        // strip, visible but empty.
        if (item.realmGet$tags() == null || item.realmGet$tags().isEmpty() || type != 1) {
            ll_tags.setVisibility(View.GONE);
        } else {
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < item.realmGet$tags().size(); i++) {
                IconInfo iconInfo = item.realmGet$tags().get(i);
                if (iconInfo == null) {
                    continue;
                }
                ImageView imageView = new ImageView(mContext);
                int WX = 70;
                if (iconInfo.realmGet$w() != 0 && iconInfo.realmGet$h() != 0) {
                    // Scales the tag to 14 dp tall and keeps its aspect ratio using integer
                    // division: w 120 and h 40 give 42 dp. If either size is 0, the width stays at
                    // the default of 70 dp.
                    WX = iconInfo.realmGet$w() * 14 / iconInfo.realmGet$h();//计算标签宽度
                }
                // Both dimensions are converted from dp with the display metrics and truncated to
                // whole pixels.
                int layoutWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        WX, metrics);
                int layoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        14, metrics);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (layoutWidth, layoutHeight);
                layoutParams.topMargin = type == 1 ? ScreenUtil.dpToPx(5.0F) : 0;
                imageView.setLayoutParams(layoutParams);
                ImageLoader2.loadImage(iconInfo.realmGet$url(), imageView);
                ll_tags.addView(imageView);
            }
            ll_tags.setVisibility(View.VISIBLE);
        }

        LinearLayout ll_tags2 = helper.getView(R.id.ll_tags_name);
        ll_tags2.removeAllViews();
        // This strip does not depend on type; it shows whenever tags_name has entries.
        if (item.realmGet$tags_name() == null || item.realmGet$tags_name().isEmpty()) {
            ll_tags2.setVisibility(View.GONE);
        } else {
            DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
            for (int i = 0; i < item.realmGet$tags_name().size(); i++) {
                IconInfo iconInfo = item.realmGet$tags_name().get(i);
                if (iconInfo == null) {
                    continue;
                }
                ImageView imageView = new ImageView(mContext);
                // Unlike the first strip, a name tag with a missing size defaults to a 14 dp
                // square, and these tags sit side by side with a 5 dp right margin.
                int WX = 14;
                if (iconInfo.realmGet$w() != 0 && iconInfo.realmGet$h() != 0) {
                    WX = iconInfo.realmGet$w() * 14 / iconInfo.realmGet$h();//计算标签宽度
                }
                int layoutWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        WX, metrics);
                int layoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        14, metrics);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                        (layoutWidth, layoutHeight);
                layoutParams.rightMargin = ScreenUtil.dpToPx(5.0F);
                imageView.setLayoutParams(layoutParams);
                ImageLoader2.loadImage(iconInfo.realmGet$url(), imageView);
                ll_tags2.addView(imageView);
            }
            ll_tags2.setVisibility(View.VISIBLE);
        }

        // 头像调整
        ImageView imageView = helper.getView(R.id.iv_head);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The avatar's existing layout params are edited in place, so they keep the type set by
        // the layout file.
        layoutParams.height = layoutParams.width = avatarSize;
        imageView.setLayoutParams(layoutParams);
        GlideImageLoader.loadImage(item.realmGet$avatar(), imageView);

        // Only the mask's height is matched to the avatar; its width stays as laid out.
        View mask = helper.getView(R.id.mask);
        mask.getLayoutParams().height = avatarSize;

        // 视频调整
        View videoLayout = helper.getView(R.id.videoView);
        videoLayout.getLayoutParams().height = videoLayout.getLayoutParams().width = avatarSize;

        // The video URL is carried in the view's tag. In mode 1 an empty URL becomes a null tag,
        // while other modes store the value as it is, empty or not.
        if (type == 1 && TextUtils.isEmpty(item.realmGet$avatar_video())) {
            videoLayout.setTag(null);
        } else {
            videoLayout.setTag(item.realmGet$avatar_video());
        }
        if (type == 1) {
            // Text is written only when a city exists, but the setGone call after it hides the
            // view otherwise, so stale text from a recycled row stays hidden.
            if (!TextUtils.isEmpty(item.realmGet$city())) {
                helper.setText(R.id.tv_city, item.realmGet$city());
            }
            helper.setGone(R.id.tv_city, TextUtils.isEmpty(item.realmGet$city()) ? false : true);
        } else {
            // Other modes always write city_online and never change the view's visibility.
            helper.setText(R.id.tv_city, item.realmGet$city_online());
        }
    }
}
