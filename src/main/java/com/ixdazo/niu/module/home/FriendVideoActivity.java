/*
 * Shows one user's profile media as a horizontally paged gallery, with a thumbnail strip kept in
 * step. The page that is fully visible plays its video or pauses; the screen also shows name, age,
 * tag icons, a mute toggle and a video-call button. init wires both lists and asks the presenter
 * for the user, which answers through showGiftUser. showGiftUser stores userInfo and gives both
 * adapters the same album list, so positions in userInfo.album_photo.album, the pager and the
 * strip all line up. Scrolling then drives playback through the shared friendVideoView and
 * coverImage fields, which point at views inside the current page, and leaving the screen stops
 * and releases that player.
 */
package com.ixdazo.niu.module.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdazo.niu.module.home.adapter.FriendPhotoVideoAdapter;
import com.ixdazo.niu.module.home.adapter.FriendvidoAdapter;
import com.ixdazo.niu.module.home.manager.HorizontalRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.UserInfo;

import app.logging.LogDispatcher;
import app.video.floatplayer.FloatVideoPlayer;
import app.video.floatplayer.FloatVideoPlayer.PlayerListener;
import app.rentania.view.GiftView;
import app.nearby.presenter.UserGiftPresenter;
import app.base.window.ActivityStack;
import app.util.ImageLoader2;
import app.util.StatusBarUtil;
import app.util.ScreenUtil;
import app.navigation.IntentNavigator;
import app.session.CallHelper;
import app.util.glide.GlideImageLoader;

import java.util.List;

