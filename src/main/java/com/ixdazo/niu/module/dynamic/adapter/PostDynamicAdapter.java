/*
 * Binds the media chosen for a new post in a grid. An item whose compress path is "ADD_NEW_PIC" is
 * a placeholder and shows only the add button. Every other item loads its compressed image and
 * registers taps on the picture and the delete icon, which go to the adapter's child-click
 * listener.
 */
package com.ixdazo.niu.module.dynamic.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nim.demo.R;

import app.logging.LogDispatcher;

import app.util.glide.GlideImageLoader;

public class PostDynamicAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public PostDynamicAdapter() {
        super(2131493213);
    }

    @Override
    public void convert(BaseViewHolder helper, LocalMedia item) {
        // The placeholder shows only iv_add, while real items hide it and show the picture and
        // delete views.
        boolean isAddNewPic = isAddNewPic(item);
        helper
                .setVisible(R.id.iv_add, isAddNewPic)
                .setVisible(R.id.iv_delete, !isAddNewPic)
                .setVisible(R.id.iv_picture, !isAddNewPic);
        if (isAddNewPic) {
            helper.addOnClickListener(R.id.iv_add);
        } else {
            // Real items are loaded from the compress path, not the original path.
            GlideImageLoader.loadImage(item.getCompressPath(), (ImageView) helper.getView(R.id.iv_picture));
            helper
                    .addOnClickListener(R.id.iv_picture)
                    .addOnClickListener(R.id.iv_delete);
        }
        LogDispatcher.log(String.valueOf(isAddNewPic));
    }

    // The "add" placeholder item is marked by a special compress path
    public final boolean isAddNewPic(LocalMedia item) {
        // Calling equals on the constant makes a null compress path count as a real item instead
        // of throwing.
        return "ADD_NEW_PIC".equals(item.getCompressPath());
    }
}
