package com.netease.nim.uikit.business.session.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.PlacementSenduser;
import com.dalretec.modellib.data.model.msg.TeamMsgInfo;

import app.util.glide.GlideImageLoader;

/**
 * Horizontal bar with a 32dp avatar on the left and a nickname/content column filling the rest.
 */
public class TeamTopMsgView extends LinearLayout {

    private final ImageView avatarView;

    private final TextView nickView;

    private final TextView contentView;

    public TeamTopMsgView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts dp to pixels. At density 2, padding is 16px and the avatar is 64px square.
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);
        setPadding(pad, pad, pad, pad);
        avatarView = new ImageView(context);
        addView(avatarView, new LayoutParams((int) (32 * density), (int) (32 * density)));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        nickView = new TextView(context);
        contentView = new TextView(context);
        texts.addView(nickView);
        texts.addView(contentView);
        // Width 0 with weight 1 lets the text column take all remaining width.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setData(TeamMsgInfo info) {
        // A null info leaves the previous content shown.
        if (info == null) {
            return;
        }
        PlacementSenduser user = info.senduserinfo;
        // Without a sender, the previous nickname and avatar stay in place.
        if (user != null) {
            nickView.setText(user.nickname);
            GlideImageLoader.loadImage(user.avatar, avatarView);
        }
        contentView.setText(info.content);
        contentView.setTextColor(parseColor(info.content_color, Color.WHITE));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        // Default is black with alpha 0x99.
        bg.setColor(parseColor(info.bubble_color, 0x99000000));
        setBackground(bg);
    }

    /**
     * Accepts the color with or without a leading '#', so "ff0000" becomes "#ff0000". Empty or
     * unparseable input returns def.
     */
    private static int parseColor(String color, int def) {
        if (TextUtils.isEmpty(color)) {
            return def;
        }
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }
}
