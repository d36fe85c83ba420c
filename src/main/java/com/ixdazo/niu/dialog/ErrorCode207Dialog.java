/*
 * Shows an error dialog built from an ErrorDialogInfo: a header image, an optional title, content
 * text and a vertical list of buttons, each either closing the dialog or routing its tag through
 * UriRouter before closing. setErrorInfo must be called before init runs, since init returns early
 * without it. Buttons with a positive delay start dimmed and ignore taps; one countdownTask posted
 * on ll_option ticks every second, showing the seconds left on each label and enabling each button
 * when its delay is reached. A button's view tag holds its delay and also serves as its disabled
 * flag.
 */
package com.ixdazo.niu.dialog;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.deeplink.UriRouter;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 提示错误码
 */
public class ErrorCode207Dialog extends BaseDialogFragment {

    @BindView(R.id.iv_top)
    public ImageView iv_top;

    @BindView(com.open.ad.R.id.tv_title)
    public TextView tv_title;

    @BindView(2131299050)
    public View v_title_space;

    @BindView(com.dalretec.modellib.R.id.tv_content)
    public TextView tv_content;

    @BindView(2131297883)
    public LinearLayout ll_option;

    /**
     * Set by setErrorInfo; when null, init leaves the layout unfilled.
     */
    public ErrorDialogInfo dialogInfo;

    /**
     * Buttons that have a delay; stays null when none do, and then countdownTask is never posted.
     */
    public List<Button> delayedButtons;

    /**
     * Largest delay among the buttons, in seconds; ticking stops once elapsedSeconds reaches it.
     */
    public int maxDelay = 0;

    /**
     * Seconds since the countdown began; raised at the end of each tick.
     */
    public int elapsedSeconds;

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public int getLayoutID() {
        return 2131493064;
    }

    @Override
    public int getDialogWidth() {
        // Screen width minus 70dp; the header image is sized to the same width in init.
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(70);
    }


