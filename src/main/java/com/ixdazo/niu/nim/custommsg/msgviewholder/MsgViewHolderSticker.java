package com.ixdazo.niu.nim.custommsg.msgviewholder;

import android.widget.ImageView;

import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.rabbit.custommsg.fromnimdemo.StickerAttachment;

import app.util.glide.GlideImageLoader;

/**
 * Sticker message: the chartlet image of its catalog, read from the app's sticker assets.
 */
public class MsgViewHolderSticker extends MsgViewHolderBase {
    public ImageView imageView;

    public MsgViewHolderSticker(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_pic;
    }

    @Override
    public void inflateContentView() {
        imageView = (ImageView) view.findViewById(R.id.iv_photo);
    }

    @Override
    public void bindContentView() {
        StickerAttachment attachment = (StickerAttachment) message.getAttachment();
        // With a missing attachment, catalog or chartlet, the image is cleared so a recycled row
        // does not keep the previous sticker.
        if (attachment == null || attachment.catalog == null || attachment.chartlet == null) {
            imageView.setImageDrawable(null);
            return;
        }
        GlideImageLoader.loadImage("file:///android_asset/sticker/" + attachment.catalog + "/" + attachment.chartlet + ".png", imageView);
    }

    /**
     * Returning 0 on both sides leaves the sticker without a chat bubble behind it.
     */
    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return 0;
    }
}
