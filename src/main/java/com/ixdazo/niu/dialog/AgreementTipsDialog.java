/*
 * Shows a non-cancelable dialog with the terms text, in which the user-agreement and
 * privacy-policy titles are tappable links that open a browser. init builds the text from a string
 * resource plus two spanned titles and turns on link handling for the bound TextView. The two
 * buttons wired through ButterKnife both dismiss the dialog; only the agree button first reports
 * result code 100 to resultListener, if one is set.
 */
package com.ixdazo.niu.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseDialogFragment;

import app.navigation.IntentNavigator;
import app.util.ScreenUtil;

public class AgreementTipsDialog extends BaseDialogFragment {

    /**
     * Assigned by AgreementTipsDialog_ViewBinding, which also wires onClick to the two buttons.
     */
    @BindView(2131298734)
    public TextView tv_clause_content;

    @Override
    public boolean cancelOutside() {
        // Outside taps don't close it, and setCancelable(false) in init also blocks back press, so
        // the user has to pick a button.
        return false;
    }

    @Override
    public int getDialogWidth() {
        // Screen width minus 80dp, leaving 40dp on each side; for example 1080px at 3x density
        // gives 1080 - 240 = 840px.
        return ScreenUtil.screenWidth - ScreenUtil.dpToPx(getContext(), 80);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutID() {
        return 2131493051;
    }

    @Override
    public void init() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("《用户协议》");
        SpannableString spannableString1 = new SpannableString("《隐私权政策》");

        // Each span covers its whole title; EXCLUSIVE_EXCLUSIVE keeps it from spreading over text
        // appended right after it.
        spannableString.setSpan(createUserAgreementSpan(), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(createPrivacyPolicySpan(), 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Order is resource prefix, agreement title, joining character, privacy title, then the
        // closing sentence.
        spannableStringBuilder.append(getString(2131755118)).append(spannableString).append("和").append(spannableString1).append("，点击同意即表示你已阅读并同意全部条款。");
        this.tv_clause_content.setText(spannableStringBuilder);
        // Without LinkMovementMethod the ClickableSpans are drawn but taps on them are ignored.
        this.tv_clause_content.setMovementMethod(LinkMovementMethod.getInstance());
        setCancelable(false);
    }



    /**
     * 用户协议
     */
    @NonNull
    public final ClickableSpan createUserAgreementSpan() {
        return new ClickableSpan() {
            // Links are shown in blue without underline, so they stand out by color alone.
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.parseColor("#35A6F3"));
                textPaint.setUnderlineText(false);
            }

            public void onClick(View view) {
                IntentNavigator.openBrowser(AgreementTipsDialog.this.getActivity(), "https://agreement.example/help/policy.html", null, true);
            }
        };
    }

    /**
     * 隐私权政策
     */
    @NonNull
    public final ClickableSpan createPrivacyPolicySpan() {
        return new ClickableSpan() {
            public void updateDrawState(TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.parseColor("#35A6F3"));
                textPaint.setUnderlineText(false);
            }

            public void onClick(View view) {
                try {
                    // The package name is Base64-encoded and sent as the _t query parameter of the
                    // privacy page address.
                    String _t = Base64.encodeToString(AgreementTipsDialog.this.getActivity().getPackageName().getBytes(), Base64.DEFAULT);
                    String url = String.format("%s?_t=%s", "https://agreement.example/help/privacy.php",_t);
                    IntentNavigator.openBrowser(AgreementTipsDialog.this.getActivity(), url, null, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    @OnClick({2131298764, 2131298706})
    public void onClick(View v) {
        // The agree id reports code 100 and then dismisses; the other id only dismisses.
        switch (v.getId()) {
            case 2131298706:
                if (this.resultListener != null) {
                    this.resultListener.onDialogResult(100, null);
                }
                dismiss();
                return;
            case 2131298764:
                dismiss();
                return;
            default:
                return;
        }
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
    }
}
