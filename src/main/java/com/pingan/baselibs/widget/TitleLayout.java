package com.pingan.baselibs.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TitleLayout extends RelativeLayout {

    public TextView tvBack;
    public TextView titleView;
    public TextView rightTextView;
    public ImageView rightImageView;
    public View dividerView;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int height = dp(48);
        setMinimumHeight(height);

        tvBack = addSideText(context, height, ALIGN_PARENT_LEFT);
        tvBack.setContentDescription("返回");

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        titleLp.addRule(CENTER_HORIZONTAL);
        addView(titleView, titleLp);

        rightTextView = addSideText(context, height, ALIGN_PARENT_RIGHT);
        rightTextView.setId(com.pingan.baselibs.R.id.tv_title_right);

        rightImageView = new ImageView(context);
        rightImageView.setId(com.pingan.baselibs.R.id.iv_title_right);
        rightImageView.setContentDescription("更多");
        rightImageView.setScaleType(ImageView.ScaleType.CENTER);
        rightImageView.setPadding(dp(12), 0, dp(12), 0);
        rightImageView.setVisibility(GONE);
        LayoutParams imageLp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        imageLp.addRule(ALIGN_PARENT_RIGHT);
        addView(rightImageView, imageLp);

        dividerView = new View(context);
        dividerView.setBackgroundColor(0xFFE5E5E5);
        LayoutParams dividerLp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        dividerLp.topMargin = height - 1;
        addView(dividerView, dividerLp);
    }

    private TextView addSideText(Context context, int height, int rule) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(Color.BLACK);
        view.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        lp.addRule(rule);
        addView(view, lp);
        return view;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5F);
    }

    public TitleLayout setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleLayout setTitleText(CharSequence title) {
        return setTitle(title);
    }

    public TitleLayout setTitleText(int resId) {
        if (resId == 0) {
            titleView.setText("");
        } else {
            titleView.setText(resId);
        }
        return this;
    }

    public TitleLayout setBackClickListener(View.OnClickListener listener) {
        return setLeftButton(0, 0, listener);
    }

    public TitleLayout setLeftClickListener(View.OnClickListener listener) {
        tvBack.setVisibility(VISIBLE);
        tvBack.setOnClickListener(listener);
        return this;
    }

    public TitleLayout setTitleWithBack(CharSequence title, View.OnClickListener listener) {
        setTitle(title);
        return setBackClickListener(listener);
    }

    public TitleLayout setLeftButton(int textRes, int iconRes, View.OnClickListener listener) {
        if (textRes != 0) {
            tvBack.setText(textRes);
        }
        if (iconRes != 0) {
            setLeftIcon(iconRes);
        } else if (tvBack.getCompoundDrawables()[0] == null && textRes == 0) {
            tvBack.setText("<");
        }
        return setLeftClickListener(listener);
    }

    public TitleLayout setLeftIcon(int iconRes) {
        tvBack.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        if (iconRes != 0 && "<".contentEquals(tvBack.getText())) {
            tvBack.setText("");
        }
        return this;
    }

    public TitleLayout setRightText(CharSequence text, View.OnClickListener listener) {
        rightImageView.setVisibility(GONE);
        rightTextView.setVisibility(VISIBLE);
        rightTextView.setText(text);
        rightTextView.setOnClickListener(listener);
        return this;
    }

    public TitleLayout setRightText(int textRes, View.OnClickListener listener) {
        return setRightText(getContext().getText(textRes), listener);
    }

    public TitleLayout setRightTextColor(int colorRes) {
        if (colorRes != 0) {
            rightTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
        return this;
    }

    public TitleLayout setRightImage(int iconRes, View.OnClickListener listener) {
        rightTextView.setVisibility(GONE);
        rightImageView.setVisibility(VISIBLE);
        rightImageView.setImageResource(iconRes);
        rightImageView.setOnClickListener(listener);
        return this;
    }

    public TitleLayout setRightIcon(int iconRes) {
        rightImageView.setImageResource(iconRes);
        return this;
    }

    public TitleLayout setDividerColor(int colorRes) {
        dividerView.setBackgroundResource(colorRes);
        return this;
    }
}