public class FriendVideoActivity extends BaseActivity implements GiftView, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, HorizontalRecyclerView.GlideListener, PlayerListener {
    @BindView(R.id.iv_hander)
    public RoundedImageView ivHander;
    @BindView(R.id.rl_hander)
    public RelativeLayout rlHander;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_age)
    public TextView tvAge;
    @BindView(R.id.iv_vido)
    public TextView ivVido;
    @BindView(R.id.friend_vieorl)
    public RecyclerView friendVieorlview;

    @BindView(R.id.recycler_view)
    public HorizontalRecyclerView recyclerView;
    @BindView(com.dalretec.modellib.R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.iv_mute)
    public ImageView iv_mute;

    public UserGiftPresenter presenter;

    public FriendPhotoVideoAdapter photoVideoAdapter;
    /**
     * Player view inside the page found fully visible at the last scroll; null until onScrolled
     * first finds one, and again after onDestroy.
     */
    public com.ixdazo.niu.module.home.manager.FriendVideoView friendVideoView;
    /**
     * Cover image from that same page, hidden while its video plays.
     */
    public ImageView coverImage;
    public UserInfo userInfo;
    public String friendId;
    /**
     * Flipped by each tap on a page child; it starts false, so the first tap pauses and shows the
     * cover and the next tap resumes.
     */
    public boolean isPlaying;
    /**
     * Makes the pause on a page without video happen once per change of page: a video start sets
     * it true and the first pause sets it false.
     */
    public boolean shouldPauseVideo = true;//是否暂停视频
    public FriendvidoAdapter friendVideoAdapter;
    @BindView(R.id.flag_layout)
    public LinearLayout flagLayout;

    @Override
    public int getContentViewId() {
        // Sets up a translucent status bar with light text as a side effect of supplying the
        // layout id.
        StatusBarUtil.setTranslucentDefault(this);
        isStatusBarTextBlack = false;
        return R.layout.activity_play_video;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void releaseAndFinish() {
        // When no FriendDetailsActivity is on the stack, the details screen is opened first so
        // closing lands on it; otherwise the screen just finishes with the anim_null enter
        // animation. The page player is stopped and released before finish on both paths.
        if (!ActivityStack.getInstance().hasActivity(FriendDetailsActivity.class)) {
            IntentNavigator.openFriendDetailsFinish(this, friendId);
            if (null != friendVideoView) {
                friendVideoView.stop();
                friendVideoView.release();
            }
            finish();
        } else {
            if (null != friendVideoView) {
                friendVideoView.stop();
                friendVideoView.release();
            }
            finish();
            overridePendingTransition(R.anim.anim_null, 0);
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // friendId stays null if the extra is missing, and the call button then does nothing.
            friendId = intent.getStringExtra("friendid");
        }

        // The presenter reports back through the GiftView methods of this class, mainly
        // showGiftUser.
        presenter = new UserGiftPresenter(this);
        FloatVideoPlayer.getInstance().setPlayerListener(this);

        friendVideoAdapter = new FriendvidoAdapter();
        LinearLayoutManager vidomanager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        friendVieorlview.setLayoutManager(vidomanager);
        friendVieorlview.setAdapter(friendVideoAdapter);


        photoVideoAdapter = new FriendPhotoVideoAdapter();
        photoVideoAdapter.setOnItemChildClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setUpGlideListener(this);
        recyclerView.setAdapter(photoVideoAdapter);
        // PagerSnapHelper makes each fling settle on a single page, so after a swipe one page
        // becomes completely visible and onScrolled can find it.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);// 将SnapHelper附着到RecyclerView上
        // 滑动时播放第一个完整可见条目的视频，没有视频时暂停播放
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogDispatcher.log("onScrollStateChanged", newState+"");
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Is -1 mid-swipe when no item is fully visible; nothing changes until a page
                // settles.
                int pos = manager.findFirstCompletelyVisibleItemPosition();
                if (pos < 0) {
                    return;
                }
                BaseViewHolder baseViewHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(pos);
                if (baseViewHolder == null) {
                    return;
                }

                // Both views are looked up by id in that page's holder and kept in fields for the
                // mute button, page taps and onStop.
                friendVideoView = baseViewHolder.getView(R.id.videoView);
                coverImage = baseViewHolder.getView(R.id.iv_videocover);
                // 判断是否有视频地址
                if (!TextUtils.isEmpty(userInfo.album_photo.album.get(pos).avatar_video)
                        && null != friendVideoView) {
                    friendVideoView.setVisibility(View.VISIBLE);
                    friendVideoView.play(userInfo.album_photo.album.get(pos).avatar_video,
                            iv_mute.isSelected() ? 100 : 0, true);
                    coverImage.setVisibility(View.GONE);//视频播放，iv_cover 视频封面不现实
                    Log.d(" videoView", " videoView.start");
                    shouldPauseVideo = true;
                } else if (null == coverImage || null == friendVideoView)
                    return;
                else {
                    // Example: video page 0 plays and sets the flag; swiping to photo page 1
                    // pauses once and clears it; further scroll events on page 1 do nothing until
                    // a video page plays again.
                    if (shouldPauseVideo) {
                        friendVideoView.setPaused(true);
                        Log.d(" videoView", " videoView.pause");
                        shouldPauseVideo = false;
                    }
                }
                // Moves the thumbnail highlight to the shown page; the early returns above skip
                // this.
                friendVideoAdapter.setSelectedPosition(pos);
            }
        });
        presenter.loadGiftUser(friendId, false);

        friendVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int positio) {
                Plist plistBean = userInfo.album_photo.album.get(positio);
                if (plistBean == null) {
                    return;
                }
                // Tapping the highlighted thumbnail does nothing; any other one scrolls the pager,
                // whose onScrolled then plays or pauses and moves the highlight.
                if (friendVideoAdapter.getSelectedPosition() == positio)
                    return;
                recyclerView.scrollToPosition(positio);
            }
        });


        ivClose.setOnClickListener(this);
        rlHander.setOnClickListener(this);
        ivVido.setOnClickListener(this);
        iv_mute.setOnClickListener(this);
        findViewById(R.id.iv_close1).setOnClickListener(this);
    }

    @Override
    public void initView() {
        View statusbar = findViewById(R.id.view_status);
        RelativeLayout.LayoutParams statusBarLp = (RelativeLayout.LayoutParams) statusbar.getLayoutParams();
        // Pushes the status-bar spacer down by the status bar height, since the translucent status
        // bar is drawn over the content.
        statusBarLp.topMargin = ScreenUtil.getStatusBarHeight(getMContext());
        statusbar.setLayoutParams(statusBarLp);
    }


    /**
     * Static, so the one-second throttle is shared by every instance of this screen.
     */
    public static long lastClickTime;

    /**
     * 是否允许点击（距上次点击至少1秒）
     */
    public static boolean isClickAllowed() {
        // Example: last accepted click at 4000 ms, tap at 4600 is rejected and the mark is kept,
        // so a tap at 5000 is accepted and becomes the new mark.
        if (System.currentTimeMillis() - lastClickTime >= 1000) {
            lastClickTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showGiftUser(UserInfo userInfo) {
        // Kept for the scroll and thumbnail handlers, which index its album.
        this.userInfo = userInfo;
        bindUserInfo(userInfo);
    }

    @Override
    public void showMyGifts(List<MyGift> data) {

    }

    /**
     * 绑定用户数据
     *
     * @param user
     */
    @SuppressLint("SetTextI18n")
    public final void bindUserInfo(UserInfo user) {
        addFlagIcons(user.tags);
        GlideImageLoader.loadImage(user.avatar, ivHander);
        tvAge.setBackgroundResource(user.gender == 1 ? R.drawable.bg_male_age : R.drawable.bg_female_age);
        tvName.setText(user.nickname);
        tvAge.setCompoundDrawablesWithIntrinsicBounds(user.gender == 1 ? R.drawable.ic_sex_male : R.drawable.ic_sex_female, 0, 0, 0);
        tvAge.setText(String.valueOf(user.age));
        tvAge.setVisibility(View.VISIBLE);
        // When the cache reports limited, the button shows no rate; otherwise the user's
        // videoRateText is appended.
        if (DbCacheManager.getInstance().limited()) {
            ivVido.setText("开始约会");
        } else {
            ivVido.setText("开始约会 （" + user.videoRateText + "）");
        }

        ivVido.setVisibility(View.VISIBLE);
        // The call button is hidden when viewing one's own profile.
        if (UserBiz.getUserInfo().userid.equals(user.userid)) {
            ivVido.setVisibility(View.GONE);
        }

        // Changes the user's album list in place: the profile video becomes item 0, with its
        // pictures as the cover source.
        if (!TextUtils.isEmpty(user.avatar_video)) {
            Plist plistBean = new Plist();
            plistBean.avatar_video = user.avatar_video;
            plistBean.src = user.avatar_video_pictures;
            plistBean.avatar = user.avatar;
            user.album_photo.album.add(0, plistBean);
        }
        // A user with no album and no profile video still gets one page showing the avatar, so the
        // list is not empty after this point. Example: a profile video plus two album photos gives
        // three pages and a visible strip; no video and no photos gives one avatar page and a
        // hidden strip.
        if (user.album_photo.album.isEmpty()) {
            Plist data = new Plist();
            data.src = user.avatar;
            user.album_photo.album.add(data);
        }
        if (!user.album_photo.album.isEmpty()) {
            friendVideoAdapter.setNewData(user.album_photo.album);
            // With a single page there is nothing to pick, so the thumbnail strip is hidden.
            if (user.album_photo.album.size() <= 1) {
                friendVieorlview.setVisibility(View.GONE);
            }
            photoVideoAdapter.setNewData(user.album_photo.album);
        } else {
            friendVieorlview.setVisibility(View.GONE);
        }
    }

    public final void addFlagIcons(List<IconInfo> tags) {
        // Cleared first so binding again does not add a second row of icons.
        flagLayout.removeAllViews();
        if (null == tags || tags.isEmpty()) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (int i = 0; i < tags.size(); i++) {
            ImageView imageView = new ImageView(this);
            IconInfo flagBean = tags.get(i);
            // Tag sizes are in dp and converted to pixels for the loader; at density 2.0 a 16x12
            // tag loads at 32x24 px.
            int iconW = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, flagBean.w, dm);
            int iconH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, flagBean.h, dm);
            ImageLoader2.loadImage(flagBean.url, imageView, iconW, iconH);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flagLayout.addView(imageView, layoutParams);
        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The throttle runs after super.onClick, so the base class still sees every click.
        if (!isClickAllowed()) {
            return;
        }
        switch (view.getId()) {
            // This close only finishes; iv_close1 goes through releaseAndFinish, which also
            // handles the details screen and the player.
            case com.dalretec.modellib.R.id.iv_close:
                finish();
                break;
            case R.id.rl_hander:
                IntentNavigator.openFriendDetails(this, friendId);
                break;
            case R.id.iv_vido:
                UserBiz.getUserInfo();
                if (friendId == null) {
                    return;
                }
                CallHelper.callUser(this, friendId, AVChatType.VIDEO);
                break;
            case R.id.iv_mute:
                // Selected means sound on: the floating player is unmuted, the current page video
                // goes to volume 100 and the strip adapter is set not checkable; unselected
                // reverses each. The adapter is refreshed so thumbnails redraw.
                iv_mute.setSelected(!iv_mute.isSelected());
                FloatVideoPlayer.getInstance().setMuted(!iv_mute.isSelected());
                if (null != friendVideoView) {
                    friendVideoView.setVolume(iv_mute.isSelected() ? 100f : 0f);
                }
                friendVideoAdapter.setCheckable(!iv_mute.isSelected());
                friendVideoAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_close1:
                releaseAndFinish();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback and releases the player however the screen was left.
        if (null != friendVideoView) {
            friendVideoView.stop();
            friendVideoView.release();
        }
        // Cleared so that any later call sees no player.
        friendVideoView = null;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        if (adapter == null) {
            return;
        }
        Plist item = (Plist) adapter.getItem(i);
        if (item == null) {
            return;
        }
        if (!TextUtils.isEmpty(((Plist) adapter.getItem(i)).avatar_video)) {
            if (null != friendVideoView) {
                if (isPlaying) {
                    friendVideoView.setPaused(false);
                    coverImage.setVisibility(View.GONE);
                } else {
                    coverImage.setVisibility(View.VISIBLE);
                    friendVideoView.setPaused(true);
                }
                isPlaying = !isPlaying;
            }
        }
    }

    /**
     * Called from onStop. It pauses the current player and shows the cover, but only when there is
     * data, page 0's holder exists, page 0 has a video and the cover is hidden; otherwise it
     * returns without change.
     */
    public final void resumeFirstVideo() {

        BaseViewHolder baseHotTagHolder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
        if (photoVideoAdapter.getData().size() == 0 || null == baseHotTagHolder || TextUtils.isEmpty(photoVideoAdapter.getData().get(0).avatar_video)
                || coverImage.getVisibility() != View.GONE) {
            return;
        }
        friendVideoView.setPaused(true);
        coverImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        resumeFirstVideo();
    }
}
