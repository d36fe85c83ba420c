/*
 * Binds each post into a full-size detail row: the first picture as a background, then either a
 * video area or a swipeable picture pager, followed by counters, the nickname, button visibility
 * and click targets. Touches on the video area or on any pager page are consumed by
 * ForwardingTouchListener and handed to the callback given to setOnTouchEventCallback. That
 * callback is read at touch time, so it may be set or replaced after rows are bound. Each pager
 * page change sends a "current/total" string to the FaceResultCallback, and readOnly hides the
 * gift and comment buttons in every row.
 */
package com.ixdazo.niu.module.dynamic.adapter;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.demo.R;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import d.o.a.g.callback.FaceResultCallback;

import app.util.glide.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DynamicDetailAdapter extends BaseQuickAdapter<DynamicModel, BaseViewHolder> {
    /**
     * Receives the page indicator text each time the picture pager selects a page; when null, page
     * changes are not reported.
     */
    public final FaceResultCallback indicatorListener;
    public final boolean readOnly;
    /**
     * Read on every touch instead of being captured at bind time, so replacing it also affects
     * listeners that are already attached.
     */
    public OnTouchEventCallback touchCallback;

    public DynamicDetailAdapter(FaceResultCallback indicatorListener, boolean readOnly) {
        super(2131493177);
        this.indicatorListener = indicatorListener;
        this.readOnly = readOnly;
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicModel model) {
        // A null model returns before anything is bound, so a recycled row keeps whatever an
        // earlier item put in it.
        if (model == null) {
            return;
        }
        ViewPager viewPager = helper.getView(R.id.vp_picture);
        // Posts with no pictures stop here, before any text, counters or click targets are bound.
        // Video posts also need at least one picture, because the first picture is used as the
        // video's background.
        if (model.realmGet$picturelist() == null || model.realmGet$picturelist().isEmpty()) {
            return;
        }
        GlideImageLoader.loadImageWithScale(model.realmGet$picturelist().get(0), (ImageView) helper.getView(R.id.iv_background), ImageView.ScaleType.CENTER_INSIDE);
        // A non-empty video URL picks the video layout, which gets a touch-forwarding wrapper and
        // no pager. Picture posts get a new pager adapter on every bind.
        boolean hasVideo = !TextUtils.isEmpty(model.realmGet$video_url());
        if (hasVideo) {
            helper.getView(R.id.rl_video_wrapper).setOnTouchListener(new ForwardingTouchListener());
        } else {
            setupPictureViewPager(model, viewPager);
        }

        // An empty user id ends binding here, after the media is set up but before text,
        // visibility and click targets are bound.
        if (TextUtils.isEmpty(model.realmGet$userid())) {
            return;
        }
        // Follow and gift buttons never show on the user's own posts, and the follow button is
        // also hidden once isfollowed is 1.
        boolean isMyself = model.realmGet$userid().equals(UserBiz.getUserInfo().realmGet$userid());
        // The background image shows only for video posts and the pager only for picture posts, so
        // exactly one media view is visible. addOnClickListener registers the ids so that taps
        // reach the adapter's child-click listener along with the row position.
        helper
                .setText(R.id.tv_views, String.valueOf(model.realmGet$views()))
                .setText(R.id.tv_share_num, String.valueOf(model.realmGet$shares()))
                .setText(R.id.tv_likes, String.valueOf(model.realmGet$praises()))
                .setText(com.dalretec.modellib.R.id.tv_content, String.valueOf(model.realmGet$description()))
                .setText(com.netease.yunxin.nertc.nertcvideocall.R.id.tv_nick, String.valueOf(model.realmGet$nickname()))
                .setVisible(R.id.iv_add_friend, !isMyself && model.realmGet$isfollowed() != 1)
                .setVisible(R.id.iv_gift, !isMyself && !readOnly)
                .setVisible(R.id.rl_video_wrapper, hasVideo)
                .setVisible(R.id.iv_background, hasVideo)
                .setVisible(R.id.vp_picture, !hasVideo)
                .setVisible(R.id.iv_lock, model.realmGet$locked() == 1)
                .setVisible(R.id.iv_comment, !readOnly)
                .setImageResource(R.id.iv_like, model.realmGet$praised() == 1 ? 2131624149 : 2131624148)
                .setImageResource(R.id.iv_lock, hasVideo ? 2131624203 : 2131624145)
                .addOnClickListener(R.id.iv_gift)
                .addOnClickListener(2131297056)
                .addOnClickListener(2131298331)
                .addOnClickListener(R.id.iv_comment)
                .addOnClickListener(R.id.iv_add_friend);
        GlideImageLoader.loadCircleImage(model.realmGet$avatar(), (ImageView) helper.getView(2131297056));
        updateLockIcon(helper.getView(R.id.iv_video), model.realmGet$locked());
    }

    /**
     * Only locked == 1 selects the first image, and only 0 hides the view. For example, a value of
     * 2 stays visible and shows the second image.
     */
    public final void updateLockIcon(ImageView ivVideo, int locked) {
        ivVideo.setImageResource(locked == 1 ? 2131624119 : 2131624185);
        ivVideo.setVisibility(locked == 0 ? View.GONE : View.VISIBLE);
    }

    public final void setupPictureViewPager(DynamicModel model, ViewPager viewPager) {
        // Builds one full-size ImageView per picture URL, and each one consumes its touches and
        // forwards them.
        List<View> listViews = new ArrayList<>();
        if (model.realmGet$picturelist() == null || model.realmGet$picturelist().isEmpty()) return;
        for (int i = 0; i < model.realmGet$picturelist().size(); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            GlideImageLoader.loadImageWithScale(model.realmGet$picturelist().get(i), imageView, ImageView.ScaleType.CENTER_INSIDE);
            listViews.add(imageView);
            imageView.setOnTouchListener(new ForwardingTouchListener());
        }
        DynamicDetailAdapter.PictureAdapter mAdapter = new DynamicDetailAdapter.PictureAdapter();
        mAdapter.setData(listViews);
        viewPager.setAdapter(mAdapter);
        // The listener from an earlier bind is stored as a tag on the pager under its own id.
        // Removing it first stops a recycled pager from collecting listeners that would report
        // counts for earlier posts.
        Object oldListener = viewPager.getTag(R.id.vp_picture);
        if (oldListener instanceof ViewPager.OnPageChangeListener) {
            viewPager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) oldListener);
        }
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page positions are zero-based, so selecting the second of three pictures reports
                // "2/3".
                int index = position + 1;
                if (indicatorListener != null) {
                    // Reports the page indicator as "current/total"
                    indicatorListener.onResult(String.format("%s/%s", index, model.realmGet$picturelist().size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        // The listener is stored as a tag before it is added, so the next bind of this pager can
        // find it and remove it.
        viewPager.setTag(R.id.vp_picture, pageListener);
        viewPager.addOnPageChangeListener(pageListener);

    }

    public void setOnTouchEventCallback(OnTouchEventCallback touchCallback) {
        this.touchCallback = touchCallback;
    }

    public interface OnTouchEventCallback {
        void handleTouch(MotionEvent event);
    }

    /**
     * Pages are the prebuilt views themselves, and each page's key object is its own view, which
     * is why isViewFromObject compares identity.
     */
    public class PictureAdapter extends PagerAdapter {

        public List<View> views;

        @Override
        public int getCount() {
            // setData must run before the pager asks for the count, because views starts unset.
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // A destroyed page is only detached from the container. Its view stays in the list,
            // and instantiateItem adds it again when the user scrolls back.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        public void setData(List<View> listViews) {
            views = listViews;
            notifyDataSetChanged();
        }
    }

    /**
     * Returning true claims the whole gesture for the touched view, so it also receives the later
     * move and up events. Each of those events is forwarded as well.
     */
    public class ForwardingTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            // Forward the event to the registered touch callback
            if (touchCallback != null) {
                touchCallback.handleTouch(event);
            }

            // Consume the touch event
            return true;
        }
    }
}
