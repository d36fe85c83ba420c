/*
 * Binds the random box screen's views to its activity's fields. The constructor finds each
 * required view inside the given root, stores it on the activity, and connects the prize box to
 * the activity's click handler. unbind reverses all of this and may run only once per binding.
 */
package com.ixdazo.niu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.open.ad.R;
import com.opensource.svgaplayer.SVGAImageView;

public class RandomBoxActivity_ViewBinding implements Unbinder {
    public RandomBoxActivity activity;
    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    public View prizeBoxView;

    @UiThread
    public RandomBoxActivity_ViewBinding(RandomBoxActivity randomBoxActivity, View view) {
        this.activity = randomBoxActivity;
        randomBoxActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Fetched as a plain View because this one view is both a field and a click target;
        // castView then checks that it is an ImageView.
        View view2 = Utils.findRequiredView(view, 2131297126, "field 'ivPrizeBox' and method 'onClick'");
        randomBoxActivity.ivPrizeBox = Utils.castView(view2, 2131297126, "field 'ivPrizeBox'", ImageView.class);
        this.prizeBoxView = view2;
        // The debouncing listener drops rapid repeat taps, so a quick double tap reaches onClick
        // once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                randomBoxActivity.onClick(view3);
            }
        });
        randomBoxActivity.ivWave = Utils.findRequiredViewAsType(view, 2131297166, "field 'ivWave'", ImageView.class);
        randomBoxActivity.ivHand = Utils.findRequiredViewAsType(view, 2131297072, "field 'ivHand'", ImageView.class);
        randomBoxActivity.vSvga = Utils.findRequiredViewAsType(view, com.netease.nim.demo.R.id.v_svga, "field 'vSvga'", SVGAImageView.class);
        randomBoxActivity.clPreview = Utils.findRequiredViewAsType(view, 2131296640, "field 'clPreview'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RandomBoxActivity randomBoxActivity = this.activity;
        // A second unbind finds activity already null and throws instead of clearing the fields
        // again.
        if (randomBoxActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        randomBoxActivity.tvTitle = null;
        randomBoxActivity.ivPrizeBox = null;
        randomBoxActivity.ivWave = null;
        randomBoxActivity.ivHand = null;
        randomBoxActivity.vSvga = null;
        randomBoxActivity.clPreview = null;
        // Removing the listener drops the anonymous class's reference to the activity.
        this.prizeBoxView.setOnClickListener(null);
        this.prizeBoxView = null;
    }
}
