package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.RecentInfo;

import app.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Top banner that shows the latest incoming message for SHOW_TIME ms and then hides. Tapping it
 * opens the P2P session with that message's account.
 */
public class PopNewMsgView extends FrameLayout {

    /**
     * Milliseconds the card stays visible after the most recent message.
     */
    private static final long SHOW_TIME = 3000;

    /**
     * While false, addNewMessage ignores every message.
     */
    public boolean inMain = true;

    private int start_height;

    private final List<RecentInfo> infos = new ArrayList<>();

    private final LinearLayout card;

    private final ImageView avatarView;

    private final TextView titleView;

    private final TextView unreadView;

    private RecentInfo current;

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            card.setVisibility(GONE);
        }
    };

    public PopNewMsgView(Context context) {
        this(context, null);
    }

    public PopNewMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        card = new LinearLayout(context);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        // Converts 8dp and 36dp to pixels. For example, density 3 gives 24px padding and a 108px
        // square avatar.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        card.setPadding(pad, pad, pad, pad);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        avatarView = new ImageView(context);
        card.addView(avatarView, new LinearLayout.LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setPadding(pad, 0, pad, 0);
        card.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        unreadView = new TextView(context);
        unreadView.setTextColor(Color.RED);
        card.addView(unreadView);
        card.setVisibility(GONE);
        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        card.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (current != null && !TextUtils.isEmpty(current.account)) {
                    NimUIKit.startP2PSession(getContext(), current.account);
                }
                // Runs after every tap, clearing state and hiding the card even when no session
                // was opened.
                resetData();
            }
        });
    }

    /**
     * start_height is in dp. For example, 50 at density 2 puts the card 100px below the top.
     */
    public void setStart_height(int start_height) {
        this.start_height = start_height;
        LayoutParams lp = (LayoutParams) card.getLayoutParams();
        lp.topMargin = (int) (start_height * getResources().getDisplayMetrics().density);
        card.setLayoutParams(lp);
    }

    public void addNewMessage(RecentInfo info) {
        if (info == null || !inMain) {
            return;
        }
        infos.add(info);
        current = info;
        // A title starting with http is treated as an avatar URL, and only the message text is
        // shown.
        if (!TextUtils.isEmpty(info.title) && info.title.startsWith("http")) {
            GlideImageLoader.loadImage(info.title, avatarView);
            titleView.setText(info.msg);
        } else {
            titleView.setText(TextUtils.isEmpty(info.title) ? info.msg : info.title + ": " + info.msg);
        }
        // Counts above 99 display as 99. Zero or negative shows nothing.
        unreadView.setText(info.unreadCount > 0 ? String.valueOf(Math.min(info.unreadCount, 99)) : "");
        card.setVisibility(VISIBLE);
        // Restarts the timer, so a burst of messages keeps the card up until SHOW_TIME after the
        // last one.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, SHOW_TIME);
    }

    public void resetData() {
        infos.clear();
        current = null;
        removeCallbacks(hideRunnable);
        card.setVisibility(GONE);
    }
}
