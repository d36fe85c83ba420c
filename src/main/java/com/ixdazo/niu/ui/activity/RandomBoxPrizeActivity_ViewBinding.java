/*
 * Binds the prize screen's views to RandomBoxPrizeActivity fields. The constructor finds every
 * required view in the given root, stores it on the activity, and connects the accept button to
 * the activity's no-argument onClick. unbind clears the same fields and the listener, and may run
 * only once per binding.
 */
package com.ixdazo.niu.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.open.ad.R;

public class RandomBoxPrizeActivity_ViewBinding implements Unbinder {
    public RandomBoxPrizeActivity activity;
    /**
     * The accept button view, kept so that unbind can remove the listener it was given.
     */
    public View acceptView;

    @UiThread
    public RandomBoxPrizeActivity_ViewBinding(RandomBoxPrizeActivity randomBoxPrizeActivity, View view) {
        this.activity = randomBoxPrizeActivity;
        // Each lookup throws if the view is missing from the layout or has another type, and the
        // message names the field. The layout must therefore contain all three prize slots, even
        // when only one of them is used.
        randomBoxPrizeActivity.bgPrize2 = Utils.findRequiredViewAsType(view, 2131296439, "field 'bgPrize2'", ImageView.class);
        randomBoxPrizeActivity.bgPrize1 = Utils.findRequiredViewAsType(view, 2131296438, "field 'bgPrize1'", ImageView.class);
        randomBoxPrizeActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        randomBoxPrizeActivity.ivPrize1 = Utils.findRequiredViewAsType(view, 2131297124, "field 'ivPrize1'", ImageView.class);
        randomBoxPrizeActivity.ivPrize2 = Utils.findRequiredViewAsType(view, 2131297125, "field 'ivPrize2'", ImageView.class);
        randomBoxPrizeActivity.rlPrize1 = Utils.findRequiredViewAsType(view, 2131298334, "field 'rlPrize1'", RelativeLayout.class);
        randomBoxPrizeActivity.rlPrize2 = Utils.findRequiredViewAsType(view, 2131298335, "field 'rlPrize2'", RelativeLayout.class);
        randomBoxPrizeActivity.tvPrize1 = Utils.findRequiredViewAsType(view, 2131298885, "field 'tvPrize1'", TextView.class);
        randomBoxPrizeActivity.tvPrize2 = Utils.findRequiredViewAsType(view, 2131298886, "field 'tvPrize2'", TextView.class);
        randomBoxPrizeActivity.bgPrize = Utils.findRequiredViewAsType(view, 2131296437, "field 'bgPrize'", ImageView.class);
        randomBoxPrizeActivity.ivPrize = Utils.findRequiredViewAsType(view, 2131297123, "field 'ivPrize'", ImageView.class);
        randomBoxPrizeActivity.tvPrize = Utils.findRequiredViewAsType(view, 2131298884, "field 'tvPrize'", TextView.class);
        randomBoxPrizeActivity.rlPrize = Utils.findRequiredViewAsType(view, 2131298333, "field 'rlPrize'", RelativeLayout.class);
        randomBoxPrizeActivity.llPrize = Utils.findRequiredViewAsType(view, 2131297885, "field 'llPrize'", ConstraintLayout.class);
        // Fetched as a plain View because it serves both as the btnAccept field and as the click
        // target; castView then checks that it is a Button.
        View view2 = Utils.findRequiredView(view, 2131296479, "field 'btnAccept' and method 'onClick'");
        randomBoxPrizeActivity.btnAccept = Utils.castView(view2, 2131296479, "field 'btnAccept'", Button.class);
        this.acceptView = view2;
        // Debounced, so a fast double tap on accept does not route or finish the screen twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                // The clicked view is not passed on, because the activity's handler takes no
                // argument.
                randomBoxPrizeActivity.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RandomBoxPrizeActivity randomBoxPrizeActivity = this.activity;
        // Stops a second unbind once the fields have already been cleared.
        if (randomBoxPrizeActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        randomBoxPrizeActivity.bgPrize2 = null;
        randomBoxPrizeActivity.bgPrize1 = null;
        randomBoxPrizeActivity.tvTitle = null;
        randomBoxPrizeActivity.ivPrize1 = null;
        randomBoxPrizeActivity.ivPrize2 = null;
        randomBoxPrizeActivity.rlPrize1 = null;
        randomBoxPrizeActivity.rlPrize2 = null;
        randomBoxPrizeActivity.tvPrize1 = null;
        randomBoxPrizeActivity.tvPrize2 = null;
        randomBoxPrizeActivity.bgPrize = null;
        randomBoxPrizeActivity.ivPrize = null;
        randomBoxPrizeActivity.tvPrize = null;
        randomBoxPrizeActivity.rlPrize = null;
        randomBoxPrizeActivity.llPrize = null;
        randomBoxPrizeActivity.btnAccept = null;
        // Removing the listener drops the anonymous class's reference to the activity.
        this.acceptView.setOnClickListener(null);
        this.acceptView = null;
    }
}
