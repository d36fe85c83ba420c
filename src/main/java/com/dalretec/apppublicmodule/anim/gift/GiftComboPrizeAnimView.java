/*
 * Shows gold rewards one at a time from a FIFO queue, and each reward gets its own centred
 * TextView with a scale-in animation. addReward enqueues and tries to show; showNextReward does
 * nothing until start() has set started, and it also waits while a reward is animating. The end of
 * each 500 ms animation clears animating and pulls the next reward, so playback chains through the
 * animator callback. When a call finds the queue empty, the views are cleared two seconds later
 * unless a new reward arrives first.
 */
package com.dalretec.apppublicmodule.anim.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dalretec.apppublicmodule.R;
import com.dalretec.modellib.data.model.gift.GiftReward;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 连击投注礼物中奖信息
 */
public class GiftComboPrizeAnimView extends RelativeLayout {
    /**
     * Index 0 is the next reward to show; it is removed right after its view is built.
     */
    public final List<GiftReward> rewardQueue = new ArrayList<>();//金币队列 combo模式下的
    public TextView prizeText;
    /**
     * True from building a reward view until its scale animation ends, which blocks a second
     * reward from replacing it mid-animation.
     */
    public boolean animating;


    public GiftComboPrizeAnimView(@NonNull Context context) {
        super(context);
    }

    public GiftComboPrizeAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftComboPrizeAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addReward(GiftReward reward) {
        rewardQueue.add(reward);
        showNextReward();
    }

    /**
     * 中奖动画
     */
    public void showNextReward() {
        if (getContext() == null) return;
        // Returns early on an empty queue, while a reward is animating, or before start() has been
        // called; queued rewards then wait for the next call.
        if (rewardQueue == null || rewardQueue.isEmpty() || animating || !started) {
            // Each call that finds the queue empty posts another removal; if the view has no
            // handler (not attached), nothing is posted.
            if (rewardQueue != null && rewardQueue.isEmpty() && getHandler() != null) {
                getHandler().postDelayed(removeRunnable, 2000);
            }
            return;
        }
        if (getHandler() != null) {
            // A pending removal from an earlier empty state would wipe the new reward mid-show, so
            // it is cancelled first.
            getHandler().removeCallbacks(removeRunnable);
        }
        removeAllViews();
        GiftReward reward = rewardQueue.get(0);
        // A null entry starts no animation and leaves animating false; it is still removed below,
        // and the next reward waits for another call.
        if (reward != null) {
            animating = true;
            if (prizeText != null) {
                prizeText = null;
            }
            prizeText = new TextView(getContext());
            prizeText.setTextSize(10);
            prizeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The "normal" style uses a 107x26 dp background with 4 dp top padding and a "中得"
            // prefix. Any other or empty style uses 97x54 dp with 32 dp padding, which places the
            // text lower on the larger image.
            if (!TextUtils.isEmpty(reward.style) && reward.style.equals("normal")) {
                GlideImageLoader.loadImageWithSize(reward.new_img, prizeText, ScreenUtil.dpToPx(107), ScreenUtil.dpToPx(26));
                prizeText.setGravity(Gravity.CENTER_HORIZONTAL);
                prizeText.setText(String.format("中得%s金币", reward.gold));
                prizeText.setTextColor(Color.parseColor("#FFE44D"));
                prizeText.setPadding(0, ScreenUtil.dpToPx(4), 0, 0);
            } else {
                GlideImageLoader.loadImageWithSize(reward.new_img, prizeText, ScreenUtil.dpToPx(97), ScreenUtil.dpToPx(54));
                prizeText.setGravity(Gravity.CENTER_HORIZONTAL);
                prizeText.setTextColor(Color.parseColor("#FFE44D"));
                prizeText.setText(String.format("%s金币", reward.gold));
                prizeText.setPadding(0, ScreenUtil.dpToPx(32), 0, 0);
            }
            prizeText.setShadowLayer(1, 1, 1, ContextCompat.getColor(getContext(), R.color.tranc_50));
            params.addRule(CENTER_IN_PARENT);
            prizeText.setLayoutParams(params);
            addView(prizeText);
            startScaleAnim();
        }
        // Removes the head whether or not it was null, so a null entry cannot block the queue.
        rewardQueue.remove(0);
    }


    /**
     * 移除中奖视图
     */
    public final Runnable removeRunnable = new Runnable() {
        @Override
        public void run() {
            removeAllViews();
        }
    };

    public final void startScaleAnim() {
        // Each axis goes 4x, shrinks to 0.5x, overshoots to 1.2x and settles at 1x, all within 500
        // ms.
        PropertyValuesHolder giftX = PropertyValuesHolder.ofFloat("scaleX", 4.0f, 0.5f, 1.2f, 1f);
        PropertyValuesHolder giftY = PropertyValuesHolder.ofFloat("scaleY", 4.0f, 0.5f, 1.2f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(prizeText, giftX, giftY).setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // Cleared before showNextReward, otherwise the animating gate would stop the
                // queue.
                animating = false;
                showNextReward();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();

    }


    /**
     * False until start(); rewards added before then are only queued.
     */
    public boolean started;

    public void start() {
        this.started = true;
        showNextReward();
    }


}
