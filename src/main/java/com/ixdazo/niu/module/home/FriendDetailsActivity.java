/*
 * Shows a user's profile page, either another user's or the signed-in user's own, chosen by the
 * "friendid" intent extra. init reads the id, draws any in-memory cached Friend at once, then
 * calls loadUserData. loadUserData fetches the full UserInfo, hands it to applyUserInfo to fill
 * the header, tabs, tags, guard bar and buttons, and then requests the user's gifts for the gift
 * page. The shared fields userInfo, isSelf and friendId drive the later actions: follow,
 * blacklist, greeting, video call and sending the own we_chat ID, and most of these return early
 * while userInfo is null. onResume reloads after a video call was started, or on the own page
 * after needRefresh was set.
 */
package com.ixdazo.niu.module.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixdazo.niu.R;
import com.ixdazo.niu.adapter.UserVerifyAdapter;
import com.ixdazo.niu.module.blogs.FriendBlogView;
import com.ixdazo.niu.module.home.adapter.FriendUserTagAdapter;
import com.ixdazo.niu.utils.AppBarStateChangeListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.guard.GuardUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.modellib.biz.GiftBiz;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.HomeAdapterRefreshEvent;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyGift;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserInfo_Growing;
import com.dalretec.modellib.data.model.msg.SendMsgResult;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.dialog.MessageDialog;
import app.dialog.WeChatCopyDialog;
import app.util.ScreenUtil;
import app.util.ClickGuard;
import app.util.ImageLoader2;
import app.util.ScreenUtil;
import app.util.StatusBarUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.base.lib.dialog.PopupDialog;
import app.loading.LoadingDialog2;
import app.navigation.IntentNavigator;
import app.session.CallHelper;
import app.deeplink.UriRouter;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;
import app.base.lib.util.bus.EventBus;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.doikki.videoplayer.player.VideoView;

public class FriendDetailsActivity extends BaseActivity {

    /**
     * Passed to the P2P session's gift button listener in onViewClicked. It keeps the latest gift
     * message in pendingGiftMsg, which is handed back on the next gift click, and plays the
     * animation for each sent gift. getSpend always reports 0.
     */
    public final GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public int getSpend() {
            return 0;
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg giftChatMsg) {
            // A null gift leaves both pendingGiftMsg and the animation view untouched.
            if (giftChatMsg == null) {
                return;
            }
            pendingGiftMsg = giftChatMsg;
            showGiftAnimation(pendingGiftMsg);
        }

