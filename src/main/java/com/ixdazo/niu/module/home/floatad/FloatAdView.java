/*
 * Shows a floating ad made of an icon image, a background image and a close button, filled from a
 * FloatAdInfo through setData. init measures the view's natural width and creates the presenter
 * used for click reports. slideIn and slideOut move the view horizontally by that width. A click
 * on the close button hides the view, reports a close event and drops the ad. A click on the ad
 * reports a target event and routes its target through UriRouter.
 */
package com.ixdazo.niu.module.home.floatad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.DoubleUtils;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.R;
import com.dalretec.modellib.data.model.FloatAdInfo;

import app.nearby.presenter.FloatAdPresenter;
import app.util.glide.GlideImageLoader;
import app.util.AnimatorUtil;
import app.deeplink.UriRouter;

/**
 * 首页浮动广告
 */
public class FloatAdView extends BaseFrameView {
    /**
     * Assigned by FloatAdView_ViewBinding and cleared again by its unbind.
     */
    @BindView(R.id.iv_ad)
    public ImageView iv_ad;
    @BindView(R.id.iv_bg_ad)
    public ImageView iv_bg_ad;
    @BindView(R.id.iv_close)
    public ImageView iv_close;

    /**
     * Created in init; click reports through it whenever the current ad has a non-empty callback.
     */
    public FloatAdPresenter trackReporter;
    /**
     * Null when no ad is set or after the ad is closed; slideIn and both click branches skip their
     * ad work while it is null.
     */
    public FloatAdInfo adInfo;
    /**
     * Set only in init from an unconstrained measure. It is the off-screen offset for both slide
     * animations, so before init it is 0 and the slides move nothing.
     */
    public int viewWidth;

    public FloatAdView(@NonNull Context context) {
        super(context);
    }

    public FloatAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return 2131496683;
    }

    /**
     * Animates translationX from 0 to viewWidth over 300 ms at constant speed, pushing the view
     * right by its own width. Visibility is unchanged and, unlike slideIn, there is no ad check.
     */
    public void slideOut() {
        AnimatorUtil.createAnimator(this,
                "translationX", 0, viewWidth, 300,
                new LinearInterpolator()
        ).start();
    }

    /**
     * Reverse of slideOut. It is skipped when there is no ad, so an empty or closed view is not
     * brought back on screen.
     */
    public void slideIn() {
        if (adInfo == null) return;
        AnimatorUtil.createAnimator(this,
                "translationX", viewWidth, 0, 300,
                new LinearInterpolator()
        ).start();
    }

    @OnClick({R.id.iv_close, R.id.iv_ad})
    public void click(View v) {
        // Drops clicks that arrive too soon after the previous one, so one ad tap does not report
        // or route twice.
        if (DoubleUtils.isFastDoubleClick())
            return;

        // Closing clears adInfo, so a later slideIn does nothing until setData supplies a new ad.
        if (v.getId() == R.id.iv_close) {
            this.setVisibility(GONE);
            if (adInfo != null) {
                // The report is the callback with a suffix appended, e.g. a callback of "x?id=7"
                // is reported as "x?id=7&click=close".
                if (!TextUtils.isEmpty(adInfo.realmGet$callback()))
                    trackReporter.reportFloatAd(String.format("%s%s", adInfo.realmGet$callback(), "&click=close"));
                adInfo = null;
            }
        } else if (v.getId() == R.id.iv_ad) {
            if (adInfo != null) {
                if (!TextUtils.isEmpty(adInfo.realmGet$callback()))
                    trackReporter.reportFloatAd(String.format("%s%s", adInfo.realmGet$callback(), "&click=target"));
                // The view's context is cast to Activity, so the view must be inflated with an
                // Activity context for ad clicks to route.
                UriRouter.handleUri((Activity) getContext(), adInfo.realmGet$target());
            }
        }
    }

    @Override
    public void init() {
        super.init();
        // UNSPECIFIED specs let the layout take its natural size, so the width is known before the
        // first layout pass.
        measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        );
        viewWidth = this.getMeasuredWidth();
        trackReporter = new FloatAdPresenter();
    }

    public void setData(FloatAdInfo data) {
        // The value is stored before the null check, so passing null also clears any previous ad
        // as well as hiding the view.
        adInfo = data;
        if (data == null) {
            this.setVisibility(GONE);
            return;
        }
        // Each image is loaded only when its info object exists; otherwise that ImageView keeps
        // whatever it showed before.
        if (data.realmGet$iconInfo() != null) {
            GlideImageLoader.loadImage(data.realmGet$iconInfo().realmGet$url(), iv_ad);
        }
        if (data.realmGet$bgImge() != null) {
            GlideImageLoader.loadImage(data.realmGet$bgImge().realmGet$url(), iv_bg_ad);
        }
    }
}
