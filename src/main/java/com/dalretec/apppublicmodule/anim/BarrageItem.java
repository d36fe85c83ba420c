/*
 * Inflates one barrage row and fills it from a BarrageInfo. A gift entry shows the recipient and
 * gift name in colored spans; any other entry shows a title and an HTML subtitle, which the app
 * router may rebuild. After either branch, setData applies the extra image and a rounded colored
 * background with an opacity. It then measures the info block and copies its width into the
 * background's layout params. A null item is ignored.
 */
package com.dalretec.apppublicmodule.anim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.data.model.BarrageInfo;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

public class BarrageItem extends FrameLayout {

    public ImageView headView;
    public View bgView;
    public TextView titleView, subtitleView;

    public LinearLayout infoLayout;
    public ImageView giftSmallView, giftBigView;
    public ImageView extView;
    public BarrageItem(@NonNull Context context) {
        super(context);
        // Inflating with this view as the root attaches the layout under the frame, so bindViews
        // can find every child.
        View v = LayoutInflater.from(context).inflate(R.layout.item_barrage_layout, this);
        bindViews(v);
    }

    public final void bindViews(View v) {
        titleView = v.findViewById(R.id.tv_nick);
        subtitleView = v.findViewById(R.id.tv_desc);
        giftBigView = v.findViewById(R.id.iv_gift_big);
        giftSmallView = v.findViewById(R.id.iv_gift_small);
        extView = v.findViewById(R.id.iv_ext);
        headView = v.findViewById(R.id.iv_head);
        infoLayout = v.findViewById(R.id.ll_info);
        bgView=v.findViewById(R.id.iv_bg);
    }

    public BarrageInfo model;

    public BarrageInfo getModel() {
        return model;
    }

    @SuppressLint("SetTextI18n")
    public void setData(BarrageInfo item) {
        // A null item returns without touching any view, so the row keeps its previous content.
        if (item != null) {
            model = item;
            if(item.isGift){
                //礼物
                boolean isShowExt=!TextUtils.isEmpty(item.ext_image);
                giftBigView.setVisibility(isShowExt? GONE:VISIBLE);
                giftSmallView.setVisibility(isShowExt? VISIBLE: GONE);
                if(isShowExt){
                    GlideImageLoader.loadImage(item.ext_image,extView);
                }
                extView.setVisibility(isShowExt? VISIBLE: GONE);
                // The gift image is only loaded when the entry carries a gift.
                if (item.gift != null) {
                    GlideImageLoader.loadImage(item.gift.src,isShowExt? giftSmallView:giftBigView);
                }
                if (item.from_userinfo != null) {
                    GlideImageLoader.loadCircleImage(item.from_userinfo.avatar, headView);
                }
                // The text is built from the recipient's nickname and the gift name, so both are
                // required. Without them the subtitle keeps its earlier text.
                if(item.to_userinfo!=null&&item.gift!=null){
                    // Cleared first because the following lines append, and a reused row would
                    // otherwise keep its old text.
                    subtitleView.setText("");
                    SpannableString sp1 = new SpannableString(item.to_userinfo.nickname);
                    ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.parseColor("#ffbebe"));
                    UnderlineSpan unSpan = new UnderlineSpan();
                    // Both spans cover the whole nickname, from 0 to its length.
                    sp1.setSpan(fcsRed, 0, sp1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    sp1.setSpan(unSpan, 0, sp1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    //礼物名字
                    SpannableString sp2 = new SpannableString(item.gift.name);
                    ForegroundColorSpan fcsRed2 = new ForegroundColorSpan(Color.parseColor("#7EBF68"));
                    sp2.setSpan(fcsRed2, 0, sp2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                    subtitleView.append(sp1);
                    subtitleView.append("收到了一个[");
                    subtitleView.append(sp2);
                    subtitleView.append("]");
                }
            }else{
                giftBigView.setVisibility(GONE);
                giftSmallView.setVisibility(GONE);
                titleView.setText(item.title);
                AppRouter router = AppRouterProvider.getNavigator();
                //静态文本
                Spannable spannable;
                // The Html.fromHtml overload that takes flags exists from API 24 (N) on; older
                // releases use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spannable = new SpannableString(Html.fromHtml(item.subtitle, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    spannable = new SpannableString(Html.fromHtml(item.subtitle));
                }
                if (router != null) {
                    // The HTML result is flattened to plain text and rebuilt by the router, so the
                    // router's spans replace any from the HTML.
                    spannable = router.buildSpannable(getContext(), spannable.toString(), false, -1);
                }
                subtitleView.setText(spannable);
                // Colors are set only when given. Otherwise the views keep their current colors,
                // which on a reused row may be an earlier item's.
                if (!TextUtils.isEmpty(item.title_color)) {
                    titleView.setTextColor(Color.parseColor(item.title_color));
                }
                if (!TextUtils.isEmpty(item.subtitle_color)) {
                    subtitleView.setTextColor(Color.parseColor(item.subtitle_color));
                }
                GlideImageLoader.loadCircleImage(item.avatar, headView);
            }
            // This runs for both branches, so for gifts it settles the extra image's visibility
            // again from the same ext_image test.
            if(!TextUtils.isEmpty(item.ext_image)){
                GlideImageLoader.loadImage(item.ext_image,extView);
                extView.setVisibility(VISIBLE);
            }else{
                extView.setVisibility(GONE);
            }
            //背景和透明
            if(!TextUtils.isEmpty(item.bgcolor)){
                int radius=ScreenUtil.dpToPx(60);
                // Color.parseColor throws IllegalArgumentException on a malformed string, so
                // bgcolor must be a valid color such as #RRGGBB.
                int color=Color.parseColor(item.bgcolor);
                GradientDrawable drawable=new GradientDrawable();
                drawable.setColor(color);
                drawable.setCornerRadius(radius);
                bgView.setBackgroundDrawable(drawable);
                float opacity=item.opacity;
                // opacity works as transparency: alpha is 1 - opacity, so 0.3 gives alpha 0.7 and
                // 0 stays fully opaque. Values outside 0..1 fall back to opaque.
                if(opacity>=0&&opacity<=1){
                    bgView.setAlpha(1-opacity);
                }else{
                    bgView.setAlpha(1);
                }
            }else{
                // Without bgcolor the default drawable is used and alpha is reset to 1, so a
                // reused row does not keep an earlier fade.
                bgView.setBackgroundResource(R.drawable.bg_multi_gift_layout);
                bgView.setAlpha(1);
            }
            // UNSPECIFIED specs let the info block measure at its natural size, unconstrained by
            // the parent.
            int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            infoLayout.measure(widthMeasureSpec, heightMeasureSpec);
            ViewGroup.LayoutParams layoutParams = bgView.getLayoutParams();
            layoutParams.width = infoLayout.getMeasuredWidth();

            int measuredWidth = infoLayout.getMeasuredWidth();
        }
    }


}