        @Override
        public void onGiftDismiss(GiftChatMsg giftChatMsg) {
            // Unlike onSendGiftMsg there is no null check, so a dismissal with null clears the
            // pending gift.
            pendingGiftMsg = giftChatMsg;
        }
    };

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.scrollView)
    public JudgeNestedScrollView scrollView;
    @BindView(R.id.flag_layout)
    public LinearLayout flagLayout;
    @BindView(R.id.title_bar)
    public TitleLayout mTitleBar;
    @BindView(R.id.v_glob_anim)
    public GlobalAnimView vGlobAnim;
    @BindView(R.id.btn_video)
    public Button btnVideo;
    @BindView(R.id.btn_chat)
    public Button btn_chat;
    @BindView(R.id.btn_gift)
    public Button btn_gift;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.guard_bar)
    public View guardBar;
    @BindView(R.id.ic_guard)
    public ImageView ic_guard;
    @BindView(R.id.guard_layout)
    public RelativeLayout guard_layout;
    @BindView(R.id.guard_tips)
    public TextView guard_tips;
    @BindView(R.id.guarded_name)
    public TextView guarded_name;
    @BindView(R.id.tv_weixin)
    public TextView tv_weixin;
    @BindView(R.id.ivGuardCover)
    public ImageView ivGuardCover;
    @BindView(R.id.ivGuard)
    public RoundedImageView ivGuard;
    @BindView(R.id.level_iv)
    public ImageView level_iv;
    @BindView(R.id.line_tv)
    public TextView line_tv;
    @BindView(R.id.status_iv)
    public ImageView status_iv;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.vp_content)
    public ViewPager vp_content;
    @BindView(R.id.sign_tv)
    public TextView sign_tv;
    @BindView(R.id.tags_rv)
    public RecyclerView tags_rv;
    @BindView(R.id.verify_rv)
    public RecyclerView verify_rv;
    @BindView(R.id.video_rl)
    public View video_rl;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appbar_layout;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_video_price)
    public TextView tvVideoPrice;
    @BindView(R.id.tv_audio_price)
    public TextView tvAudioPrice;
    @BindView(R.id.btn_greet_loog)
    public Button btn_greet_loog;
    @BindView(R.id.say_hello)
    public Button say_hello;
    /**
     * Bottom action bar, which init hides on the own profile and shows for other users.
     */
    @BindView(2131296457)
    public View mBottomBar;
    @BindView(R.id.ll_weixin)
    public LinearLayout ll_weixin;
    @BindView(R.id.fl_videoHead)
    public FrameLayout flVideoHead;
    @BindView(R.id.tv_fou2)
    public TextView tv_foll;
    /**
     * Entry for posting a dynamic. It is visible only on the own profile, and its click opens the
     * post screen.
     */
    @BindView(2131297851)
    public View ll_blog_send;
    @BindView(R.id.btn_weCode)
    public Button btn_weCode;
    @BindView(R.id.btn_follow)
    public Button mBtnFollow;
    @BindView(R.id.flag2_layout)
    public LinearLayout flag2Layout;
    @BindString(R.string.gender_female)
    public String female;
    @BindString(R.string.gender_male)
    public String male;

    /**
     * Index of the tab whose title is currently enlarged. onPageSelected shrinks this title back
     * to 16 before enlarging the new one, so the value must always match the shown page.
     */
    public int currentTabIndex = 0;


    public UserVerifyAdapter verifyAdapter;
    public FriendUserTagAdapter tagAdapter;


    /**
     * Pager pages created in initView, in the order album, video, gift, blog. getPageTitle and the
     * index-based calls in applyUserInfo rely on that order.
     */
    public FriendGiftView giftView;

    public FriendAlbumView albumView;

    public FriendVideoView friendVideoView;

    public FriendBlogView blogView;


    /**
     * Titles read by getPageTitle. applyUserInfo rewrites aboutTabTitle and dynamicTabTitle (with
     * the post count) and pushes all four into the tab views.
     */
    public String albumTabTitle;
    public String videoTabTitle;
    public String aboutTabTitle;
    public String dynamicTabTitle;

    /**
     * True when friendId equals the signed-in user's id. Set in init, it picks the own-profile
     * request in loadUserData and the own-page controls.
     */
    public boolean isSelf;
    /**
     * Viewed user's profile, set by applyUserInfo. It stays null until the first load succeeds,
     * and it may be set back to null when a load returns none.
     */
    public UserInfo userInfo;
    /**
     * Signed-in user's cached profile, read once in init to decide isSelf.
     */
    public UserInfo myUserInfo;
    /**
     * Set from outside through setNeedRefresh and cleared by loadUserData. On its own it triggers
     * a reload in onResume only on the own profile.
     */
    public boolean needRefresh;
    /**
     * Viewed user's id copied from userInfo in applyUserInfo, and used by the copy-we_chat click.
     * It is null before the first successful load.
     */
    public String currentUserId;
    /**
     * Latest gift message reported by giftShopListener. It is passed back to the gift button
     * listener on the next gift click.
     */
    public GiftChatMsg pendingGiftMsg;
    public PopupDialog popupDialog;
    public LoadingDialog2 loadingDialog;

    public VideoView videoView;
    /**
     * Set after a video call is started so that the next onResume reloads the profile on any page.
     * loadUserData clears it.
     */
    public boolean videoCallPending;
    public ViewPagerAdapter pagerAdapter;
    /**
     * Friend found in the in-memory cache by init and used to draw the header before the network
     * result. onDestroy deletes the cache entry only when this is non-null.
     */
    public Friend friend;
    /**
     * Cleared in sendChatMessage once the app server accepts a message.
     */
    public IMMessage pendingMessage;

    /**
     * Target user id from the intent. It stays null when the extra is absent, and init then closes
     * the screen.
     */
    public String friendId = null;

    /**
     * Before returning the layout, makes the status bar transparent on Lollipop and later and
     * applies the dark status bar setting.
     */
    @Override
    public int getContentViewId() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setTransparentWithAlpha(this, 0);
        }
        StatusBarUtil.setDarkStatusBar(true, this);
        return R.layout.activity_friend_detail;
    }

    /**
     * Sets up the screen for either the own profile or another user's profile, then starts the
     * first load. Every step after the id check depends on a signed-in user being cached.
     */
    @Override
    public void init() {
        Intent data = getIntent();
        if (data != null) {
            friendId = data.getStringExtra("friendid");
        }

        // Without an id nothing can be requested, so the screen shows an error toast and closes at
        // once.
        if (TextUtils.isEmpty(friendId)) {
            ToastUtil.showToastRes(R.string.param_error);
            finish();
            return;
        }

        // Both branches hide the gift button, so it stays gone whatever limited() returns.
        if (DbCacheManager.getInstance().limited()) {
            btn_gift.setVisibility(View.GONE);
        } else {
            //todo 隐藏详情页的手动发礼物接口
            btn_gift.setVisibility(View.GONE);
        }

        myUserInfo = UserBiz.getUserInfo();
        // Without a signed-in user, init returns before loadingDialog is created and before
        // loadUserData runs, so the page stays unbound.
        if (myUserInfo == null) {
            return;
        }

        isSelf = friendId.equals(myUserInfo.realmGet$userid());

        // The own page gets an edit text action and other users get a more-options icon. onClick
        // maps these to profile editing and report().
        if (isSelf) {
            mTitleBar.setRightText(R.string.edit,this);
        } else {
            mTitleBar.setRightImage(R.mipmap.ic_more_option,this);
            // Asks the UI kit's user info provider to fetch the viewed user with no callback, so
            // nothing here waits for the result.
            NimUIKit.getUserInfoProvider().getUserInfoAsync(friendId, null);
        }

        mBottomBar.setVisibility(isSelf ? View.GONE : View.VISIBLE);

        ll_blog_send.setVisibility(isSelf ? View.VISIBLE : View.GONE);

        friend = DbCacheManager.getInstance().getFriendInMemory(friendId);

        // Draws the cached header right away. The network result in applyUserInfo later overwrites
        // the same views.
        if (friend != null) {
            bindFriend(friend);
        }

        // Must exist before loadUserData, which shows it immediately.
        loadingDialog = new LoadingDialog2(this);

        loadUserData();
    }

    /**
     * Builds the muted, looping header video view, the collapsing title bar behaviour, the
     * verification list, the four-page pager with its tab titles and the horizontal tag list. init
     * runs afterwards and fills them.
     */
    @Override
    public void initView() {
        UMengAgentUtil.putActivityEventType("detail");
        isStatusBarTextBlack = false;

        if(DbCacheManager.getInstance().limited()){
            tvVideoPrice.setVisibility(View.GONE);
        }else{
            tvVideoPrice.setVisibility(View.VISIBLE);
        }

        mTitleBar.setLeftButton(0,R.mipmap.ic_back_white,this);
        mTitleBar.setTitleText(0);

        // The video view fills its parent, loops and is muted. onResume starts it and onPause
        // pauses it.
        videoView = new VideoView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(layoutParams);
        videoView.setLooping(true);
        videoView.setVolume(0, 0);

        // Makes the head image square, as tall as the screen is wide.
        ivHead.getLayoutParams().height = ScreenUtil.screenWidth;

        setSupportActionBar(toolbar);

        scrollView.setNeedScroll(false);

        // The title bar takes the dark style only when fully collapsed. The expanded and
        // in-between states both keep the light style over the header image.
        appbar_layout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) { // 展开状态
                    refreshTitleBarStyle(false);
                } else if (state == State.COLLAPSED) { // 折叠状态
                    refreshTitleBarStyle(true);
                } else { // 中间状态
                    refreshTitleBarStyle(false);
                }
            }
        });

        verifyAdapter = new UserVerifyAdapter(getMContext());
        verify_rv.setAdapter(verifyAdapter);
        // Vertical scrolling is switched off, along with focus and nested scrolling, so the list
        // does not scroll on its own inside the page.
        verify_rv.setLayoutManager(new LinearLayoutManager(getMContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        verify_rv.setFocusable(false);
        verify_rv.clearFocus();
        verify_rv.setNestedScrollingEnabled(false);

        List<View> views = new ArrayList<>();
        giftView = new FriendGiftView(this);
        albumView = new FriendAlbumView(this);
        friendVideoView = new FriendVideoView(this);
        blogView = new FriendBlogView(this);
        albumTabTitle = "相册";
        videoTabTitle = "视频";
        aboutTabTitle = "关于TA";
        dynamicTabTitle = "动态 (0)";
        // Position 0 is the album title, 1 video, 2 about, and any other position gets the dynamic
        // title with its count.
        pagerAdapter = new ViewPagerAdapter() {
            @Override
            public CharSequence getPageTitle(int position) {

                if (position == 0) {
                    return albumTabTitle;
                }

                if (position == 1) {
                    return videoTabTitle;
                }

                if (position == 2) {
                    return aboutTabTitle;
                }

                return dynamicTabTitle;
            }
        };

        // This order must match getPageTitle and the indexes used in applyUserInfo:
        // setCurrentItem(1) for video, setCurrentItem(2) for the gift page, and title views 0 to
        // 3.
        views.add(albumView);
        views.add(friendVideoView);
        views.add(giftView);

        views.add(blogView);                  // 动态

        pagerAdapter.setData(views, null);
        vp_content.setAdapter(pagerAdapter);
        tabLayout.setViewPager(vp_content);

        refreshTitleBarStyle(false);

        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only tab 0 is set bold at start, so leaving it resets its typeface. The other
                // titles keep their default face.
                if (currentTabIndex == 0) {
                    tabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT);
                }

                // The previous title shrinks to 16 and the new one grows to 22. currentTabIndex
                // must be updated last, or the next change would shrink the wrong title.
                tabLayout.getTitleView(currentTabIndex).setTextSize(16);
                tabLayout.getTitleView(position).setTextSize(22);
                currentTabIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Start state: tab 0 is enlarged and bold, matching currentTabIndex 0.
        TextView textView = tabLayout.getTitleView(0);
        textView.setTextSize(22);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab clicks resize the titles but do not move currentTabIndex. Only
                // onPageSelected updates it.
                tabLayout.getTitleView(currentTabIndex).setTextSize(16);
                tabLayout.getTitleView(position).setTextSize(22);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        tabLayout.setCurrentTab(0);
        tabLayout.setSelected(true);

        tags_rv.setLayoutManager(new LinearLayoutManager(getMContext(), LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new FriendUserTagAdapter();
        tags_rv.setAdapter(tagAdapter);

    }


    /**
     * Title bar right actions. The icon, set for other users, opens the blacklist sheet. The text,
     * set on the own page, opens profile editing.
     */
    @Override
    @OnClick({R.id.iv_title_right, R.id.tv_title_right})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_title_right:
                report();
                break;
            case R.id.tv_title_right:
                IntentNavigator.openEditMain(this);
                break;
        }
    }

    /**
     * Only a RESULT_OK result with request code 101 is forwarded, and only to the blog page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                if (blogView != null) {
                    blogView.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Removes the cached Friend entry only when init found one, releases the player and drops the
     * reference.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (friend != null) {
            DbCacheManager.getInstance().deleteFriendInMemory(friendId);
        }

        if (videoView != null) {
            videoView.release();
        }
        videoView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The condition reads as (needRefresh && isSelf) || videoCallPending. A pending call
        // reloads any profile, but needRefresh alone reloads only the own page.
        if (needRefresh && isSelf || videoCallPending) {
            loadUserData();
        }
        videoView.start();
    }


    /**
     * Handles the header and bottom-bar buttons. btn_video and a second id share the video call
     * branch.
     */
    @OnClick({R.id.btn_video, R.id.btn_chat, R.id.ll_weixin, R.id.tv_fou2, R.id.fl_videoHead,
            2131297851, R.id.btn_greet_loog, 2131296551, 2131298314, R.id.btn_weCode, R.id.say_hello})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_video: // 视频聊天
            case 2131296551:
                // Rapid repeated taps return before the analytics event or the call.
                if (ClickGuard.isFastClick()) return;
                UMengAgentUtil.addMobileClickAgent(FriendDetailsActivity.this, "DetailsPage_VideoClick");
                if (userInfo != null) {
                    CallHelper.callGuarded(FriendDetailsActivity.this, userInfo.realmGet$userid(), AVChatType.VIDEO);
                    // Flags the call so that returning to this screen reloads the profile in
                    // onResume.
                    videoCallPending = true;
                }
                break;
            case R.id.btn_chat:
                if (userInfo == null) {
                    return;
                }
                UMengAgentUtil.addMobileClickAgent(FriendDetailsActivity.this, "DetailsPage_ChatClick");
                // When the intent carries ISP2P_JUMP as true, the page closes instead of starting
                // a new P2P session.
                if (getIntent().getBooleanExtra("ISP2P_JUMP", false)) {
                    finish();
                } else {
                    NimUIKit.startP2PSession(this, userInfo.realmGet$userid());
                }
                break;
            case R.id.tv_fou2: // 关注作者
                toggleFollow();
                break;
            case R.id.ll_weixin: // 复制微信
                if (ClickGuard.isFastClick()) return;
                copyWeChat(currentUserId);
                break;
            case 2131297851: // 发布动态
                IntentNavigator.openPostImgDynamic(this, 2);
                break;
            case R.id.fl_videoHead:
                IntentNavigator.openUserVideo(getMContext(), friendId);
                break;
            // Delegates to the P2P session's gift button listener. It passes the pending gift and
            // giftShopListener so that sent gifts are reported back to this page. Nothing happens
            // when the customization, its listener or userInfo is null.
            case 2131298314: { // 送礼物
                SessionCustomization p2pCustomization = SessionHelper.getP2pCustomization();
                if (p2pCustomization != null) {
                    SessionCustomization.GiftButtonClickListener giftClickListener = p2pCustomization.onSendGiftButtonClickListener;
                    if (giftClickListener != null && userInfo != null) {
                        giftClickListener.onClick(getMContext(), userInfo.realmGet$userid(), pendingGiftMsg,
                                MsgUserInfo.from(userInfo), giftShopListener);
                    }
                }
            }
            break;
            case R.id.btn_greet_loog:
                // A selected button means a greeting was already sent, because applyUserInfo and
                // sendGreeting both select it, so a second tap does nothing.
                if (!view.isSelected() && userInfo != null) {
                    // 发送打招呼
                    sendGreeting(userInfo.realmGet$userid());
                }
                break;
            case R.id.btn_weCode: {
                // This local userInfo is the signed-in user's cached profile and shadows the
                // field. The message is still addressed to this.userInfo, the viewed user.
                UserInfo userInfo = DbCacheManager.getInstance().getUserInfo();
                // With no own we_chat ID stored, the set-ID screen opens instead of sending, and
                // nothing happens if no router is registered.
                if (TextUtils.isEmpty(userInfo.realmGet$we_chat())) {
                    AppRouter router = AppRouterProvider.getNavigator();
                    if (router != null) {
                        router.openSetWeixin(this);
                    }
                } else {
                    CommonTextMsg commonTextmsg = new CommonTextMsg();
                    // The text_ext tag "we_chat" marks the custom message, and the same tag goes
                    // to sendChatMessage as msgType.
                    commonTextmsg.text_ext = "we_chat";
                    commonTextmsg.msg = userInfo.realmGet$we_chat();
                    final IMMessage message = FriendDetailsActivity.createMessage(this.userInfo.realmGet$userid(), commonTextmsg, SessionTypeEnum.P2P, null, null);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendChatMessage(message, "we_chat");
                        }
                    });
                }
            }
            break;
            // The same steps as the btn_weCode branch: sends the own we_chat ID to the viewed
            // user, or opens the set-ID screen when none is stored.
            case R.id.say_hello: {
                UserInfo userInfo = DbCacheManager.getInstance().getUserInfo();
                if (TextUtils.isEmpty(userInfo.realmGet$we_chat())) {
                    AppRouter router = AppRouterProvider.getNavigator();
                    if (router != null) {
                        router.openSetWeixin(this);
                    }
                } else {
                    CommonTextMsg commonTextmsg = new CommonTextMsg();
                    commonTextmsg.text_ext = "we_chat";
                    commonTextmsg.msg = userInfo.realmGet$we_chat();
                    final IMMessage message = FriendDetailsActivity.createMessage(this.userInfo.realmGet$userid(), commonTextmsg, SessionTypeEnum.P2P, null, null);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            sendChatMessage(message, "we_chat");
                        }
                    });
                }
            }
            break;
        }
    }


    /**
     * Quick header fill from the cached Friend, covering avatar, video price, nickname and both
     * tag rows, drawn before the network result arrives.
     */
    public final void bindFriend(Friend friend) {
        GlideImageLoader.loadImage(friend.realmGet$avatar(), ivHead);
        tvVideoPrice.setText(friend.realmGet$videoRateText());
        tvName.setText("昵称：" + friend.realmGet$nickname());
        showFriendTags(friend.realmGet$tags());
        showFriendTopTags(friend.realmGet$tags_top_right());
    }

    /**
     * Clears the flag column, then adds one image per icon. Each image is loaded at w by h dp,
     * e.g. w=40, h=16 gives 40dp by 16dp, and sits in wrap_content params with a 5dp bottom gap.
     */
    public final void showFriendTags(List<IconInfo> list) {
        flagLayout.removeAllViews();
        if (list != null && !list.isEmpty()) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            for (int i = 0; i < list.size(); i++) {
                ImageView imageView = new ImageView(this);
                IconInfo info = list.get(i);
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, info.realmGet$w(), displayMetrics);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, info.realmGet$h(), displayMetrics);
                ImageLoader2.loadSized(info.realmGet$url(), imageView, width, height);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics);
                flagLayout.addView(imageView, params);
            }
        }
    }

    /**
     * Clearing the row first keeps repeated binds from stacking icons.
     */
    public final void showFriendTopTags(List<IconInfo> list) {
        flag2Layout.removeAllViews();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // A null list shows no tags. Icon width keeps the aspect
        // ratio at a 16dp height, e.g. w=40 and h=20 gives 32dp.
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            IconInfo info = list.get(i);
            if (info != null) {
                ImageView imageView = new ImageView(this);
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, info.realmGet$w() * 16 / info.realmGet$h(), displayMetrics);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, displayMetrics);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                params.bottomMargin = ScreenUtil.dp2px(5);
                imageView.setLayoutParams(params);
                ImageLoader2.load(info.realmGet$url(), imageView);
                flag2Layout.addView(imageView);
                // Icons with status "2" or "1" open a popup with one of two fixed strings when
                // tapped. Any other status, including null, clears the click listener.
                if (info.realmGet$status() != null && info.realmGet$status().equals("2")) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showContentPopup(getString(2131755276));
                        }
                    });
                } else if (info.realmGet$status() != null && info.realmGet$status().equals("1")) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showContentPopup(getString(2131755275));
                        }
                    });
                } else {
                    imageView.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * Skips null icons and any with a zero w or h, then scales each to 16dp tall while keeping the
     * ratio. For example w=48, h=24 gives 32dp wide. Integer division truncates, so w=25, h=24
     * gives 16dp instead of 16.67.
     */
    public final void showUserTags(List<IconInfo> list) {
        flagLayout.removeAllViews();
        if (list != null && !list.isEmpty()) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            for (int i = 0; i < list.size(); i++) {
                IconInfo info = list.get(i);
                if (info != null && info.realmGet$w() != 0 && info.realmGet$h() != 0) {
                    ImageView imageView = new ImageView(this);
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, info.realmGet$w() * 16 / info.realmGet$h(), displayMetrics);
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, displayMetrics);
                    GlideImageLoader.loadImageWithScale(info.realmGet$url(), imageView, ImageView.ScaleType.FIT_CENTER);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, displayMetrics);
                    flagLayout.addView(imageView, params);
                }
            }
        }
    }

    /**
     * Same layout as showFriendTopTags, but an empty list also returns early. Each icon is w*16/h
     * dp wide at 16dp tall, and status "1" or "2" icons open a popup when tapped.
     */
    public final void showUserTopTags(List<IconInfo> list) {
        flag2Layout.removeAllViews();
        if (list != null && !list.isEmpty()) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            for (int i = 0; i < list.size(); i++) {
                IconInfo info = list.get(i);
                if (info != null) {
                    ImageView imageView = new ImageView(this);
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, info.realmGet$w() * 16 / info.realmGet$h(), displayMetrics);
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, displayMetrics);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                    params.bottomMargin = ScreenUtil.dp2px(5);
                    imageView.setLayoutParams(params);
                    ImageLoader2.load(info.realmGet$url(), imageView);
                    flag2Layout.addView(imageView);
                    if (info.realmGet$status() != null && info.realmGet$status().equals("2")) {
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showContentPopup(getString(2131755276));
                            }
                        });
                    } else if (info.realmGet$status() != null && info.realmGet$status().equals("1")) {
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showContentPopup(getString(2131755275));
                            }
                        });
                    } else {
                        imageView.setOnClickListener(null);
                    }
                }
            }
        }
    }

    /**
     * Calls the follow API with the loading dialog shown, and the dialog is dismissed on both
     * outcomes. On success it sets isfollowed to 1 and switches the label and icon to the unfollow
     * state, so the next toggleFollow calls cancelFollow.
     */
    public final void followUser() {
        loadingDialog.show();
        UserBiz.addFollow(userInfo.realmGet$userid())
                .subscribe(new BaseRespObserver<VoidObject>() {
                    @Override
                    public void onSuccess(VoidObject object) {
                        ToastUtil.showToastRes(R.string.follow_success);
                        userInfo.realmSet$isfollowed(1);
                        tv_foll.setText(R.string.unfollow);
                        mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_unfollow_12dp, 0, 0);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToastNoIcon(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Clears both refresh flags first, so a later onResume reloads only if they are set again. The
     * own page uses getMyUserInfo and other pages use requestUserInfo. An error in either the user
     * request or the gift request shows its message and closes the dialog.
     */
    public final void loadUserData() {
        needRefresh = false;
        videoCallPending = false;

        if (TextUtils.isEmpty(friendId)) {
            return;
        }

        loadingDialog.show();

        Single<UserInfo> userSource;
        if (isSelf) {
            userSource = UserBiz.getMyUserInfo(friendId);
        } else {
            userSource = UserBiz.requestUserInfo(friendId);
        }

        userSource.flatMap(new Function<UserInfo, SingleSource<List<MyGift>>>() {
            @Override
            public SingleSource<List<MyGift>> apply(UserInfo userInfo) throws Exception {
                // The header is filled before the gift request starts, so a gift failure still
                // leaves the profile shown.
                applyUserInfo(userInfo);

                SingleSource<List<MyGift>> listSingleSource = GiftBiz.usergift(friendId, 6, 0);

                return listSingleSource;
            }
        }).subscribe(new BaseRespObserver<List<MyGift>>() {
            @Override
            public void onSuccess(List<MyGift> list) {
                // Gifts go to the gift page only after both requests succeed, and the dialog
                // closes then.
                if (giftView != null) {
                    giftView.setGifts(list);
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon(msg);
                loadingDialog.dismiss();
            }
        });


    }

    /**
     * On success sets blocked to 0, so the next report() sheet offers blocking again. A failure
     * only shows a toast and leaves the flag unchanged.
     */
    public final void removeFromBlack() {
        NearbyBiz.unBlocked(userInfo.realmGet$userid()).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onSuccess(VoidObject object) {
                ToastUtil.showToastNoIcon("移除黑名单成功");
                userInfo.realmSet$blocked(0);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon("移除黑名单失败");
            }
        });
    }

    /**
     * On success sets blocked to 1, so the next report() sheet offers unblocking. A failure only
     * shows a toast.
     */
    public final void addToBlack() {
        NearbyBiz.blocked(userInfo.realmGet$userid()).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onSuccess(VoidObject object) {
                ToastUtil.showToastNoIcon("加入黑名单成功");
                userInfo.realmSet$blocked(1);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon("加入黑名单失败");
            }
        });
    }

    /**
     * Despite its name, this opens a one-item blacklist sheet. A blocked user (blocked == 1) gets
     * an unblock item that calls removeFromBlack directly. Any other value gets a block item that
     * first asks for confirmation.
     */
    public final void report() {
        if (userInfo == null) {
            return;
        }

        // Captured when the sheet opens, so the item acts on the state whose label it shows.
        final boolean blacked = userInfo.realmGet$blocked() == 1;
        ActionSheetDialog sheetDialog = new ActionSheetDialog(this);
        sheetDialog.builder();
        sheetDialog.addSheetItem(blacked ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        toBlackList(blacked);
                    }
                });

        sheetDialog.show();
    }

    /**
     * dark = true is the collapsed style, with dark icons, a c_f5f5f5 background, a divider and a
     * black title. false gives white icons and a white title on a transparent bar over the header
     * image.
     */
    public final void refreshTitleBarStyle(boolean dark) {
        mTitleBar.setLeftIcon(dark ? R.mipmap.icon_back : R.mipmap.ic_back_white);
        mTitleBar.setRightIcon(dark ? R.mipmap.ic_more_black_option : R.mipmap.ic_more_option);
        mTitleBar.setBackgroundResource(dark ? R.color.c_f5f5f5 : R.color.transparent);
        mTitleBar.setDividerColor(dark ? R.color.common_window_background : R.color.transparent);
        mTitleBar.titleView.setTextColor(ContextCompat.getColor(this, dark ? R.color.black : R.color.white));
    }

    /**
     * isfollowed 0 means not followed and triggers followUser. Any other value is treated as
     * followed and triggers cancelFollow.
     */
    public final void toggleFollow() {
        if (userInfo == null) {
            return;
        }

        if (userInfo.realmGet$isfollowed() == 0) {
            followUser();
        } else {
            cancelFollow();
        }
    }

    /**
     * Asks before blocking. Only the confirm button calls addToBlack, and cancel just closes the
     * dialog.
     */
    public final void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.black_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                addToBlack();
                dialogInterface.dismiss();
            }
        }).show();
    }

    /**
     * A blocked user is unblocked at once, while blocking goes through showConfirmDialog.
     */
    public final void toBlackList(boolean blacked) {
        if (blacked) {
            removeFromBlack();
        } else {
            showConfirmDialog();
        }
    }

    /**
     * The userId passed in is currentUserId, which is null until applyUserInfo has run.
     */
    public void copyWeChat(String userId) {
        UserBiz.copyWeixin(userId).subscribe(new BaseRespObserver<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                // The copy dialog opens only when both we_chat_number and prompt are non-empty.
                // Otherwise a successful reply shows nothing.
                if (map != null && !TextUtils.isEmpty(map.get("we_chat_number")) && !TextUtils.isEmpty(map.get("prompt"))) {
                    WeChatCopyDialog weChatCopyDialog = new WeChatCopyDialog(getMContext(), map.get("prompt"), map.get("we_chat_number"));
                    weChatCopyDialog.show();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon(msg);
            }
        });
    }

    /**
     * Mirror of followUser. On success it sets isfollowed to 0 and restores the follow label and
     * icon, and the dialog is dismissed on both outcomes.
     */
    public final void cancelFollow() {
        loadingDialog.show();
        UserBiz.delFollow(userInfo.realmGet$userid())
                .subscribe(new BaseRespObserver<VoidObject>() {
                    @Override
                    public void onSuccess(VoidObject object) {
                        ToastUtil.showToastRes(R.string.del_follow_success);
                        userInfo.realmSet$isfollowed(0);
                        tv_foll.setText(R.string.follow);
                        mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, 2131232960, 0, 0);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToastNoIcon(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Central binder: stores the profile and fills every view from it. A null profile is still
     * stored, clearing the field, and binding stops there. showGuardInfo runs last because it
     * reads the field set here.
     */
    public final void applyUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (userInfo == null) {
            return;
        }

        // The album is filled only when album_photo and its album list both exist. isSelf is
        // passed on to the album view.
        if (userInfo.realmGet$album_photo() != null && userInfo.realmGet$album_photo().realmGet$album() != null) {
            albumView.setAlbum(userInfo.realmGet$album_photo().realmGet$album(), isSelf);
        }
        if (!TextUtils.isEmpty(userInfo.realmGet$avatar_video_pictures())) {
            friendVideoView.showVideo(userInfo.realmGet$userid(), userInfo.realmGet$avatar_video_pictures());
        }
        // With no album photos the pager leaves the empty album page. It goes to the video page
        // (1) when a video is present, otherwise to page 2, the gift page titled about.
        if (userInfo.realmGet$album_photo() == null || userInfo.realmGet$album_photo().realmGet$album() == null
                || userInfo.realmGet$album_photo().realmGet$album().size() == 0) {
            if (TextUtils.isEmpty(userInfo.realmGet$avatar_video_pictures())) {
                vp_content.setCurrentItem(2);
            } else {
                vp_content.setCurrentItem(1);
            }
        }

        // The we_chat controls depend on the signed-in user's cached open_we_chat flag, not on the
        // viewed user. The chat button is visible in both branches, and the ID row appears only
        // when the viewed user has a we_chat value.
        UserInfo cachedUser = DbCacheManager.getInstance().getUserInfo();
        if (cachedUser != null && cachedUser.realmGet$open_we_chat() == 1) {
            btn_chat.setVisibility(View.VISIBLE);
            btn_weCode.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userInfo.realmGet$we_chat())) {
                tv_weixin.setText(userInfo.realmGet$we_chat());
                tv_weixin.setVisibility(View.VISIBLE);
                ll_weixin.setVisibility(View.VISIBLE);
            } else {
                tv_weixin.setVisibility(View.GONE);
                ll_weixin.setVisibility(View.GONE);
            }
        } else {
            btn_weCode.setVisibility(View.GONE);
            btn_chat.setVisibility(View.VISIBLE);
            ll_weixin.setVisibility(View.GONE);
        }

        currentUserId = this.userInfo.realmGet$userid();
        // isfollowed 0 shows the follow label and icon, and any other value shows unfollow. The
        // same 0 test is used by toggleFollow.
        tv_foll.setText(this.userInfo.realmGet$isfollowed() == 0 ? R.string.follow : R.string.unfollow);
        mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0,
                this.userInfo.realmGet$isfollowed() == 0 ? 2131232960 : R.drawable.ic_unfollow_12dp, 0, 0);
        GlideImageLoader.loadImage(userInfo.realmGet$avatarL(), ivHead);

        aboutTabTitle = "关于Ta";
        // A missing blog or post list counts as 0. A user with 3 posts shows "动态 (3)".
        int dynamicCount = userInfo.realmGet$blog() != null && userInfo.realmGet$blog().realmGet$dynamicModels() != null
                ? userInfo.realmGet$blog().realmGet$dynamicModels().size() : 0;
        dynamicTabTitle = "动态 (" + dynamicCount + ")";
        // All four titles are written into the tab views by index 0 to 3, matching the page order
        // from initView.
        tabLayout.getTitleView(0).setText(albumTabTitle);
        tabLayout.getTitleView(1).setText(videoTabTitle);
        tabLayout.getTitleView(2).setText(aboutTabTitle);
        tabLayout.getTitleView(3).setText(dynamicTabTitle);

        // online 1 shows the online text with a #00E427 dot. Values 2 to 5 show active, in call,
        // do not disturb and offline with #FE5890. Any other value shows an empty text with the
        // #00E427 dot.
        int online = userInfo.realmGet$online();
        String statusColor = "#FE5890";
        String statusText;
        if (online != 1) {
            if (online == 2) {
                statusText = "活跃";
            } else if (online == 3) {
                statusText = "通话中";
            } else if (online == 4) {
                statusText = "勿扰";
            } else if (online == 5) {
                statusText = "离线";
            } else {
                statusText = "";
                statusColor = "#00E427";
            }
        } else {
            statusText = "在线";
            statusColor = "#00E427";
        }
        line_tv.setText(statusText);
        status_iv.setBackgroundColor(Color.parseColor(statusColor));

        tvVideoPrice.setText(userInfo.realmGet$videoRateText());
        tvAudioPrice.setText(userInfo.realmGet$audioRateText());
        tvName.setText("昵称：" + userInfo.realmGet$nickname());
        showUserTags(userInfo.realmGet$tags());
        showUserTopTags(userInfo.realmGet$tags_top_right());

        if (giftView != null) {
            giftView.setUserInfo(userInfo, isSelf);
        }
        if (blogView != null) {
            blogView.showBlogs(userInfo, isSelf);
        }

        // Any index_say_hello other than "0", including null, marks the greeting button as sent
        // and selected. onViewClicked then ignores further taps.
        if (!"0".equals(this.userInfo.realmGet$index_say_hello())) {
            btn_greet_loog.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_open_chat, 0, 0, 0);
            btn_greet_loog.setText("已发送");
            btn_greet_loog.setTextColor(getResources().getColor(R.color.white));
            btn_greet_loog.setSelected(true);
        }

        // Level badge: gender 1 uses the first growing entry, and other genders use the second
        // entry when there is one. The width keeps the ratio at 16dp height, e.g. width 60, height
        // 20 gives 48dp. A null or empty list hides the badge.
        if (userInfo.realmGet$growing() != null && !userInfo.realmGet$growing().isEmpty()) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            if (userInfo.realmGet$gender() == 1) {
                UserInfo_Growing growing = userInfo.realmGet$growing().get(0);
                if (growing != null) {
                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            growing.realmGet$width() * 16 / growing.realmGet$height(), displayMetrics);
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, displayMetrics);
                    ImageLoader2.loadSized(growing.realmGet$src(), level_iv, width, height);
                }
            } else if (userInfo.realmGet$growing().size() >= 2 && userInfo.realmGet$growing().get(1) != null) {
                UserInfo_Growing growing = userInfo.realmGet$growing().get(1);
                int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        growing.realmGet$width() * 16 / growing.realmGet$height(), displayMetrics);
                int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, displayMetrics);
                ImageLoader2.loadSized(growing.realmGet$src(), level_iv, width, height);
            }
        } else {
            level_iv.setVisibility(View.GONE);
        }

        // When userVerifyEntity is null, the verification list keeps its current visibility.
        if (userInfo.realmGet$userVerifyEntity() != null) {
            if (userInfo.realmGet$userVerifyEntity().realmGet$tag() != null
                    && userInfo.realmGet$userVerifyEntity().realmGet$tag().size() > 0) {
                verifyAdapter.setNewData(userInfo.realmGet$userVerifyEntity().realmGet$tag());
                verifyAdapter.notifyDataSetChanged();
                verify_rv.setVisibility(View.VISIBLE);
            } else {
                verify_rv.setVisibility(View.GONE);
            }
        }

        // An empty or missing tag list leaves the adapter's previous data in place.
        if (userInfo.realmGet$user_tags() != null && !userInfo.realmGet$user_tags().isEmpty()) {
            tagAdapter.setNewData(userInfo.realmGet$user_tags());
        }

        showGuardInfo();
    }

    /**
     * Shows the guard bar only when guardian and its isAngel are both present. guardscore 0 shows
     * the tip text (the description, or a fixed default when it is null) and hides the guard icon.
     * Any other score shows the icon.
     */
    public void showGuardInfo() {
        if (userInfo.realmGet$guardian() != null && userInfo.realmGet$guardian().realmGet$isAngel() != null) {
            ImageLoader2.load(userInfo.realmGet$guardian().realmGet$avatar(), ivGuard);
            guarded_name.setText(userInfo.realmGet$guardian().realmGet$nickname());
            if (userInfo.realmGet$guardian().realmGet$icon() != null
                    && !TextUtils.isEmpty(userInfo.realmGet$guardian().realmGet$icon().realmGet$url())) {
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, userInfo.realmGet$guardian().realmGet$icon().realmGet$w(), displayMetrics);
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, userInfo.realmGet$guardian().realmGet$icon().realmGet$h(), displayMetrics);
            }
            if (userInfo.realmGet$guardian().realmGet$guardscore() == 0) {
                guard_tips.setVisibility(View.VISIBLE);
                ic_guard.setVisibility(View.GONE);
                guard_tips.setText(userInfo.realmGet$guardian().realmGet$description() == null
                        ? "6项守护福利,折扣通话每日享"
                        : userInfo.realmGet$guardian().realmGet$description());
            } else {
                guard_tips.setVisibility(View.GONE);
                ic_guard.setVisibility(View.VISIBLE);
            }
            guard_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Click order: a non-empty guardian url is routed through UriRouter first.
                    // Otherwise isAngel 1 opens the guard detail web page for this user, and any
                    // other value requests the guard conditions.
                    if (!TextUtils.isEmpty(userInfo.realmGet$guardian().realmGet$url())) {
                        UriRouter.handleUri((Activity) getMContext(), userInfo.realmGet$guardian().realmGet$url());
                        return;
                    }
                    if (userInfo.realmGet$guardian().realmGet$isAngel().intValue() == 1) {
                        IntentNavigator.openWeb(FriendDetailsActivity.this,
                                "https://guard.example/user/guarddetail.php?userid=" + userInfo.realmGet$userid(), null, true);
                    } else {
                        GuardUtils.requestGuardCondition(FriendDetailsActivity.this, userInfo.realmGet$userid());
                    }
                }
            });
            guardBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends a home greeting stamped with the current Unix time in seconds. On success the reply
     * decides what is stored locally. A shouye_audio greeting is downloaded and saved as a voice
     * message on a worker thread, and any other type is saved at once as a custom text message.
     * Either way the button switches to sent, and a HomeAdapterRefreshEvent carrying the id is
     * posted.
     */
    public void sendGreeting(final String accessId) {
        NearbyBiz.sendHomeHello(accessId, String.valueOf(System.currentTimeMillis()/1000)).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Object o) {
                // The reply is read as a map. Without an info key no local message is stored, but
                // the button is still marked and the event is still posted.
                Map<String, Object> map = (Map<String, Object>) o;
                if (map != null && map.containsKey("info")) {
                    Map<String, String> info = (Map<String, String>) map.get("info");
                    String msg_type = info.get("text_ext");
                    String content = info.get("msg");
                    //当为语音时
                    if ("shouye_audio".equals(msg_type)) {
                        String duration = info.get("duration");
                        trySendAudio(content, duration, accessId);
                    } else {
                        CommonTextMsg commonTextmsg = new CommonTextMsg();
                        commonTextmsg.text_ext = msg_type;
                        commonTextmsg.msg = content;
                        final IMMessage commonMessage = FriendDetailsActivity.createMessage(accessId, commonTextmsg, SessionTypeEnum.P2P, null, null);
                        CustomMessageConfig config = new CustomMessageConfig();
                        config.enableUnreadCount = false;
                        commonMessage.setConfig(config);
                        commonMessage.setDirect(MsgDirectionEnum.Out);
                        commonMessage.setStatus(MsgStatusEnum.read);
                        // Same outgoing, read, no-unread setup as the voice path, but saved with
                        // notify true.
                        NIMClient.getService(MsgService.class).saveMessageToLocal(commonMessage, true);
                        trySendAudio(null, null, null);
                    }
                }
                btn_greet_loog.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_open_chat, 0, 0, 0);
                btn_greet_loog.setText("已发送");
                btn_greet_loog.setSelected(true);
                btn_greet_loog.setTextColor(getResources().getColor(R.color.white));
                HomeAdapterRefreshEvent event = new HomeAdapterRefreshEvent();
                event.id = accessId;
                EventBus.getDefault().post(event);
            }

            @Override
            public void onError(Throwable e) {
                // Only ApiError codes 200 and 205 show a notice dialog with the server text. 205
                // also marks the greeting as sent, and every other error is silent.
                if (e instanceof ApiError) {
                    ApiError ex = (ApiError) e;
                    if (ex.getCode() == 200 || ex.getCode() == 205) {
                        final String content = ex.getMsg();
                        MessageDialog dialog = new MessageDialog(getMContext());
                        dialog.setTitle("温馨提示");
                        dialog.setContent(content);
                        dialog.setButton("我确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        dialog.show(scrollView);
                        if (ex.getCode() == 205) {
                            btn_greet_loog.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_open_chat, 0, 0, 0);
                            btn_greet_loog.setText("已发送");
                            btn_greet_loog.setSelected(true);
                            btn_greet_loog.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                }
            }
        });
    }

    /**
     * A null or empty url returns without action, so the call with all nulls in sendGreeting
     * starts nothing.
     */
    public void trySendAudio(String url, String duration, String account) {
        if (!TextUtils.isEmpty(url)) {
            sendAudio(url, duration, account);
        }
    }

    /**
     * 下载并在本地保存语音消息
     *
     * @param url      语言音频URL
     * @param duration 语言时长
     */
    public void sendAudio(String url, String duration, String account) {
        // Starts one new thread per call. AudioSendTask uses this activity only to find its music
        // directory.
        new Thread(new AudioSendTask(this, url, account, duration)).start();
    }

    /**
     * Wraps MessageBuilder.createCustomMessage with the arguments reordered to account, session
     * type, attach text, attachment and config.
     */
    @NonNull
    public static IMMessage createMessage(String account, MsgAttachment attachment, SessionTypeEnum p2Pchat, String attach, CustomMessageConfig config) {
        return MessageBuilder.createCustomMessage(account, p2Pchat, attach, attachment, config);
    }

    /**
     * Fills the push content and push payload from the UI kit's provider when one is registered.
     * Otherwise the message is left unchanged.
     */
    public final void applyPushContent(IMMessage message) {
        CustomPushContentProvider customPushContentProvider = NimUIKitImpl.getCustomPushContentProvider();
        if (customPushContentProvider != null) {
            String pushContent = customPushContentProvider.getPushContent(message);
            message.setPushPayload(customPushContentProvider.getPushPayload(message));
            message.setPushContent(pushContent);
        }
    }

    /**
     * Sends in two steps. First the app server gets friendId, the content, Unix seconds, the
     * message type name and msgType. Only after it answers are the server's fields copied into the
     * message's remote extension and the message sent through the NIM MsgService with resend
     * false. The method returns true at once, before either step finishes.
     */
    public boolean sendChatMessage(final IMMessage message, String msgType) {
        applyPushContent(message);
        NearbyBiz.sendChatMsg(friendId, message != null ? message.getContent() : null,
                String.valueOf(System.currentTimeMillis() / 1000), message.getMsgType().name(), msgType)
                .toFlowable().subscribe(new BaseRequestObserver<SendMsgResult>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon(msg);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSafeNext(SendMsgResult result) {
                pendingMessage = null;
                // Keys already in the extension are kept. These seven are added or overwritten
                // with the server's values.
                Map<String, Object> remoteExtension = message.getRemoteExtension();
                if (remoteExtension == null) {
                    remoteExtension = new HashMap<>();
                }
                remoteExtension.put("minute_beike", result.minute_beike);
                remoteExtension.put("minute_after_beike", result.minute_after_beike);
                remoteExtension.put("minute_text", result.minute_text);
                remoteExtension.put("minute_after_text", result.minute_after_text);
                remoteExtension.put("text_ext", result.text_ext);
                remoteExtension.put("expire_time", result.expire_time);
                remoteExtension.put("ext_field", result.ext_field);
                message.setRemoteExtension(remoteExtension);
                NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // The success toast appears only after the NIM send succeeds. Its failure
                        // and exception callbacks do nothing.
                        ToastUtil.showToastNoIcon("发送成功");
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }

                    @Override
                    public void onFailed(int code) {
                    }
                });
            }
        });
        return true;
    }

    /**
     * Reads the view field once and skips the animation when the view is absent.
     */
    public final void showGiftAnimation(GiftChatMsg giftChatMsg) {
        GlobalAnimView animView = this.vGlobAnim;
        if (animView != null) {
            animView.showGiftAnim(giftChatMsg);
        }
    }

    /**
     * Called from outside this file to request a reload. onResume acts on it only for the own
     * profile.
     */
    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * Builds a new popup on each call, 30dp narrower than the screen with a half-dark background,
     * and centres it over the app bar. popupDialog is overwritten each time, and the close view
     * dismisses the popup held there.
     */
    public void showContentPopup(String content) {
        View popupView = getLayoutInflater().inflate(R.layout.popup_friend_describute, null, false);
        TextView contentTv = (TextView) popupView.findViewById(R.id.content_tv);

        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder(this);
        builder.enableBackgroundDark(true);
        builder.setBgDarkAlpha(0.5f);
        builder.setView(popupView);
        builder.size(ScreenUtil.getScreenWidth(this) - ScreenUtil.dp2px(this, 30), ViewGroup.LayoutParams.WRAP_CONTENT);

        popupDialog = builder.create();
        popupDialog.prepare();

        popupView.findViewById(2131296836).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });
        contentTv.setText(content);
        popupDialog.showAtLocation(appbar_layout, Gravity.CENTER, 0, 0);
    }

    @Override
    public View getContentView() {
        return null;
    }

    /**
     * The base class title bar is off, because the page uses mTitleBar from its own layout.
     */
    @Override
    public boolean showTitleBar() {
        return false;
    }

}
