/*
 * Shows the prizes from a random box, read from the "data" intent extra, with a pop-in animation
 * and an accept button. init uses either one centred slot or a pair of slots and fills in each
 * image and name. It records every view animation it starts so that onDestroy can cancel them. The
 * accept button either opens the route carried by the result's button info or falls back to the
 * back-press path, and both paths finish the screen.
 */
package com.ixdazo.niu.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.open.ad.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.apppublicmodule.FastChargeActivity;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.RandomBoxPrizeResult;
import com.dalretec.modellib.data.model.msg.RandomBoxPrizeData;

import app.base.window.ActivityStack;
import app.util.StatusBarUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.deeplink.UriRouter;
import app.module.core.EventTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RandomBoxPrizeActivity extends BaseActivity {
    /**
     * Created lazily by showPrizeAnimation; it holds each view animation started so that onDestroy
     * can cancel them.
     */
    public List<Animation> animations;
    /**
     * Stays null when the result carries no button info, and then accept clicks go to
     * onBackPressed.
     */
    public ButtonInfo buttonInfo;
    @BindView(2131296479)
    public Button btnAccept;
    @BindView(2131296437)
    public ImageView bgPrize;
    @BindView(2131296438)
    public ImageView bgPrize1;
    @BindView(2131296439)
    public ImageView bgPrize2;
    @BindView(2131297123)
    public ImageView ivPrize;
    @BindView(2131297124)
    public ImageView ivPrize1;
    @BindView(2131297125)
    public ImageView ivPrize2;
    @BindView(2131297885)
    public ConstraintLayout llPrize;
    @BindView(2131298333)
    public RelativeLayout rlPrize;
    @BindView(2131298334)
    public RelativeLayout rlPrize1;
    @BindView(2131298335)
    public RelativeLayout rlPrize2;
    @BindView(2131298884)
    public TextView tvPrize;
    @BindView(2131298885)
    public TextView tvPrize1;
    @BindView(2131298886)
    public TextView tvPrize2;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Scales the slot on both axes through 0.2, 1.2, 0.8, 1.1 and 0.9, then settles at 1.0 over
     * 1.5 seconds, so it overshoots before coming to rest.
     */
    public final void bounceIn(RelativeLayout relativeLayout) {
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(relativeLayout, PropertyValuesHolder.ofFloat("scaleX", 0.2f, 1.2f, 0.8f, 1.1f, 0.9f, 1.0f), PropertyValuesHolder.ofFloat("scaleY", 0.2f, 1.2f, 0.8f, 1.1f, 0.9f, 1.0f));
        ofPropertyValuesHolder.setDuration(1500L);
        ofPropertyValuesHolder.setInterpolator(new AccelerateDecelerateInterpolator());
        ofPropertyValuesHolder.start();
    }

    public final void showPrizeAnimation(RelativeLayout relativeLayout, View view) {
        // The loaded animation runs on the background view while bounceIn scales the slot that
        // holds it.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, 2130771985);
        view.startAnimation(loadAnimation);
        if (this.animations == null) {
            this.animations = new ArrayList<>();
        }
        this.animations.add(loadAnimation);
        bounceIn(relativeLayout);
        // The slot becomes visible only after the animator has started, so it first appears at the
        // small starting scale.
        relativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getContentViewId() {
        // Sets the translucent status bar as a side effect before returning the layout id.
        StatusBarUtil.setTranslucentDefault(this);
        return 2131492962;
    }

    @Override
    public void init() {
        // A null extra, an extra of the wrong type or an empty list all throw inside the try and
        // end in the catch.
        Serializable serializableExtra = getIntent().getSerializableExtra("data");
        try {
            RandomBoxPrizeResult randomBoxPrizeResult = (RandomBoxPrizeResult) serializableExtra;
            List<RandomBoxPrizeData> list = randomBoxPrizeResult.list;
            // With two or more prizes the paired slots are used and only the first two prizes are
            // shown. With exactly one prize the single slot is used. An empty list makes get(0)
            // throw.
            if (list.size() > 1) {
                GlideImageLoader.loadImage(list.get(0).img, this.ivPrize1);
                showPrizeAnimation(this.rlPrize1, this.bgPrize1);
                this.tvPrize1.setText(list.get(0).name);
                GlideImageLoader.loadImage(list.get(1).img, this.ivPrize2);
                showPrizeAnimation(this.rlPrize2, this.bgPrize2);
                this.tvPrize2.setText(list.get(1).name);
            } else {
                GlideImageLoader.loadImage(list.get(0).img, this.ivPrize);
                showPrizeAnimation(this.rlPrize, this.bgPrize);
                this.tvPrize.setText(list.get(0).name);
            }
            this.buttonInfo = randomBoxPrizeResult.buttonInfo;
            // Default label, used when the button info is missing or its text is empty.
            String str = "一键收下";
            if (randomBoxPrizeResult.buttonInfo != null && !TextUtils.isEmpty(randomBoxPrizeResult.buttonInfo.realmGet$text())) {
                str = randomBoxPrizeResult.buttonInfo.realmGet$text();
            }
            this.btnAccept.setText(str);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToastNoIcon("打开盲盒出错");
            finish();
            return;
        }
        TextView textView = this.tvTitle;
        // The title string resource is formatted with a fixed argument.
        textView.setText(String.format(getString(2131756118), "以下商品"));
    }

    @Override
    public void initView() {
        // Hides the base layout's title view, in addition to showTitleBar returning false.
        findViewById(butterknife.R.id.title).setVisibility(View.GONE);
        getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the window attributes ask for the full screen width and height.
        attributes.width = -1;
        attributes.height = -1;
    }

    @Override
    public void onBackPressed() {
        // The back press is tracked only when a FastChargeActivity is on the activity stack; the
        // screen finishes either way.
        if (ActivityStack.getInstance().hasActivity(FastChargeActivity.class)) {
            EventTracker.getInstance().trackBackPressed(this);
        }
        finish();
    }

    @OnClick({2131296479})
    public void onClick() {
        if (this.buttonInfo != null) {
            // The button info's tag goes to the URI router, and then this screen closes.
            UriRouter.handleUri(this, this.buttonInfo.realmGet$tag());
            finish();
            return;
        }
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any animation still running so that none outlives the activity, then empties the
        // list.
        if (this.animations != null) {
            for (Animation animation : this.animations) {
                animation.cancel();
            }
            this.animations.clear();
        }
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }
}
