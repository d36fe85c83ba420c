/*
 * Shows a selectable strip of photo and video entries. The row at selectedPosition gets a
 * highlight background, video rows get a play icon and a selection flag, and photo rows get
 * neither. The selection starts at position 0. setSelectedPosition redraws every row, while
 * setCheckable only changes how later binds draw the flag.
 */
package com.ixdazo.niu.module.home.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.data.model.Plist;

import app.util.glide.GlideImageLoader;

public class FriendvidoAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {

    /**
     * Compared with each holder's adapter position, so it counts in adapter positions.
     */
    public int selectedPosition = 0;

    public boolean checkable = true;

    public FriendvidoAdapter() {
        super(2131493414);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound because both the old and the new selected rows change background.
        notifyDataSetChanged();
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    @Override
    public void convert(BaseViewHolder helper, Plist item) {
        ImageView imageView = helper.getView(2131297086);

        ImageView play = helper.getView(R.id.iv_play);
        RelativeLayout rl_check = helper.getView(R.id.rl_check);
        ImageView iv_selected_flag = helper.getView(R.id.iv_selected_flag);


        // Both branches set the background, so a recycled row never keeps an old highlight.
        if (selectedPosition == helper.getAdapterPosition()) {
            rl_check.setBackgroundResource(2131231350);
        } else {
            rl_check.setBackgroundColor(Color.TRANSPARENT);
        }

        if (!TextUtils.isEmpty(item.realmGet$avatar_video())) {
            if (TextUtils.isEmpty(item.realmGet$src())) {
                // A video without its own picture shows the avatar image instead.
                GlideImageLoader.loadImage(item.realmGet$avatar(), imageView);
            } else {
                GlideImageLoader.loadImage(item.realmGet$src(), imageView);
            }

            play.setVisibility(View.VISIBLE);
            iv_selected_flag.setVisibility(View.VISIBLE);
            // The flag is drawn selected when checkable is false and unselected when it is true.
            iv_selected_flag.setSelected(!checkable);
        } else {
            GlideImageLoader.loadImage(item.realmGet$src(), imageView);

            // Photo rows hide both icons, which a recycled video row may have left visible.
            play.setVisibility(View.GONE);
            iv_selected_flag.setVisibility(View.GONE);

        }
    }
}
