package com.ixdazo.niu.module.blogs;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;

/**
 * Pictures of a post (or the cover of its video) in a list of spanCount columns: 1 is one large
 * picture, 3 is the grid, 4 is the small horizontal strip of a user card.
 */
public class BlogPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Views are built in code, so framework ids serve as their ids.
     */
    public static final int ID_PIC = android.R.id.icon;
    public static final int ID_PLAY = android.R.id.icon1;

    public final int spanCount;
    public String videoUrl;
    public List<String> masterMap;

    public BlogPicAdapter(int spanCount) {
        // Layout id 0 because onCreateDefViewHolder builds each cell itself.
        super(0, new ArrayList<String>());
        this.spanCount = spanCount;
    }

    public BlogPicAdapter(String videoUrl, int spanCount, List<String> pictures) {
        this(spanCount);
        setMedia(videoUrl, pictures);
    }

    public void setMedia(String videoUrl, List<String> pictures) {
        this.videoUrl = videoUrl;
        // Keeps a copy of the list, so later changes to the caller's list don't reach the adapter;
        // null becomes an empty list.
        setNewData(pictures == null ? new ArrayList<String>() : new ArrayList<>(pictures));
    }

    public void setPicData(String videoUrl, List<String> pictures) {
        setMedia(videoUrl, pictures);
    }

    /**
     * Its first entry replaces every cell's image when the post has a video.
     */
    public void setMasterMap(List<String> masterMap) {
        this.masterMap = masterMap;
        notifyDataSetChanged();
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<String> getPictureUrls() {
        return getData();
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        FrameLayout layout = new FrameLayout(parent.getContext());
        int size;
        // Cell size by span: 1 is 200 dp, 4 is an 80 dp square with a 5 dp gap, others divide the
        // width, e.g. 1080 px / 3 = 360 px.
        if (spanCount == 1) {
            size = ScreenUtil.dpToPx(200);
        } else if (spanCount == 4) {
            size = ScreenUtil.dpToPx(80);
        } else {
            // Before the parent is measured, the screen width stands in.
            int width = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() : ScreenUtil.screenWidth;
            size = width / spanCount;
        }
        // Only the strip has a fixed width; other cells fill the column and take the height.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(spanCount == 4 ? size : ViewGroup.LayoutParams.MATCH_PARENT, size);
        if (spanCount == 4) {
            params.rightMargin = ScreenUtil.dpToPx(5);
        }
        layout.setLayoutParams(params);
        ImageView picture = new ImageView(parent.getContext());
        picture.setId(ID_PIC);
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(picture, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView play = new ImageView(parent.getContext());
        play.setId(ID_PLAY);
        play.setImageResource(android.R.drawable.ic_media_play);
        layout.addView(play, new FrameLayout.LayoutParams(ScreenUtil.dpToPx(40), ScreenUtil.dpToPx(40), Gravity.CENTER));
        return createBaseViewHolder(layout);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        boolean video = !TextUtils.isEmpty(videoUrl);
        String image = item;
        // For a video, the first non-empty masterMap entry is shown; otherwise the item itself.
        if (video && masterMap != null && !masterMap.isEmpty() && !TextUtils.isEmpty(masterMap.get(0))) {
            image = masterMap.get(0);
        }
        GlideImageLoader.loadImage(image, (ImageView) helper.getView(ID_PIC));
        // The play icon shows only for a video post.
        helper.setGone(ID_PLAY, video);
    }
}
