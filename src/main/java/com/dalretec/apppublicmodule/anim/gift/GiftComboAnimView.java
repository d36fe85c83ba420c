/*
 * Shows one combo-gift banner: setData fills in the sender, receiver and gift views, picks sizes
 * and backgrounds by gift count, shows any shell reward row, then slides the item in. Each step
 * starts from onAnimationEnd, the single listener. After the slide ends, tvNum counts up. Its end
 * callback, onNumberEnd, starts a scale bounce. After the bounce, either an SVGA effect plays
 * (count 520 and up), whose finish triggers the fade, or a fade is posted to run 3 s later. When
 * the fade ends, the gift is reported finished and the parent is emptied. The giftCount thresholds
 * 30, 520, 1314, 3344 and 9999 select the tiers.
 */
package com.dalretec.apppublicmodule.anim.gift;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.apppublicmodule.R;
import com.dalretec.apppublicmodule.R2;
import com.dalretec.modellib.data.model.ChatShellInfo;
import com.dalretec.modellib.data.model.gift.GiftModel;

import app.gift.GiftRewardManager;
import app.gift.ShellHelper;
import app.svga.SvgaPlayCallback;
import app.util.ScreenUtil;
import app.util.glide.GlideCircleBorderTransformation;
import app.util.glide.GlideImageLoader;

public class GiftComboAnimView extends BaseFrameView implements GiftNumberView.NumberChangeListener, Animator.AnimatorListener {

    @BindView(R2.id.cv_item)
    public CardView cvItem;
    @BindView(R2.id.xIv)
    public ImageView xIv;
    @BindView(R2.id.tv_num)
    public GiftNumberView tvNum;
    @BindView(R2.id.iv_effect)
    public ImageView iv_effect;
    @BindView(R2.id.iv_shadow)
    public ImageView iv_shadow;
    @BindView(R2.id.iv_head)
    public ImageView ivHead;
    @BindView(R2.id.tv_nick)
    public TextView tvNick;
    @BindView(R2.id.tv_desc)
    public TextView tvDesc;
    @BindView(R2.id.iv_gift)
    public ImageView ivGift;
    @BindView(R2.id.iv_combo)
    public ImageView ivCombo;

    @BindView(R2.id.rootView)
    public ViewGroup rootView;

    @BindView(R2.id.iv_bg)
    public ImageView ivBg;
    @BindView(R2.id.svg_anim)
    public SVGAImageView svgAnim;
    @BindView(R2.id.svg_bg_anim)
    public SVGAImageView svg_bg_anim;

    /**
     * onAnimationEnd compares the ended animator with these fields by identity to choose the next
     * step, so each field must hold the instance that was started.
     */
    public ObjectAnimator translateAnimator;
    public ObjectAnimator effectAnimator;
    public ObjectAnimator shadowAnimator;
    public ObjectAnimator scaleAnimator;
    public ObjectAnimator fadeAnimator;

    /**
     * Both are measured in init with unspecified specs. itemWidth is the slide distance and
     * itemHeight sets how far the fade drifts up.
     */
    public int itemWidth;
    public int itemHeight;

    /**
     * Created in setData only when giftCount is 30 or more. loadSvga does nothing while this is
     * null, so smaller gifts get no SVGA effect.
     */
    public SVGAParser svgaParser;

    public GiftModel giftModel;
    @BindView(R2.id.iv_more_shell)
    public ImageView iv_more_shell;//更多的金币
    @BindView(R2.id.iv_prize_shell)
    public ImageView iv_prize_shell;//奖励的金币
    @BindView(R2.id.ll_anim_shell)
    public LinearLayout ll_anim_shell;
    @BindView(R2.id.tv_shell)
    public TextView tv_shell;
    @BindView(R2.id.tv_more_shell)
    public TextView tv_more_shell;//更多的金币
    @BindView(R2.id.tv_more_shell_desc)
    public TextView tv_more_shell_desc;//更多的金币的文字描述
    public ShellHelper shellHelper;
    /**
     * True whenever the reward manager has shell info under this gift's key. updateShellLocation
     * checks it before showing the shell.
     */
    public boolean hasShell;