    @Override
    public void init() {
        if (dialogInfo == null || getContext() == null) return;
        iv_top.getLayoutParams().width =
                (ScreenUtil.screenWidth - ScreenUtil.dpToPx(70));
        // With no image address the header falls back to a bundled drawable.
        if (TextUtils.isEmpty(dialogInfo.bgimg_url)) {
            iv_top.setImageResource(2131231236);
        } else {
            GlideImageLoader.loadScaledImage(dialogInfo.bgimg_url, iv_top, (ScreenUtil.screenWidth - ScreenUtil.dpToPx(70)));
        }
        tv_title.setText(TextUtils.isEmpty(dialogInfo.title) ? "" : dialogInfo.title);
        // Title and its spacer are hidden together, so an empty title leaves no gap.
        tv_title.setVisibility(TextUtils.isEmpty(dialogInfo.title) ? View.GONE : View.VISIBLE);
        v_title_space.setVisibility(TextUtils.isEmpty(dialogInfo.title) ? View.GONE : View.VISIBLE);
        tv_content.setText(TextUtils.isEmpty(dialogInfo.content) ? "" : dialogInfo.content);
        // Clearing the buttons, the pending tick and the counters lets a repeated init start one
        // fresh countdown instead of running two.
        ll_option.removeAllViews();
        ll_option.removeCallbacks(countdownTask);
        delayedButtons = null;
        maxDelay = 0;
        elapsedSeconds = 0;
        if (dialogInfo.button != null) {
            for (int i = 0; i < dialogInfo.button.size(); i++) {
                final ButtonInfo info = dialogInfo.button.get(i);
                if (info != null) {
                    final Button btn = new Button(getContext());
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(45));
                    lp.leftMargin = lp.rightMargin = ScreenUtil.dpToPx(15);
                    lp.bottomMargin = ScreenUtil.dpToPx(10);
                    btn.setLayoutParams(lp);
                    try {
                        // An empty background color uses the default rounded drawable, otherwise a
                        // 30dp-radius shape in the parsed color; a malformed color makes
                        // parseColor throw and the catch uses another rounded drawable.
                        if (TextUtils.isEmpty(info.realmGet$background_color())) {
                            btn.setBackgroundResource(com.dalretec.modellib.R.drawable.common_bg_pink_round30_sp);
                        } else {
                            int radius = ScreenUtil.dpToPx(getContext(), 30);
                            int color = Color.parseColor(info.realmGet$background_color());
                            Drawable drawable;
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setColor(color);
                            gradientDrawable.setCornerRadius(radius);
                            drawable = gradientDrawable;
                            btn.setBackground(drawable);
                        }
                    } catch (Exception e) {
                        btn.setBackgroundResource(com.dalretec.modellib.R.drawable.common_bg_pink_round10_sp);
                    }
                    try {
                        // Text color falls back to white when empty or unparsable.
                        btn.setTextColor(
                                TextUtils.isEmpty(info.realmGet$text_color()) ? ContextCompat.getColor(getContext(),
                                        com.open.ad.R.color.white) : Color.parseColor(info.realmGet$text_color()));
                    } catch (Exception e) {
                        btn.setTextColor(ContextCompat.getColor(getContext(), com.open.ad.R.color.white));
                    }
                    setButtonHtmlText(info.realmGet$text(), btn);
                    btn.setTextSize(16);
                    // Must run before the button is added and before delayedButtons is checked
                    // below, since it sets the tag and fills that list.
                    setupCountdown(info, btn);
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A non-null tag means the countdown for this button hasn't finished,
                            // so the tap is ignored.
                            if (view.getTag() != null) {
                                return;
                            }
                            if ("vip".equals(dialogInfo.status)) {
                                UMengAgentUtil.addMobileClickAgent(getContext(), "VIP_BuyingTips_Submit");
                            }
                            // A tag containing closepopup only dismisses; any other tag, null
                            // included, goes to UriRouter first.
                            if (info.realmGet$tag() != null &&
                                    info.realmGet$tag().contains("closepopup")) {
                                dismiss();
                            } else {
                                UriRouter.handleUri(getActivity(), info.realmGet$tag());
                                dismiss();
                            }
                        }
                    });
                    ll_option.addView(btn);
                }
            }
            if (delayedButtons != null && delayedButtons.size() > 0) {
                // One shared task ticks every delayed button; the first tick runs with
                // elapsedSeconds at 0.
                ll_option.post(countdownTask);
            }
        }
    }

    public final void setButtonHtmlText(String text, Button btn) {
        // A null text leaves the new button's label unset.
        if (text == null) {
            return;
        } else if (Build.VERSION.SDK_INT >= 24) {
            btn.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            btn.setText(Html.fromHtml(text));
        }
    }

    public final void setupCountdown(ButtonInfo info, Button btn) {
        // A zero or negative delay leaves the button enabled and untracked.
        int delay = info.realmGet$delay();
        if (delay > 0) {
            if (delay > maxDelay) {
                maxDelay = delay;
            }
            btn.setTag(delay);
            // The original text is kept under a keyed tag so the countdown can rebuild the label
            // and restore it at the end.
            btn.setTag(2131298552, info.realmGet$text());
            btn.setAlpha(0.4f);
            if (delayedButtons == null) {
                delayedButtons = new ArrayList<>();
            }
            delayedButtons.add(btn);
        }
    }

    /**
     * Example with delay 3: ticks 0, 1 and 2 label the button with 3s, 2s and 1s left; at tick 3
     * elapsedSeconds equals the delay, so the tag is cleared, full alpha and the original text
     * come back, and taps work.
     */
    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (delayedButtons != null) {
                for (Button button : delayedButtons) {
                    // Buttons whose tag was already cleared are skipped on later ticks.
                    if (button.getTag() != null && button.getTag(2131298552) != null) {
                        int delay = (int) button.getTag();
                        String originText = (String) button.getTag(2131298552);
                        if (elapsedSeconds == delay) {
                            button.setTag(null);
                            button.setAlpha(1f);
                            button.setText(originText);
                        } else {
                            button.setText(String.format(
                                    "%s （%ss）", originText, (delay - elapsedSeconds)));
                        }
                    }
                }
            }
            // Stops rescheduling after the tick where elapsedSeconds reaches maxDelay, or once the
            // dialog is dismissed or its views are unbound.
            if (elapsedSeconds < maxDelay && !dismissed && ll_option != null) {
                ll_option.postDelayed(this, 1000);
            }
            // Raised after the checks, so the first tick compares against 0.
            elapsedSeconds++;
        }
    };

    public ErrorCode207Dialog setErrorInfo(ErrorDialogInfo dialogInfo) {
        this.dialogInfo = dialogInfo;
        // dialogInfo must not be null, since its status is read here; a vip status logs a display
        // event, and this is returned for chaining.
        if ("vip".equals(dialogInfo.status)) {
            UMengAgentUtil.addMobileClickAgent(getContext(), "VIP_BuyingTips");
        }
        return this;
    }
}
