package com.ixdazo.niu.module.home;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.UserInfo;

import java.util.List;

import app.util.ScreenUtil;

/**
 * "About" page of a profile: the profile facts (FriendInfoView) and the gifts the user received.
 */
public class FriendGiftView extends FrameLayout {

    public final FriendInfoView infoView;
    public final TextView tvGiftTitle;
    public final MyGiftListAdapter giftAdapter = new MyGiftListAdapter();

    public FriendGiftView(@NonNull Activity activity) {
        super(activity);
        NestedScrollView scrollView = new NestedScrollView(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        infoView = new FriendInfoView(activity);
        content.addView(infoView);
        tvGiftTitle = new TextView(activity);
        int padding = ScreenUtil.dpToPx(12);
        tvGiftTitle.setPadding(padding, padding, padding, padding / 2);
        tvGiftTitle.setText("收到的礼物");
        // The title stays hidden until setGifts brings a non-empty list.
        tvGiftTitle.setVisibility(GONE);
        content.addView(tvGiftTitle);
        final RecyclerView rvGift = new RecyclerView(activity);
        rvGift.setLayoutManager(new GridLayoutManager(activity, 4));
        // With nested scrolling off, the grid lays out every row inside the NestedScrollView, so
        // the whole page scrolls as one piece.
        rvGift.setNestedScrollingEnabled(false);
        rvGift.setAdapter(giftAdapter);
        content.addView(rvGift);
        // The info view's 礼物 / 勋章 tabs: its medal grid shows in place of the gifts.
        infoView.setOnSelectRViewListener(new FriendInfoView.OnSelectRViewListener() {
            @Override
            public void onGiftSelected() {
                rvGift.setVisibility(VISIBLE);
                // Switching back to gifts checks the adapter's current data, so an empty gift list
                // keeps the title hidden.
                tvGiftTitle.setVisibility(giftAdapter.getData().isEmpty() ? GONE : VISIBLE);
            }

            @Override
            public void onMedalSelected() {
                rvGift.setVisibility(GONE);
                tvGiftTitle.setVisibility(GONE);
            }
        });
        scrollView.addView(content);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUserInfo(UserInfo userInfo, boolean isSelf) {
        infoView.bindUserInfo(userInfo, isSelf);
    }

    public void setGifts(List<MyGift> gifts) {
        // A null or empty list hides the title. The adapter still gets the same list.
        tvGiftTitle.setVisibility(gifts == null || gifts.isEmpty() ? GONE : VISIBLE);
        giftAdapter.setNewData(gifts);
    }
}
