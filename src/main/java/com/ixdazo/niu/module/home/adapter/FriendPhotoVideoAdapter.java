/*
 * Binds photo and video entries into cells, loading a preview image for each one. It registers
 * child clicks on the video area and the play icon, so the adapter's child-click listener can
 * react to taps on either.
 */
package com.ixdazo.niu.module.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdazo.niu.module.home.manager.FriendVideoView;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.dalretec.modellib.data.model.Plist;

import app.util.glide.GlideImageLoader;

public class FriendPhotoVideoAdapter extends BaseQuickAdapter<Plist, BaseViewHolder> {

    public FriendPhotoVideoAdapter() {
        super(2131493413);
    }


    @Override
    public void convert(BaseViewHolder helper, Plist item) {
        if (item == null) {
            return;
        }
        ImageView imageView = helper.getView(2131297162);
        FriendVideoView videoView = helper.getView(R.id.videoView);
        ImageView playIco = helper.getView(R.id.iv_play);
        // Entries with a video use their src picture when there is one; without it, the video URL
        // itself is loaded, with the avatar as the fallback image.
        if (!TextUtils.isEmpty(item.realmGet$avatar_video())) {
            if (TextUtils.isEmpty(item.realmGet$src())) {
                GlideImageLoader.loadImageWithFallback(item.realmGet$avatar_video(), imageView, imageView.getContext(), item.realmGet$avatar());
            } else {
                GlideImageLoader.loadImageWithScale(item.realmGet$src(), imageView, ImageView.ScaleType.CENTER_INSIDE);
            }
        } else {
            // Only photo entries force the image visible; the video branches leave its visibility
            // as it was.
            imageView.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImageWithScale(item.realmGet$src(), imageView, ImageView.ScaleType.CENTER_INSIDE);
        }
        // Registered on every bind; the library delivers these clicks to the adapter's item-child
        // click listener.
        helper.addOnClickListener(R.id.videoView);
        helper.addOnClickListener(R.id.iv_play);
    }
}
