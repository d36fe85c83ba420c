/*
 * Plays the common gift banner: gifts are queued and shown one at a time in the layout given by
 * getViewId, with the queue and ShellHelper created in init. showNext fills the sender, receiver
 * and gift views, shows any gold reward and shell info, then starts a 3-second pulse on the gift
 * image. The view listens to that pulse itself: at start it becomes visible, and at the end it
 * resets at once or after the shell effect's delay. reset hides the banner, clears animating and
 * calls showNext, so each gift's end starts the next. animListener gets onStart(0) for each gift
 * and onEnd(0) when the queue is found empty.
 */
package com.dalretec.apppublicmodule.anim.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.R2;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.gift.GiftModel;

import app.gift.GiftRewardManager;
import app.gift.ShellHelper;
import app.util.AnimatorUtil;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GiftCommonAnimView extends BaseFrameView implements Animator.AnimatorListener {
    public TextView prizeText;
    public AnimatorUtil.AnimListener animListener;
    @BindView(R2.id.iv_gift)
    public ImageView ivGift;
    @BindView(R2.id.iv_head)
    public ImageView ivHead;
    @BindView(R2.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R2.id.tv_desc)
    public TextView tvDesc;
    @BindView(R2.id.ll_info)
    public LinearLayout llInfo;
    @BindView(R2.id.rl_gift_info)
    public RelativeLayout rlGiftInfo;
    @BindView(R2.id.rl_reward)
    public RelativeLayout rlReward;
    /**
     * True from showNext taking a model until reset; while true, added models just wait in the
     * queue.
     */
    public boolean animating;
    /**
     * Created in init(); addModel and showNext use it directly.
     */
    public List<GiftModel> modelQueue;//礼物队列
    public GiftModel currentModel;//当前展示礼物
    @BindView(R2.id.ll_anim_shell)
    public LinearLayout ll_anim_shell;
    @BindView(R2.id.tv_shell)
    public TextView tv_shell;
    @BindView(R2.id.tv_more_shell)
    public TextView tv_more_shell;
    @BindView(R2.id.iv_prize_shell)
    public ImageView iv_prize_shell;
    @BindView(R2.id.iv_more_shell)
    public ImageView iv_more_shell;
    @BindView(R2.id.tv_more_shell_desc)
    public TextView tv_more_shell_desc;
    /**
     * Set for each gift by showShell and read when the pulse ends to choose between a delayed and
     * an immediate reset.
     */
    public boolean hasShell;
    public ShellHelper shellManager;


    public GiftCommonAnimView(@NonNull Context context) {
        super(context);
    }

    public GiftCommonAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftCommonAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 添加需要展示的数据
     */
    public void addModel(GiftModel giftModel) {
        // Null models are ignored, so the queue never holds null.
        if (giftModel == null) return;
        modelQueue.add(giftModel);
        showNext();
    }

    public final void showNext() {
        // Checked before the animating gate. This is reached from reset after the last gift, which
        // is how listeners learn the queue ran dry.
        if (modelQueue.isEmpty() || getContext() == null) {
            if (animListener != null) {
                animListener.onEnd(0);
            }
            return;
        }
        if (animating) return;//正在展示
        animating = true;

        currentModel = modelQueue.get(0);//取第一条数据

        //礼物
        GlideImageLoader.loadImage(currentModel.image, ivGift);
        //礼物奖励
        showPrize();
        //贝壳
        showShell();
        //送礼头像
        GlideImageLoader.loadCircleImage(currentModel.sendUserPic, ivHead);
        //送礼人
        tvNickName.setText(currentModel.sendUserName);
        // Writes back into the model: an empty receiver becomes a single space, and a name longer
        // than 6 characters keeps its first 6 plus "...". For example, an 8-character name shows 6
        // characters and "...".
        if (TextUtils.isEmpty(currentModel.receiveUserName)) {
            currentModel.receiveUserName = " ";
        } else {
            if (currentModel.receiveUserName.length() > 6) {
                String s = currentModel.receiveUserName.substring(0, 6);
                currentModel.receiveUserName = String.format("%s...", s);
            }
        }
        //描述
        tvDesc.setText(String.format(getContext().getString(R.string.send_gift_desc),
                currentModel.receiveUserName, currentModel.name));
        startScaleAnim();
        // Removed only after all views are set; currentModel still points to it for the animation
        // callbacks.
        modelQueue.remove(0);
    }

    /**
     * 展示礼物奖励
     */
    public final void showPrize() {
        // With no reward nothing is added here; rlReward was already emptied by the previous
        // reset.
        if (currentModel.reward != null) {

            if (prizeText != null) {
                prizeText = null;
            }
            prizeText = new TextView(getContext());
            prizeText.setTextSize(10);
            prizeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Same two styles as the combo prize view: "normal" is a 107x26 dp strip with 4 dp
            // padding plus a 2 dp top margin, and other styles are a 97x54 dp image with 32 dp
            // padding.
            if (!TextUtils.isEmpty(currentModel.reward.style) && currentModel.reward.style.equals("normal")) {
                GlideImageLoader.loadImageWithSize(currentModel.reward.new_img, prizeText, ScreenUtil.dpToPx(107), ScreenUtil.dpToPx(26));
                prizeText.setGravity(Gravity.CENTER_HORIZONTAL);
                prizeText.setText(String.format("中得%s金币", currentModel.reward.gold));
                params.topMargin = ScreenUtil.dpToPx(2);
                prizeText.setTextColor(Color.parseColor("#FFE44D"));
                prizeText.setPadding(0, ScreenUtil.dpToPx(4), 0, 0);
            } else {
                GlideImageLoader.loadImageWithSize(currentModel.reward.new_img, prizeText, ScreenUtil.dpToPx(97), ScreenUtil.dpToPx(54));
                prizeText.setGravity(Gravity.CENTER_HORIZONTAL);
                prizeText.setTextColor(Color.parseColor("#FFE44D"));
                prizeText.setText(String.format("%s金币", currentModel.reward.gold));
                prizeText.setPadding(0, ScreenUtil.dpToPx(32), 0, 0);
            }
            prizeText.setShadowLayer(1, 1, 1, ContextCompat.getColor(getContext(), R.color.tranc_50));
            // Centred only horizontally inside rlReward, so the top margin above still applies.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            prizeText.setLayoutParams(params);
            rlReward.removeAllViews();
            rlReward.addView(prizeText);
            AnimatorUtil.animateScale(rlReward, 300, 0F, 1F, 4F, 0.6F, 1F).start();


        }
    }


    public final void showShell() {
        // The shell info is looked up by a key built from the current gift; no match hides the row
        // with INVISIBLE, which keeps its space in the layout.
        ChatShellInfo shellInfo = GiftRewardManager.getInstance().findShellInfo(GiftRewardManager.shellKey(currentModel));
        hasShell = shellInfo != null;
        if (hasShell) {
            // hasShell stays true here, so the shell effect and delayed reset still run even
            // though the row is hidden.
            if (TextUtils.isEmpty(shellInfo.total_shell)) {
                ll_anim_shell.setVisibility(View.GONE);
            } else {

                shellManager.setTotalShell(shellInfo.total_shell);
                ll_anim_shell.setVisibility(View.VISIBLE);
                // FROM_HTML_MODE_LEGACY needs API 24 (N); older devices use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_shell.setText(Html.fromHtml(shellInfo.animPrizeShell, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    tv_shell.setText(Html.fromHtml(shellInfo.animPrizeShell));
                }
                // The extra shell line and icon appear only when both texts are present; otherwise
                // they are cleared so values from the previous gift do not linger.
                if (!TextUtils.isEmpty(shellInfo.animMoreShell) && !TextUtils.isEmpty(shellInfo.animMoreShellDesc)) {
                    tv_more_shell.setText(shellInfo.animMoreShell);
                    tv_more_shell_desc.setText(shellInfo.animMoreShellDesc);
                    iv_more_shell.setVisibility(VISIBLE);
                    GlideImageLoader.loadImageSized(shellInfo.image_url, iv_more_shell
                            , ScreenUtil.dpToPx(10));
                } else {
                    iv_more_shell.setVisibility(GONE);
                    tv_more_shell.setText(null);
                    tv_more_shell_desc.setText(null);
                }

                // Marked as shown only when the shell row was actually displayed.
                GiftRewardManager.getInstance().markShown(GiftRewardManager.shellKey(currentModel));
            }
        } else {
            ll_anim_shell.setVisibility(INVISIBLE);
        }


    }

    public final void startScaleAnim() {
        // Pulses 0.9 to 1.0 twice; the 3000 ms duration is how long each gift stays on screen
        // before the end callback runs.
        PropertyValuesHolder giftX = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.0f, 0.9f, 1.0f);
        PropertyValuesHolder giftY = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.0f, 0.9f, 1.0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ivGift, giftX, giftY).setDuration(3000);
        animator.addListener(this);
        animator.start();
    }

    @Override
    public int getViewId() {
        return R.layout.view_common_anim_gift;
    }

    @Override
    public void init() {
        super.init();
        modelQueue = new ArrayList<>();
        shellManager = new ShellHelper();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        setVisibility(View.VISIBLE);
        rlGiftInfo.setVisibility(VISIBLE);

        if (animListener != null) {
            animListener.onStart(0);
        }

        // The reward area pops from 3x and fades in over 100 ms, layered on the scale started in
        // showPrize.
        if (currentModel != null && currentModel.reward != null) {
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 3f, 1f);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 3f, 1f);
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0, 1f);
            ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(rlReward, scaleX,
                    scaleY, alpha).setDuration(100);
            animator1.start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {

        // With shell info, the banner stays visible while playShellAnim runs and is reset only
        // after shellManager's delay.
        if (hasShell) {
            playShellAnim();

            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // rlGiftInfo is null once the bindings are cleared by unbind, so a reset
                    // posted before that is skipped.
                    if (rlGiftInfo == null) return;
                    resetView(GiftCommonAnimView.this);
                }
            }, shellManager.getDelay());

        } else {
            reset();
        }


    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    public void setAnimListener(AnimatorUtil.AnimListener animListener) {
        this.animListener = animListener;
    }

    public final void playShellAnim() {
        if (!hasShell) return;
        // Fills shellManager's location array with the shell row's screen coordinates before
        // playShell runs.
        ll_anim_shell.getLocationOnScreen(shellManager.getLocation());
        shellManager.playShell(getContext());
    }

    public final void reset() {
        setVisibility(View.GONE);
        rlGiftInfo.setVisibility(View.GONE);
        // Must be cleared before showNext, or its animating gate would stop the queue.
        animating = false;
        if (rlReward != null) {
            rlReward.removeAllViews();
        }
        showNext();
    }

    public static void resetView(GiftCommonAnimView view) {
        view.reset();
    }


}
