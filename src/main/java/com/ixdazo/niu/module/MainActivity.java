package com.ixdazo.niu.module;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixdazo.niu.dialog.ErrorCode207Dialog;
import com.ixdazo.niu.dialog.GreetDialog;
import com.ixdazo.niu.dialog.HeadTipsDialog;
import com.ixdazo.niu.dialog.NotifyPermissionDialog;
import com.ixdazo.niu.module.blogs.BlogFragment;
import com.ixdazo.niu.module.home.HomeFragment;
import com.ixdazo.niu.module.home.adapter.RecommendAdapter;
import com.ixdazo.niu.module.login.RedPacketDialog;
import com.ixdazo.niu.module.mine.MineFragment;
import com.ixdazo.niu.module.msg.MsgFragment;
import com.ixdazo.niu.module.video.VideoChatFragment;
import com.netease.nim.demo.R;
import com.netease.nim.rabbit.view.BrowserView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.rxbus2.Subscribe;
import com.pingan.baselibs.utils.rxbus2.ThreadMode;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.net.resp.SpecialRespCodeHandler;
import com.dalretec.modellib.data.model.GreetResult;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.LeaveRecommendInfo;
import com.dalretec.modellib.data.model.PipeiResult;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WebAdInfo;
import com.dalretec.modellib.data.model.WebMessageAdInfo;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.base.lib.util.bus.EventBus;
import app.base.window.ActivityStack;
import app.dialog.MinorTipDialog;
import app.main.core.common.GreetCloseEvent;
import app.nearby.presenter.NearbyHomePresenter;
import app.navigation.IntentNavigator;
import app.rentania.view.MainView;
import app.session.LoginHelper;
import app.util.ToastUtil;

/**
 * Main screen: five bottom tabs (home, dynamic, video, msg, mine) over their fragments, the start-up
 * popups (greeting, avatar tips, full-screen ads), the new-user red packet and a web overlay.
 */
public class MainActivity extends BaseActivity implements MainView, TabLayout.OnTabSelectedListener {