    public GiftComboAnimView(@NonNull Context context) {
        super(context);
    }

    public GiftComboAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftComboAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setShellView(GiftModel giftModel) {
        // Reads the pending shell reward under the gift's shell key. If there is none, or its
        // total_shell is empty, the row is hidden and consumeShell is not called.
        ChatShellInfo shellInfo = GiftRewardManager.getInstance().getShellInfo(GiftRewardManager.getShellKey(giftModel));
        hasShell = shellInfo != null;
        if (!hasShell) {
            ll_anim_shell.setVisibility(GONE);
            return;
        }
        if (TextUtils.isEmpty(shellInfo.total_shell)) {
            ll_anim_shell.setVisibility(GONE);
            return;
        }

        // The total goes to shellHelper so that the later showShell call in updateShellLocation
        // can display it.
        shellHelper.setTotalShell(shellInfo.total_shell);
        ll_anim_shell.setVisibility(VISIBLE);
        // API 24 added the Html.fromHtml overload that takes flags. Older devices use the
        // one-argument form with the same legacy parsing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tv_shell.setText(Html.fromHtml(shellInfo.animPrizeShell, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv_shell.setText(Html.fromHtml(shellInfo.animPrizeShell));
        }
        if (TextUtils.isEmpty(shellInfo.animMoreShell) || TextUtils.isEmpty(shellInfo.animMoreShellDesc)) {
            // Without both the text and the description the icon is hidden.
            iv_more_shell.setVisibility(GONE);
        } else {
            tv_more_shell.setText(shellInfo.animMoreShell);
            tv_more_shell_desc.setText(shellInfo.animMoreShellDesc);
            iv_more_shell.setVisibility(VISIBLE);
            GlideImageLoader.loadImageSized(shellInfo.image_url, iv_more_shell, ScreenUtil.dpToPx(10.0F));
        }

