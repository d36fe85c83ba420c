/*
 * Shows an error tip with an avatar, a text, an optional "not pass" label and a column of buttons,
 * all described by the ErrorDialogInfo given to setDialogInfo. init builds one Button for each
 * non-null ButtonInfo and styles it from colour strings in that info, with fixed fallbacks. A
 * button whose tag contains "closepopup" sets result code 103. Any other button routes its tag
 * through UriRouter and sets 102. onDismiss reports the current code to resultListener.
 */
package com.ixdazo.niu.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

import app.deeplink.UriRouter;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

import java.util.List;

public class HeadTipsDialog extends BaseDialogFragment{
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    @BindView(com.dalretec.modellib.R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_not_pass)
    public TextView tv_not_pass;

    public boolean showNotPass;
    /**
     * Starts at 103, so a dismissal without any button press reports the same code as closepopup.
     */
    public int resultCode = 103;
    public ErrorDialogInfo errorDialogInfo;
    @BindView(R.id.ll_option)
    public LinearLayout ll_option;

    @Override
    public int getLayoutID() {
        return R.layout.head_error_tips_dialog;
    }

    @Override
    public int getDialogWidth() {
        return ScreenUtil.screenWidth-ScreenUtil.dpToPx(70.0F);
    }

    @Override
    public void init() {
        // Without info or a context, the layout stays as inflated; the context is needed below to
        // create buttons and resolve colours.
        if (errorDialogInfo == null||getContext()==null) return;
        GlideImageLoader.loadImage(errorDialogInfo.avatar, iv_head);
        tv_content.setText(errorDialogInfo.content);
        tv_not_pass.setVisibility(showNotPass?View.VISIBLE:View.GONE);
        // Removes buttons from an earlier init so they are not duplicated if init runs again.
        ll_option.removeAllViews();
        List<ButtonInfo> button = errorDialogInfo.button;
        if (button != null) {
            for (int i = 0; i < button.size(); i++) {
                final ButtonInfo buttonInfo = button.get(i);
                if (buttonInfo == null) continue;
                Button btn = new Button(getContext());
                // Each button fills the row's width, is dpToPx(40) tall and has dpToPx(10) below
                // it, so the buttons stack with fixed gaps.
                LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtil.dpToPx(40.0F));
                lp.bottomMargin = ScreenUtil.dpToPx(10.0F);
                btn.setLayoutParams(lp);
                // Color.parseColor throws IllegalArgumentException on strings such as "pink" or
                // "#12"; the catch then falls back to the default pink drawable instead of failing
                // the whole dialog.
                try {
                    if (TextUtils.isEmpty(buttonInfo.realmGet$background_color())) {
                        btn.setBackgroundResource(com.dalretec.modellib.R.drawable.common_bg_pink_round10_sp);
                    } else {
                        // A custom colour gets a rounded rectangle built in code, with corner
                        // radius dpToPx(25), in place of the drawable.
                        int radius = ScreenUtil.dpToPx(25.0F);
                        int color = Color.parseColor(buttonInfo.realmGet$background_color());
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setColor(color);
                        gradientDrawable.setCornerRadius(radius);
                        btn.setBackground(gradientDrawable);
                    }
                }catch (Exception e){
                    btn.setBackgroundResource(com.dalretec.modellib.R.drawable.common_bg_pink_round10_sp);
                }

                try {
                    // The text follows the same rule: an empty or unparseable text_color gives
                    // white.
                    btn.setTextColor(TextUtils.isEmpty(buttonInfo.realmGet$text_color()) ? ContextCompat.getColor(getContext(), com.open.ad.R.color.white) : Color.parseColor(buttonInfo.realmGet$text_color()));
                }catch (Exception e){
                    btn.setTextColor(ContextCompat.getColor(getContext(), com.open.ad.R.color.white));
                }

                // FROM_HTML_MODE_LEGACY is the API 24+ form, and older versions use the
                // one-argument fromHtml; both render the text as HTML.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    btn.setText(Html.fromHtml(buttonInfo.realmGet$text(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    btn.setText(Html.fromHtml(buttonInfo.realmGet$text()));
                }
                btn.setTextSize(16);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null tag falls to the else branch and is passed to UriRouter as it is.
                        if (buttonInfo.realmGet$tag() != null && buttonInfo.realmGet$tag().contains("closepopup")) {
                            resultCode = 103;
                            dismiss();
                        } else {
                            UriRouter.handleUri(getActivity(), buttonInfo.realmGet$tag());
                            // resultCode must be set before dismiss, because onDismiss reads it.
                            resultCode = 102;
                            dismiss();
                        }
                    }
                });
                ll_option.addView(btn);
            }

        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reports the code set by the last button pressed, or 103 by default.
        if (resultListener != null) {
            resultListener.onDialogResult(resultCode, null);
        }
        super.onDismiss(dialog);
    }

    /**
     * Call this before the dialog is shown, since init reads both values only then; it returns
     * this for chaining.
     */
    public HeadTipsDialog setDialogInfo(boolean showNotPass, ErrorDialogInfo errorDialogInfo){
        this.errorDialogInfo = errorDialogInfo;
        this.showNotPass = showNotPass;
        return this;
    }
}
