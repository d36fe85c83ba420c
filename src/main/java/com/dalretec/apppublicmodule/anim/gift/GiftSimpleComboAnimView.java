/*
 * Shows one gift combo banner: the sender's avatar and name, a description naming the receiver,
 * the gift image, a combo counter and an optional shell reward row. setData fills the banner and
 * slides it in. When the slide ends, the counter counts from startCombo up to multi_amount. While
 * the banner is up, updateCombo raises that target and resets the idle time. Once the counter
 * stops, ticker adds a second to comboTime each second. After three seconds with no updateCombo,
 * the banner plays a pending shell, then slides up and fades, tells GiftRewardManager it finished
 * and clears its parent.
 */
package com.dalretec.apppublicmodule.anim.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.gift.GiftModel;

import app.util.glide.GlideImageLoader;
import app.util.ScreenUtil;
import app.gift.GiftRewardManager;
import app.gift.ShellHelper;

public class GiftSimpleComboAnimView extends BaseFrameView implements GiftNumberView.NumberChangeListener {

    @BindView(R.id.xIv)
    public ImageView xIv;
    @BindView(R.id.tv_num)
    public GiftNumberView tvNum;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_nick)
    public TextView tvNick;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.iv_gift)
    public ImageView ivGift;
    @BindView(R.id.rootView)
    public RelativeLayout rootView;
    @BindView(R.id.v_prize)
    public GiftComboPrizeAnimView vPrize;
    @BindView(R.id.ll_anim_shell)
    public LinearLayout ll_anim_shell;
    @BindView(R.id.tv_shell)
    public TextView tv_shell;
    @BindView(R.id.tv_more_shell)
    public TextView tv_more_shell;
    @BindView(R.id.iv_prize_shell)
    public ImageView iv_prize_shell;
    @BindView(R.id.iv_more_shell)
    public ImageView iv_more_shell;
    @BindView(R.id.tv_more_shell_desc)
    public TextView tv_more_shell_desc;

    /**
     * Milliseconds since the last combo update, counted by ticker in 1000 ms steps; updateCombo
     * sets it back to 0.
     */
    public long comboTime = 0;
    public int width, height;
    /**
     * ended means the idle time ran out, and onNumberEnd then does nothing. animDone means the
     * entry slide has finished. tickScheduled means ticker was posted once and keeps reposting
     * itself.
     */
    public boolean ended, animDone, tickScheduled;
    public GiftModel model;
    public boolean hasShell;
    public ShellHelper shellHelper;
    /**
     * Runs every second once the counter stops. Reaching 3000 ms ends the combo. With a shell
     * pending, it records the shell row's screen position, plays the shell, clears hasShell and
     * runs again after the shell delay; on that next run it finds no shell and slides out.
     */
    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (getContext() == null) return;
            comboTime += 1000;
            if (comboTime >= 3000) {
                ended = true;
                if (hasShell) {
                    ll_anim_shell.getLocationOnScreen(shellHelper.getLocationArray());
                    playShell();
                    postDelayed(this, shellHelper.getDelay());
                    hasShell = false;
                } else {
                    slideOut();
                }
            } else {
                postDelayed(this, 1000);
            }
        }
    };

    public GiftSimpleComboAnimView(@NonNull Context context) {
        super(context);
    }

    public GiftSimpleComboAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftSimpleComboAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_gift_simple_combo_item;
    }

    /**
     * Runs after super.init. It stretches the root to the screen width with a 10 dp left margin,
     * and measures unconstrained to get the width and height used by the slide animations. It also
     * sets the counter to 300 ms pulse steps.
     */
    @Override
    public void init() {
        super.init();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        params.leftMargin = ScreenUtil.dpToPx(10f);
        params.width = ScreenUtil.screenWidth;
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        tvNum.setChangeListener(this);
        tvNum.setDurTime(300);
        tvNum.setChangeType(GiftNumberView.RANDSTATUS);
        shellHelper = new ShellHelper();
    }

    /**
     * Starts a new combo. A null model is ignored. The model is stored, the shell is resolved and
     * the views are filled before the slide-in starts.
     */
    public void setData(GiftModel model) {
        if (model == null) return;
        updateModel(model);
        updateShell(model);
        GlideImageLoader.loadImage(model.image, ivGift);
        GlideImageLoader.loadCircleImage(model.sendUserPic, ivHead);
        tvNick.setText(model.sendUserName);
        String sb = String.format(getContext().getString(R.string.str_gift_combo_desc), model.receiveUserName);
        // API 24 and up use the flags form of Html.fromHtml; older releases only have the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            tvDesc.setText(Html.fromHtml(sb, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvDesc.setText(Html.fromHtml(sb));
        }
        animateEntry();
    }

    /**
     * Merges a newer event into the shown combo and resets the idle time. The counter resumes only
     * if it had stopped and the entry slide is done. Before that, the new maximum is just stored
     * for the run that the slide will start.
     */
    public void updateCombo(GiftModel model) {
        if (getContext() == null) return;
        updateModel(model);
        updateShell(model);
        comboTime = 0;
        tvNum.setMaxNumber(model.multi_amount, animDone);
    }

    @Override
    public void onNumberEnd() {
        if (getContext() == null) return;
        if (ended) return;
        // The ticker is posted only the first time the counter stops; later stops leave the
        // already repeating ticker alone.
        if (!tickScheduled) {
            tickScheduled = true;
            postDelayed(ticker, 1000);
        }
    }

    /**
     * True while the banner is shown on screen and its combo has not timed out.
     */
    public boolean isActive() {
        return isShown() && !ended;
    }

    /**
     * Slides in from the left over 1000 ms through six evenly spaced x offsets. For a width of
     * 1080 these are -1080, -540, 50, 0, 10, 0, so each segment takes 200 ms with linear timing.
     */
    public void animateEntry() {
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("translationX", -width, -width >> 1, 50, 0, 10, 0)).setDuration(1000);
        anim.setInterpolator(new LinearInterpolator());
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Setting animDone lets updateCombo restart the counter. The counter's first run
                // starts here, from startCombo.
                animDone = true;
                vPrize.start();
                tvNum.showNumber(model.startCombo, model.multi_amount);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        anim.start();
    }

    public void slideOut() {
        // Moves up by a quarter of height while fading out over 300 ms. For a height of 200,
        // -height >> 2 gives -50.
        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("translationY", 0, -height >> 2),
                PropertyValuesHolder.ofFloat("alpha", 1, 0)).setDuration(300);
        anim.start();
        // The listener is added just after start(); it still receives the end callback, which
        // arrives on a later frame.
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reports the model to GiftRewardManager, then removes every child of the parent,
                // not only this view.
                GiftRewardManager.getInstance().finish(model);
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeAllViews();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * The first model is kept as the one shown. Later models only copy multi_amount, reward and
     * receiveTime into it, so the sender, receiver and gift stay from the first. Each non-null
     * reward is passed to vPrize.
     */
    public final void updateModel(GiftModel newModel) {
        if (model != null) {
            model.multi_amount = newModel.multi_amount;
            model.reward = newModel.reward;
            model.receiveTime = newModel.receiveTime;
        } else {
            model = newModel;
        }
        if (model.reward != null) {
            vPrize.addReward(model.reward);
        }
    }

    /**
     * Looks up the shell entry by the model's key, and hasShell follows whether one exists. A
     * blank total_shell hides the row and returns before filling the text or marking the entry
     * shown.
     */
    public final void updateShell(GiftModel model) {
        ChatShellInfo info = GiftRewardManager.getInstance().getShellInfo(GiftRewardManager.getKey(model));
        hasShell = info != null;
        if (hasShell) {
            if (TextUtils.isEmpty(info.total_shell)) {
                ll_anim_shell.setVisibility(GONE);
                return;
            }
            shellHelper.setTotalShell(info.total_shell);
            ll_anim_shell.setVisibility(VISIBLE);
            if (Build.VERSION.SDK_INT >= 24) {
                tv_shell.setText(Html.fromHtml(info.animPrizeShell, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tv_shell.setText(Html.fromHtml(info.animPrizeShell));
            }
            // The extra shell line and icon appear only when both the amount and the description
            // text are present. Otherwise they are hidden and cleared, so values from an earlier
            // update do not linger.
            if (!TextUtils.isEmpty(info.animMoreShell) && !TextUtils.isEmpty(info.animMoreShellDesc)) {
                tv_more_shell.setText(info.animMoreShell);
                tv_more_shell_desc.setText(info.animMoreShellDesc);
                iv_more_shell.setVisibility(VISIBLE);
                GlideImageLoader.loadImageSized(info.image_url, iv_more_shell, ScreenUtil.dpToPx(10f));
            } else {
                iv_more_shell.setVisibility(GONE);
                tv_more_shell.setText(null);
                tv_more_shell_desc.setText(null);
            }
            // Marks the entry as shown with GiftRewardManager once the row is filled.
            GiftRewardManager.getInstance().markShown(GiftRewardManager.getKey(model));
        } else {
            ll_anim_shell.setVisibility(GONE);
        }
    }

    /**
     * Does nothing without a pending shell; ticker clears hasShell after calling it.
     */
    public final void playShell() {
        if (!hasShell) return;
        shellHelper.play(getContext());
    }
}