        // The background is chosen by gift count. The entry is then consumed under the same key it
        // was read from.
        ll_anim_shell.setBackgroundResource(GiftRewardManager.getShellBackground(giftModel.giftCount));
        GiftRewardManager.getInstance().consumeShell(GiftRewardManager.getShellKey(giftModel));
    }

    @Override
    public void onNumberEnd() {
        // Runs when tvNum's count-up ends: a 1 s bounce of the number in X and Y from 4x through
        // 0.5, 1.5, 0.8 and 1.2 back to 1. The listener is added right after start(), and the end
        // event still reaches it because it fires on a later frame.
        PropertyValuesHolder v1 = PropertyValuesHolder.ofFloat("scaleX", 4, 0.5f, 1.5f, 0.8f, 1.2f, 1);
        PropertyValuesHolder v2 = PropertyValuesHolder.ofFloat("scaleY", 4, 0.5f, 1.5f, 0.8f, 1.2f, 1);
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(tvNum, v1, v2).setDuration(1000);
        scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimator.start();
        scaleAnimator.addListener(this);
    }

    public void playTranslateAnimation() {
        // The whole item slides in over 1 s. translationX goes from -itemWidth to half of that,
        // overshoots to 50, then settles through 0, 10 and 0. With itemWidth 400 the values are
        // -400, -200, 50, 0, 10, 0.
        PropertyValuesHolder h = PropertyValuesHolder.ofFloat("translationX", -itemWidth, -itemWidth >> 1, 50, 0, 10, 0);
        translateAnimator = ObjectAnimator.ofPropertyValuesHolder(this, h).setDuration(1000);
        translateAnimator.setInterpolator(new LinearInterpolator());
        translateAnimator.addListener(this);
        translateAnimator.start();
        // The effect (1.25 s, once) and the shadow (2.75 s, repeating) share one holder that
        // sweeps from -itemWidth to +itemWidth. Neither starts here: the effect waits for the
        // slide's end and a count of 520 or more, and the shadow waits for the effect's end.
        h = PropertyValuesHolder.ofFloat("translationX", -itemWidth, itemWidth);
        effectAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_effect, h).setDuration(1250);
        effectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        effectAnimator.addListener(this);
        shadowAnimator = ObjectAnimator.ofPropertyValuesHolder(iv_shadow, h).setDuration(2750);
        shadowAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // With infinite repeat the shadow never ends by itself. It is cancelled when the scale
        // bounce ends.
        shadowAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    public void playFadeOut() {
        // Over 0.5 s the item rises by a quarter of its height while fading out. -itemHeight >> 2
        // with height 200 gives -50. The end of this animation finishes the gift in
        // onAnimationEnd.
        PropertyValuesHolder h = PropertyValuesHolder.ofFloat("translationY", 0, -itemHeight >> 2);
        PropertyValuesHolder h1 = PropertyValuesHolder.ofFloat("alpha", 1, 0);
        fadeAnimator = ObjectAnimator.ofPropertyValuesHolder(this, h, h1).setDuration(500);
        fadeAnimator.start();
        fadeAnimator.addListener(this);
    }

    @Override
    public int getViewId() {
        return R.layout.view_gift_combo_item;
    }

    @Override
    public void init() {
        super.init();
        // The root is forced to screen width and then measured with unspecified specs, so
        // itemWidth and itemHeight are known before any animation reads them.
        rootView.getLayoutParams().width = ScreenUtil.screenWidth;
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemWidth = getMeasuredWidth();
        itemHeight = getMeasuredHeight();
        tvNum.setChangeListener(this);
        cvItem.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        // The callback counts loop repeats. On finish it fades out only if at least one repeat
        // happened.
        svgAnim.setCallback(new SvgaPlayCallback() {
            public int playCount = 0;

            @Override
            public void onRepeat() {
                playCount++;
            }

            @Override
            public void onStep(int frame, double percentage) {
            }

            @Override
            public void onFinished() {
                if (playCount > 0) {
                    playFadeOut();
                }
            }
        });
        // shellHelper is created here, and setShellView and updateShellLocation use it, so init
        // must have run before either of them.
        shellHelper = new ShellHelper();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Trace for the slide's end: the count-up step is 200 divided by the number of digits, but
        // at least 50. For example, 99 gives 100, 1314 gives 50 and 1 gives 200. The count goes
        // from 1 to giftCount. 9999 and up also plays a background SVGA, and 520 and up starts the
        // effect sweep.
        int giftCount = giftModel.giftCount;
        if (animation == translateAnimator) {
            int i = String.valueOf(giftCount).length();
            tvNum.setDurTime(Math.max(200 / i, 50));
            tvNum.showNumber(1, giftCount);
            if (giftCount >= 9999) {
                loadSvga(svg_bg_anim, "effect_max_2.svga");
            }
            if (giftCount >= 520) {
                iv_effect.setImageResource(GiftRewardManager.getEffectImage(giftCount));
                effectAnimator.start();
            }
            iv_effect.setVisibility(VISIBLE);
        } else if (animation == effectAnimator) {
            iv_shadow.setVisibility(VISIBLE);
            shadowAnimator.start();
        } else if (animation == scaleAnimator) {
            // The bounce's end stops the looping shadow. It then either plays a 5-loop SVGA for
            // 520 and up, whose callback fades out, or posts the delayed fade.
            if (shadowAnimator != null) {
                shadowAnimator.cancel();
                iv_shadow.setVisibility(GONE);
            }
            if (giftCount >= 520) {
                svgAnim.setLoops(5);
                loadSvga(svgAnim, GiftRewardManager.getSvgaName(giftCount));
            } else {
                scheduleFadeOut();
            }
        } else if (animation == fadeAnimator) {
            GiftRewardManager.getInstance().finishGift(giftModel);
            // Empties the parent container. GiftComboLayout treats a slot with no children as
            // free, so this frees the slot for the next queued gift.
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeAllViews();
            }
        }
        // Each finished animator is cancelled and loses its listeners, so it no longer reports to
        // this view.
        animation.cancel();
        animation.removeAllListeners();
    }

    public final void scheduleFadeOut() {
        // The shell row is shown from its current screen position first. The fade starts 3000 ms
        // later unless getContext() returns null by then.
        updateShellLocation();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null) {
                    return;
                }
                playFadeOut();
            }
        }, 3000);
    }

    public final void updateShellLocation(){
        if(!hasShell){
            return;
        }
        // Fills the array returned by shellHelper.getLocation() with the row's on-screen x and y,
        // then asks shellHelper to show the shell.
        ll_anim_shell.getLocationOnScreen(shellHelper.getLocation());
        shellHelper.showShell(getContext());

    }

    public void setData(GiftModel model) {
        // A null model is ignored and no animation starts.
        if (model == null) {
            return;
        }
        giftModel = model;
        int giftCount = model.giftCount;
        // gift
        GlideImageLoader.loadImage(model.image, ivGift);
        if (giftCount >= 9999) {
            // 9999 and up gets a circular avatar with a #FFF600 border, and smaller counts get a
            // plain circle.
            GlideImageLoader.loadImageTransformed(model.sendUserPic, ivHead, new GlideCircleBorderTransformation(getContext(), 1, Color.parseColor("#FFF600")));
        } else {
            GlideImageLoader.loadCircleImage(model.sendUserPic, ivHead);
        }
        tvNick.setText(model.sendUserName);
        ViewGroup.LayoutParams lp = svgAnim.getLayoutParams();
        // The receiver name is put into the string resource, and the result is parsed as HTML, so
        // the resource may carry markup.
        String format = String.format(getContext().getString(R.string.str_gift_combo_desc), model.receiveUserName);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            tvDesc.setText(Html.fromHtml(format, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvDesc.setText(Html.fromHtml(format));
        }
        setShellView(model);
        if (giftCount >= 520) {
            ivCombo.setImageResource(R.drawable.ic_gift_combo);
        }
        // The SVGA box size is picked by tier: below 1314 it is 50x75dp, below 3344 it is 75x100,
        // below 9999 it is 95x125, and otherwise 130x150. A count of 2000 gets 75x100.
        if (giftCount < 1314) {
            lp.width = ScreenUtil.dpToPx(50.0F);
            lp.height = ScreenUtil.dpToPx(75.0F);
        } else if (giftCount < 3344) {
            lp.width = ScreenUtil.dpToPx(75.0F);
            lp.height = ScreenUtil.dpToPx(100.0F);
        } else if (giftCount < 9999) {
            lp.width = ScreenUtil.dpToPx(95.0F);
            lp.height = ScreenUtil.dpToPx(125.0F);
        } else {
            lp.width = ScreenUtil.dpToPx(130.0F);
            lp.height = ScreenUtil.dpToPx(150.0F);
        }
        ivBg.setImageResource(GiftRewardManager.getComboBg(giftCount));
        if (giftCount >= 30) {
            svgaParser = new SVGAParser(getContext());
        }
        // Starting the slide is the last step, because everything after it runs from
        // onAnimationEnd.
        playTranslateAnimation();
    }

    public final void loadSvga(final SVGAImageView view, String svga) {
        // Parsing is asynchronous. On success the view is made visible and played. Parse errors
        // are ignored and leave the view as it was.
        if (svgaParser != null) {
            svgaParser.parse(svga, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    view.setVisibility(VISIBLE);
                    view.setVideoItem(svgaVideoEntity);
                    view.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Only the end of an animation drives the sequence, so start, cancel and repeat need no
     * action.
     */
    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