    /**
     * Tab positions in the order initView adds them; getTabFragment maps the same numbers to
     * fragments.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_DYNAMIC = 1;
    public static final int TAB_VIDEO = 2;
    public static final int TAB_MSG = 3;
    public static final int TAB_MINE = 4;

    public BrowserView webView;
    public ImageView iv_hide;
    public RelativeLayout rl_web;
    public TabLayout bottomNavigation;
    public ImageView iv_tab_center;
    public RelativeLayout rl_fast_tips;

    public Drawable icBottomTabMsg;
    public Drawable icBottomTagDynamic;
    public Drawable icBottomTabDiscoverMale;
    public Drawable icBottomTabMine;
    public Drawable icBottomTabVideo;
    public String msg;
    public String home;
    public String mine;
    public String dynamic;
    public String video;

    public NearbyHomePresenter presenter;
    public HomeFragment homeFragment;
    public BlogFragment blogFragment;
    public VideoChatFragment videoChatFragment;
    public MsgFragment msgFragment;
    public MineFragment mineFragment;
    public Fragment currentFragment;
    /**
     * Stays -1 until a tab is shown, so the first showFragment call is never skipped.
     */
    public int currentTab = -1;
    public boolean online;
    /**
     * The message popup is requested once, on the first visit to the msg tab.
     */
    public boolean messageAdLoaded;
    /**
     * Set on the first back press at home; after that, back leaves without asking again.
     */
    public boolean leaveChecked;
    /**
     * Non-null while the greeting popup is showing; showGreetResult ignores new results until it
     * closes.
     */
    public GreetDialog greetDialog;
    /**
     * fullscreenid values already shown. Ads carrying a known id are skipped, and ads without an
     * id always show.
     */
    public final Set<String> shownWebAdIds = new HashSet<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        homeFragment = new HomeFragment();
        blogFragment = new BlogFragment();
        videoChatFragment = new VideoChatFragment();
        msgFragment = new MsgFragment();
        mineFragment = new MineFragment();
        // Added in TAB_ order and none selected; the position is what maps a tab to its fragment.
        addTab(home, icBottomTabDiscoverMale);
        addTab(dynamic, icBottomTagDynamic);
        addTab(video, icBottomTabVideo);
        addTab(msg, icBottomTabMsg);
        addTab(mine, icBottomTabMine);
        // Registered after the tabs are added, so the first selection callback comes from
        // selectTab in init.
        bottomNavigation.addOnTabSelectedListener(this);
        rl_web.setVisibility(View.GONE);
        iv_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideWeb();
            }
        });
        webView.setLoadListener(new BrowserView.WebLoadListener() {
            @Override
            public void loadFinish() {
            }

            @Override
            public void loadClose() {
                hideWeb();
            }
        });
    }

    @Override
    public void init() {
        presenter = new NearbyHomePresenter(this);
        EventBus.getInstance().register(this);
        // The handler runs on the main looper, so showSpecialCode runs on the UI thread. It shows
        // on the top activity, which need not be this one.
        SpecialRespCodeHandler.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                showSpecialCode(msg);
            }
        });
        // No tab is selected yet, so this goes through tab.select() and onTabSelected.
        selectTab(TAB_HOME);
        presenter.loadInitConfig();
        refreshUser();
        // A launch intent's red packet or action is handled the same way as in onNewIntent.
        handleIntent(getIntent());
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            new NotifyPermissionDialog().show(getSupportFragmentManager(), null);
        }
        // The minor tip shows on every start of this screen while teen mode is off.
        if (!PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.TEEN_MODE, false)) {
            new MinorTipDialog(this, this).show();
        }
    }

    public final void addTab(String text, Drawable icon) {
        // false keeps the tab unselected; init selects home.
        bottomNavigation.addTab(bottomNavigation.newTab().setText(text).setIcon(icon), false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent so getIntent() returns the new intent afterwards.
        setIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Serializable data = intent.getSerializableExtra("data");
        if (data instanceof UserUpdateResp.Redpacket) {
            // Extras are removed once handled, so handling the same Intent object again doesn't
            // repeat the dialog or the tab switch.
            intent.removeExtra("data");
            new RedPacketDialog().setOpened(false).setRedpacket((UserUpdateResp.Redpacket) data)
                    .show(getSupportFragmentManager(), null);
        }
        // Any non-zero action returns to home and reloads it; the value isn't checked further.
        int action = intent.getIntExtra("action", 0);
        if (action != 0) {
            intent.removeExtra("action");
            selectTab(TAB_HOME);
            refreshPresenter();
        }
    }

    /**
     * Selecting an unselected tab fires onTabSelected, which shows its fragment. For an already
     * selected or missing tab, the fragment is shown directly.
     */
    public void selectTab(int position) {
        TabLayout.Tab tab = bottomNavigation.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        } else {
            showFragment(position);
        }
    }

    public final void showFragment(int position) {
        // Showing the current tab again does nothing, so repeated selects don't stack
        // transactions.
        if (position == currentTab) {
            return;
        }
        Fragment target = getTabFragment(position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        // Each fragment is added once and then only hidden or shown, so its state survives tab
        // switches.
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.fl_content, target, String.valueOf(position));
        }
        // Allows committing after onSaveInstanceState, at the cost that the change can be lost if
        // state is restored.
        transaction.commitAllowingStateLoss();
        currentFragment = target;
        currentTab = position;
        // Home leaves the tips bar as it was; any other tab hides it, and going back home doesn't
        // bring it back.
        rl_fast_tips.setVisibility(position == TAB_HOME ? rl_fast_tips.getVisibility() : View.GONE);
        if (position == TAB_MSG && !messageAdLoaded) {
            messageAdLoaded = true;
            presenter.loadMessagePopup();
        }
    }

    /**
     * Unknown positions fall back to home.
     */
    public final Fragment getTabFragment(int position) {
        switch (position) {
            case TAB_DYNAMIC:
                return blogFragment;
            case TAB_VIDEO:
                return videoChatFragment;
            case TAB_MSG:
                return msgFragment;
            case TAB_MINE:
                return mineFragment;
            default:
                return homeFragment;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showFragment(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_tab_center) {
            selectTab(TAB_VIDEO);
        } else if (id == R.id.tv_option) {
            rl_fast_tips.setVisibility(View.GONE);
            IntentNavigator.openFastVideo(this, null, null, 1);
        }
    }

    public RecentContactsFragment getMainMsgFragment() {
        return msgFragment.fragment;
    }

    public void onRouterNotify() {
        refreshUser();
    }

    public final void refreshUser() {
        UserInfo userInfo = UserBiz.getUserInfo();
        if (userInfo != null) {
            // No request is made when UserBiz has no user info.
            presenter.loadUserInfo(userInfo.realmGet$userid());
        }
    }

    public void setOnlineStatus(boolean online) {
        this.online = online;
        // Skipped while the home fragment isn't attached.
        if (homeFragment.isAdded()) {
            homeFragment.refreshUserState();
        }
    }

    public void handleAuthResult(boolean success) {
        if (success) {
            ToastUtil.showToastNoIcon("认证成功");
        } else {
            ToastUtil.showToastNoIcon("认证失败");
            LoginHelper.logoutTo(0);
        }
    }

    public void loadWebUrl(String url) {
        // Empty urls are ignored, and nothing loads once the activity is finishing.
        if (TextUtils.isEmpty(url) || isFinishing()) {
            return;
        }
        rl_web.setVisibility(View.VISIBLE);
        webView.load(url);
    }

    public final void hideWeb() {
        rl_web.setVisibility(View.GONE);
    }

    /** A special code of the server (a reply's or a SYSTEM_PROMPT notice's): its text and buttons pop up on the screen on top. */
    public void showSpecialCode(Message msg) {
        // Uses whatever activity is on top, since the message can arrive while another screen is
        // in front. A top that isn't a FragmentActivity can't host the dialog, so the message is
        // dropped.
        Activity top = ActivityStack.getInstance().getTopActivity();
        if (!(top instanceof FragmentActivity) || top.isFinishing()) {
            return;
        }
        // A String payload becomes only a toast.
        if (msg.obj instanceof String) {
            ToastUtil.showToastNoIcon((String) msg.obj);
            return;
        }
        // An ErrorButtonInfo becomes an ErrorDialogInfo with a one-button list. Any other payload
        // gives an empty info, and no dialog shows.
        ErrorDialogInfo info = msg.obj instanceof ErrorDialogInfo ? (ErrorDialogInfo) msg.obj : new ErrorDialogInfo();
        if (msg.obj instanceof ErrorButtonInfo) {
            info.content = ((ErrorButtonInfo) msg.obj).content;
            info.button = Collections.singletonList(((ErrorButtonInfo) msg.obj).button);
        }
        if (!TextUtils.isEmpty(info.content)) {
            new ErrorCode207Dialog().setErrorInfo(info).show(((FragmentActivity) top).getSupportFragmentManager(), null);
        }
    }

    public void onCommonTextMsg(CommonTextMsg commonTextMsg) {
        if (commonTextMsg == null || commonTextMsg.errorDialogInfo == null) {
            return;
        }
        // Passes true here; showAvatarTips passes false.
        new HeadTipsDialog().setDialogInfo(true, commonTextMsg.errorDialogInfo).show(getSupportFragmentManager(), null);
    }

    public void refreshWebAdIds() {
        // Lets ads whose ids were already shown appear again.
        shownWebAdIds.clear();
    }

    public void refreshPresenter() {
        presenter.loadHomeData();
        refreshUser();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGreetClose(GreetCloseEvent event) {
        // The popup closes itself once the server has taken the switch-off; dismissing it here would cancel that request.
        greetDialog = null;
    }

    /**
     * The start-up chain is the greeting popup, then the avatar tips, then the full-screen ad,
     * each opened when the previous one closes. Any missing step is skipped.
     */
    @Override
    public void showGreetResult(GreetResult result, final ErrorDialogInfo errorDialogInfo, final WebAdInfo webAdInfo) {
        if (isFinishing() || greetDialog != null) { // the popups already asked for are still on screen
            return;
        }
        if (result != null && result.list != null && !result.list.isEmpty()) {
            greetDialog = new GreetDialog().setGreetResult(result);
            greetDialog.setResultListener(new BaseDialogFragment.DialogResultListener() {
                @Override
                public void onDialogResult(int resultCode, Intent data) {
                    // Cleared before moving on, so a later greeting result isn't blocked.
                    greetDialog = null;
                    showAvatarTips(errorDialogInfo, webAdInfo);
                }
            });
            greetDialog.show(getSupportFragmentManager(), null);
        } else {
            showAvatarTips(errorDialogInfo, webAdInfo);
        }
    }

    public final void showAvatarTips(ErrorDialogInfo errorDialogInfo, final WebAdInfo webAdInfo) {
        if (isFinishing()) {
            return;
        }
        if (errorDialogInfo != null && !TextUtils.isEmpty(errorDialogInfo.content)) {
            new HeadTipsDialog().setDialogInfo(false, errorDialogInfo).setResultListener(new BaseDialogFragment.DialogResultListener() {
                @Override
                public void onDialogResult(int resultCode, Intent data) {
                    // The ad follows once the tips close, whatever result they return.
                    showWebAd(webAdInfo);
                }
            }).show(getSupportFragmentManager(), null);
        } else {
            showWebAd(webAdInfo);
        }
    }

    @Override
    public void showPipeiResult(final PipeiResult pipeiResult) {
        // Without an accid there is no session to open, so no dialog shows.
        if (pipeiResult == null || TextUtils.isEmpty(pipeiResult.accid) || isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(String.format("%s 与你配对成功", pipeiResult.name))
                .setPositiveButton("去聊天", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        NimUIKit.startP2PSession(MainActivity.this, pipeiResult.accid);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public void showInitConfig(InitConfig initConfig) {
        if (initConfig != null) {
            // Matching is requested only after the init config arrives.
            presenter.loadPipei();
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Only an attached mine fragment is refreshed; it is added on the first visit to its tab.
        if (userInfo != null && mineFragment.isAdded()) {
            mineFragment.refreshUserInfo();
        }
    }

    @Override
    public void showWebAd(WebAdInfo webAdInfo) {
        if (webAdInfo == null || TextUtils.isEmpty(webAdInfo.target)) {
            return;
        }
        // Set.add returns false for a repeated id, so each fullscreenid shows at most once until
        // refreshWebAdIds.
        if (webAdInfo.fullscreenid != null && !shownWebAdIds.add(webAdInfo.fullscreenid)) {
            return;
        }
        loadWebUrl(webAdInfo.target);
    }

    @Override
    public void showWebMessageAd(WebMessageAdInfo webMessageAdInfo) {
        if (webMessageAdInfo == null || TextUtils.isEmpty(webMessageAdInfo.target)) {
            return;
        }
        // Shares the id set with showWebAd, so an id shown by either one isn't shown again.
        if (webMessageAdInfo.fullscreenid != null && !shownWebAdIds.add(webMessageAdInfo.fullscreenid)) {
            return;
        }
        loadWebUrl(webMessageAdInfo.target);
    }

    @Override
    public void showLeaveRecommend(List<LeaveRecommendInfo> list) {
        // With nothing to recommend, or the activity finishing, it leaves straight away.
        if (list == null || list.isEmpty() || isFinishing()) {
            showLeaveEmpty();
            return;
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RecommendAdapter adapter = new RecommendAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        new AlertDialog.Builder(this)
                .setTitle("走之前看看她们")
                .setView(recyclerView)
                .setPositiveButton("再逛逛", null)
                .setNegativeButton("退出", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        showLeaveEmpty();
                    }
                })
                .show();
    }

    @Override
    public void showLeaveEmpty() {
        // Moves the whole task to the background instead of finishing, so this activity and its
        // state stay alive.
        moveTaskToBack(true);
    }

    @Override
    public void onTipMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToastNoIcon(msg);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the web overlay, then returns to home, then offers recommendations
        // once, then leaves.
        if (rl_web.getVisibility() == View.VISIBLE) {
            hideWeb();
            return;
        }
        if (currentTab != TAB_HOME) {
            selectTab(TAB_HOME);
            return;
        }
        if (!leaveChecked) {
            leaveChecked = true;
            // showLeaveRecommend or showLeaveEmpty finishes this back press when the reply
            // arrives.
            presenter.loadLeaveRecommend();
            return;
        }
        showLeaveEmpty();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super so that no event reaches the destroyed activity; the presenter
        // also drops its view.
        EventBus.getInstance().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
        if (webView != null) {
            webView.onDestroy();
        }
        super.onDestroy();
    }
}
