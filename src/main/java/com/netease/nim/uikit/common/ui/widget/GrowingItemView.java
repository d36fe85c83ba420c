package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.UserInfo_Growing;

import app.util.glide.GlideImageLoader;

public class GrowingItemView extends LinearLayout {

    private final ImageView iconView;

    private final TextView labelView;

    private final TextView valueView;

    public GrowingItemView(Context context) {
        this(context, null);
    }

    public GrowingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        labelView = new TextView(context);
        valueView = new TextView(context);
        labelView.setGravity(Gravity.CENTER);
        valueView.setGravity(Gravity.CENTER);
        // Children are stacked top to bottom: value, icon, label.
        addView(valueView);
        addView(iconView);
        addView(labelView);
    }

    private UserInfo_Growing growing;

    public UserInfo_Growing getGrowing() {
        return growing;
    }

    public void setGrowing(UserInfo_Growing growing) {
        this.growing = growing;
        if (growing == null) {
            return;
        }
        valueView.setText(String.valueOf(growing.value));
        // Falls back to name when label is null or empty.
        labelView.setText(!TextUtils.isEmpty(growing.label) ? growing.label : growing.name);
        if (!TextUtils.isEmpty(growing.src)) {
            float density = getResources().getDisplayMetrics().density;
            // Size is converted from dp and then halved. For example, width 60 at density 3 gives
            // 90px. Zero or less leaves that side as wrap_content.
            int w = growing.width > 0 ? (int) (growing.width * density / 2) : LayoutParams.WRAP_CONTENT;
            int h = growing.height > 0 ? (int) (growing.height * density / 2) : LayoutParams.WRAP_CONTENT;
            iconView.setLayoutParams(new LayoutParams(w, h));
            GlideImageLoader.loadImage(growing.src, iconView);
        }
    }
}
