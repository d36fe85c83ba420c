/*
 * Shows the home screen: a ViewPager of list pages, one per tab in the stored InitConfig, plus
 * banners for video verification, call settings and overlay permission, a floating ad and a pop-up
 * for new one-to-one messages. The tab list is read from Realm in onCreate; if it is empty,
 * initView fetches it through getInitData, and the fail tip retries that fetch when clicked. Views
 * are bound before initView runs, which builds tabAdapter, so getInitData and the page listeners
 * depend on that order. refreshUserState runs on resume and whenever the fragment is shown again,
 * and it re-reads system settings to set the banners. The fields currentTab and hidden are shared
 * by the tab listeners, the lifecycle methods and the click handler.
 */
package com.ixdazo.niu.module.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ixdazo.niu.base.BaseMainFragment;
import com.ixdazo.niu.module.MainActivity;
import com.ixdazo.niu.module.mine.VideoChatActivity;
import com.ixdazo.niu.utils.FloatDaziView;
import com.netease.nim.demo.R;
import com.netease.nim.rabbit.mvideoplayer.SingleVideoManager;
import com.netease.nim.uikit.business.uinfo.RecentInfo;
import com.netease.nim.uikit.common.ui.dialog.PopNewMsgView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pingan.baselibs.pagerfragment.BaseFragmentPagerAdapter;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.pagerfragment.RealVisibleOnPageChangeListener;
import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.SettingBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Tab;
import com.dalretec.modellib.data.model.RecentHeaderInfo;
import com.dalretec.modellib.data.model.SystemSettings;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.rentania.view.RecentHeaderView;
import app.nearby.presenter.RecentHeadPresenter;
import app.nearby.presenter.FloatAdPresenter;
import app.util.ActivityOpener;
import app.util.PermissionHelper;
import app.util.ToastUtil;
import app.navigation.IntentNavigator;
import app.loading.LoadingDialog2;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public class HomeFragment extends BaseMainFragment implements RecentHeaderView {
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.rl_video_setting)
    public RelativeLayout rl_video_setting;
    @BindView(R.id.rl_alert_setting)
    public RelativeLayout rl_alert_setting;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;

    @BindView(R.id.layout_video_verify_tip)
    public View layoutVideoVerifyTip;
    @BindView(R.id.tv_fail_tips)
    public View tv_fail_tips;
    @BindView(R.id.btn_search)
    public ImageButton btn_search;
    @BindView(R.id.action_drag_iv)
    public View action_drag_iv;
    @BindView(R.id.pop_msg_view)
    public PopNewMsgView pop_msg_view;
    @BindView(R.id.fl_ad)
    public FloatDaziView fl_ad;
    @BindView(R.id.tv_shipin)
    public TextView tv_shipin;
    @BindView(R.id.home_quick_lay)
    public HomeMenuHeadView home_quick_lay;

    /**
     * Stays null when no stored config exists, and the adapter is then given null until
     * getInitData succeeds.
     */
    public List<InitConfig_Tab> homeTabs = null;
    public HomeTabAdapter tabAdapter;
    /**
     * Starts as an empty object from initView and is replaced by the server copy in
     * refreshUserState; the video setting click reads callaccept from whichever is current.
     */
    public SystemSettings systemSettings;
    public InitConfig initConfig;
    public FloatAdPresenter floatAdPresenter;
    public RecentHeadPresenter headPresenter;
    /**
     * Index of the selected page; only the ViewPager listener updates it, so onTabSelect still
     * sees the old index.
     */
    public int currentTab;
    public LoadingDialog2  loadingDialog;
    /**
     * Mirrors the last onHiddenChanged value so onResume and refreshUserState skip work while
     * another main tab is in front.
     */
    public boolean hidden;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default Realm instance is opened and closed inside this method.
        Realm realm = Realm.getDefaultInstance();
        initConfig = realm.where(InitConfig.class).findFirst();
        if (initConfig != null) {
            // The copy is detached from Realm, so it and its hometab list stay readable after
            // realm.close() below; a managed object would become invalid once the instance closes.
            initConfig = realm.copyFromRealm(initConfig);
        }
        if (initConfig != null) {
            homeTabs = initConfig.realmGet$hometab();
        }
        realm.close();
    }

    @Override
    public void init() {

    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    /**
     * Needs initView to have run first, because the success path writes into tabAdapter and
     * tabLayout.
     */
    public final void getInitData() {
        loadingDialog = new LoadingDialog2(getContext());
        loadingDialog.show();
        GlobalBiz.init().subscribe(new BaseRespObserver<InitConfig>() {
            @Override
            public void onSuccess(InitConfig value) {
                // A null response keeps the previous homeTabs but still sets initConfig to null on
                // the next line.
                if (value != null) {
                    homeTabs = value.realmGet$hometab();
                }
                initConfig = value;
                if (homeTabs != null && !homeTabs.isEmpty()) {
                    tabAdapter.setData(homeTabs);
                    tabAdapter.notifyDataSetChanged();
                    tabLayout.notifyDataSetChanged();
                    tv_fail_tips.setVisibility(View.GONE);
                } else {
                    tv_fail_tips.setVisibility(View.VISIBLE);
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                tv_fail_tips.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void initView() {
        // Created only once, so repeated view creation keeps the same presenter; its header result
        // comes back through onHeaderListResult.
        if (headPresenter == null) {
            headPresenter = new RecentHeadPresenter(this);
        }
        tabAdapter = new HomeTabAdapter();
        tabAdapter.setData(homeTabs);
        viewPager.setAdapter(tabAdapter);
        // If the stored config already has tabs, no network fetch happens here.
        if (homeTabs != null && !homeTabs.isEmpty()) {
            tv_fail_tips.setVisibility(View.GONE);
        } else {
            getInitData();
        }

        headPresenter.requestHeadData();
        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(tabAdapter) {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The first tab starts bold (set below), so leaving it resets its typeface; other
                // tabs are never made bold. Example: moving from 0 to 2 makes title 0 plain at 16
                // and title 2 size 20, then currentTab becomes 2.
                if (currentTab == 0) {
                    TextView textView = tabLayout.getTitleView(0);
                    textView.setTypeface(Typeface.DEFAULT);
                }
                tabLayout.getTitleView(currentTab).setTextSize(16);
                tabLayout.getTitleView(position).setTextSize(20);
                currentTab = position;
            }
        });

        tabLayout.setViewPager(viewPager);
        if (tabLayout.getTabCount() > 0) {
            TextView textView = tabLayout.getTitleView(0);
            textView.setTextSize(20);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
               Log.i("查看数量","onTabSelect: "+initConfig.realmGet$hometab().size());
                // Resizes titles when the tab strip is tapped; currentTab is left for
                // onPageSelected to update.
                tabLayout.getTitleView(currentTab).setTextSize(16);
                tabLayout.getTitleView(position).setTextSize(20);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tabLayout.setCurrentTab(0);
        tabLayout.setSelected(true);
        // Placeholder until refreshUserState loads the real settings.
        systemSettings = new SystemSettings();

        if (floatAdPresenter == null) {
            floatAdPresenter = new FloatAdPresenter(fl_ad);
            floatAdPresenter.setStyle(0);
        }

        DbCacheManager.getInstance().getUserInfo();
        // This local shadows the field; it is read from the cache only to decide whether search is
        // shown.
        InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
        // When the config flag limited is 1, the search button is hidden; the same flag suppresses
        // the overlay banner in updateAlertSetting.
        if (initConfig != null && initConfig.realmGet$config().realmGet$limited()==1) {
            btn_search.setVisibility(View.GONE);
        } else {
            btn_search.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes messageObserver from the NIM message stream, passing false to unregister it.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, false);
        SingleVideoManager.getInstance().onDestroy();
    }

    @Override
    public void onHeaderListResult(RealmList<RecentHeaderInfo> data) {
        home_quick_lay.setData(data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        // Passes visibility changes on to the current page, because the child pages do not get
        // onHiddenChanged on their own.
        if (tabAdapter != null && tabAdapter.getItem(currentTab) != null) {
            tabAdapter.getItem(currentTab).onHiddenChanged(hidden);
        }
        if (!hidden) {
            refreshUserState();
            if (pop_msg_view != null) {
                pop_msg_view.resetData();
            }
        }
        if (pop_msg_view != null) {
            // The pop-up view is told whether the home screen is in front.
            pop_msg_view.inMain = !hidden;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (pop_msg_view != null) {
            // Pausing always clears the in-front flag; onResume sets it again only when the
            // fragment is not hidden.
            pop_msg_view.inMain = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            refreshUserState();
            if (pop_msg_view != null) {
                pop_msg_view.resetData();
                pop_msg_view.inMain = true;
            }
            // Re-read from cache on every resume, which replaces the copy taken in onCreate;
            // prize_url for the drag icon click comes from this object.
            initConfig = DbCacheManager.getInstance().getInitConfig();
            if (initConfig != null) {
                // The drag icon shows only when is_frist_pay equals the string "1".
                if ("1".equals(initConfig.realmGet$is_frist_pay())) {
                    action_drag_iv.setVisibility(View.VISIBLE);
                } else {
                    action_drag_iv.setVisibility(View.GONE);
                }
            }
            if (tabAdapter != null && tabAdapter.getmFragmentList() != null
                    && tabAdapter.getmFragmentList().size() > 0) {
                // Forwards onResume to the page under the selected tab so it can refresh, but only
                // when pages exist.
                tabAdapter.getItem(tabLayout.getCurrentTab()).onResume();
            }
        }
        // Runs even when hidden, so the overlay banner always matches the current permission.
        updateAlertSetting();
    }

    @OnClick({R.id.layout_video_verify_tip, R.id.btn_search, R.id.tv_fail_tips, R.id.rl_video_setting, R.id.rl_alert_setting, R.id
            .action_drag_iv
            , R.id.tv_shipin, R.id.fl_ad})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_drag_iv:
                // Opens the prize URL from the config read in onResume.
                IntentNavigator.openBrowser(getActivity(), initConfig.realmGet$prize_url(), null, true);
                break;
            case R.id.layout_video_verify_tip:
                PermissionHelper.requestMediaPermissions(getActivity(), getString(com.dalretec.modellib.R.string
                        .live_video_target), new PermissionHelper.RequestSuccessCallback() {
                    @Override
                    public void onRequestSuccess() {
                        IntentNavigator.openRealVerify(getActivity());
                    }
                });
                break;
            case R.id.rl_alert_setting:
                ActivityOpener.openTeenMode(getActivity());
                break;
            case R.id.tv_fail_tips:
                getInitData();
                break;
            case R.id.rl_video_setting:
                // Sends 2 when callaccept is 1 and 1 otherwise. The banner is visible only when
                // callaccept is 2, so a click from it sends 1.
                setCallSettings(null, systemSettings.realmGet$callaccept() == 1 ? 2 : 1);
                break;
            case R.id.tv_shipin:
                // The video chat screen opens only when open_playlet is not 1; otherwise the click
                // does nothing.
                if (UserBiz.getUserInfo().realmGet$open_playlet() != 1) {
                    startActivity(new Intent(getActivity(), VideoChatActivity.class));
                }
                break;
            case R.id.fl_ad:
                IntentNavigator.openParty(getContext());
                break;
            case R.id.btn_search:
                IntentNavigator.openSearch(getActivity());
                UMengAgentUtil.addMobileClickAgent(getContext(), "SearchBtn_Click");
                break;
            default:
                break;

        }
    }


    @SuppressLint("CheckResult")
    public final void refreshUserState() {
        // The main activity refresh is skipped while hidden; the banner checks below still run.
        if (!hidden) {
            refreshMainActivity();
        }
        com.dalretec.modellib.data.model.UserInfo userInfo = UserBiz.getUserInfo();
        if (userInfo != null && layoutVideoVerifyTip != null) {
            // Any non-zero verification value hides the tip. Otherwise it shows only when
            // videoVerifyTip is 1.
            if (userInfo.realmGet$is_real_verifty() != 0) {
                //已完成真人认证 则隐藏视频认证提示
                layoutVideoVerifyTip.setVisibility(View.GONE);
            } else {
                if (userInfo.realmGet$videoVerifyTip() == 1) {
                    layoutVideoVerifyTip.setVisibility(View.VISIBLE);
                } else {
                    layoutVideoVerifyTip.setVisibility(View.GONE);
                }
            }
        }

        // The false argument is passed through to SettingBiz.get unchanged.
        SettingBiz.get(false).subscribeWith(new BaseRequestObserver<SystemSettings>() {
            @Override
            public void onSafeNext(SystemSettings data) {
                systemSettings = data;
                if (rl_video_setting != null && systemSettings != null) {
                    // The video setting banner shows only when callaccept is 2; in that case the
                    // overlay banner is not rechecked here.
                    rl_video_setting.setVisibility(systemSettings.realmGet$callaccept() == 2 ? View.VISIBLE : View.GONE);
                    if (systemSettings.realmGet$callaccept() != 2) {
                        updateAlertSetting();
                    }
                } else {
                    // If the view is unbound or no settings came back, the overlay banner is still
                    // rechecked.
                    updateAlertSetting();
                }
            }

            @Override
            public void onError(String msg) {
                updateAlertSetting();
            }
        });
    }

    // 检测浮窗权限
    public final void updateAlertSetting() {
        // Settings.canDrawOverlays exists from API 23, so older devices return early and keep the
        // banner's layout visibility.
        if (Build.VERSION.SDK_INT < 23 || rl_alert_setting == null) {
            return;
        }
        InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
        // With no config, or when limited is 1, the banner keeps its current visibility.
        if (initConfig == null || initConfig.realmGet$config().realmGet$limited()==1) {
            return;
        }
        // The banner shows only while the app may not draw over other apps.
        rl_alert_setting.setVisibility(Settings.canDrawOverlays(getActivity()) ? View.GONE : View.VISIBLE);
    }

    /**
     * A null argument is passed through to SettingBiz.set as is. From this class, only
     * callaccept is ever set. On success the current context is cast to MainActivity, so the
     * fragment must be attached to that activity.
     */
    public void setCallSettings(final Integer msgaccept, final Integer callaccept) {
        loadingDialog = new LoadingDialog2(getContext());
        loadingDialog.show();
        SettingBiz.set(msgaccept, callaccept, null).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onSuccess(VoidObject value) {
                ToastUtil.showToastRes(com.dalretec.modellib.R.string.set_success);
                // Hides the banner without reloading settings; the next refreshUserState decides
                // again from the server value.
                rl_video_setting.setVisibility(View.GONE);
                updateAlertSetting();
                loadingDialog.dismiss();
                ((MainActivity)getContext()).setOnlineStatus(true);
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastRes(com.dalretec.modellib.R.string.set_failed);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 刷新首页刷新
     */
    public void refreshMainActivity() {
        // The instanceof check also fails when the fragment is detached and getActivity returns
        // null.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.refreshWebAdIds();
            mainActivity.refreshPresenter();
        }
    }

    /**
     * floatAdPresenter is created in initView; a call before then throws, and the exception is
     * only printed.
     */
    public void setFloatAdStyle(int style) {
        try {
            floatAdPresenter.setStyle(style);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新在线好友数据
     */
    public void refreshFriendList() {
        // The cast assumes the page is a FriendListFragment; a "new" tab's page is not, and the
        // failure is only logged.
        try {
            ((FriendListFragment) tabAdapter.getItem(currentTab)).autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 消息接收监听
     */
    public Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Only the first message in each batch is looked at; the rest are ignored.
            if (messages.size() > 0) {
                IMMessage imMessage = messages.get(0);
                // Messages from these four fixed session ids, and any message outside a one-to-one
                // session, get no pop-up.
                if (imMessage.getSessionId().equals("1000")
                        || imMessage.getSessionId().equals("10000")
                        || imMessage.getSessionId().equals("10001")
                        || imMessage.getSessionId().equals("10003")
                        || !imMessage.getSessionType()
                        .equals(SessionTypeEnum.P2P)) {
                    return;
                }
                String sessionId = imMessage.getFromAccount();
                showRecentMessage(sessionId);
            }
        }
    };

    public void showRecentMessage(final String accountId) {
        // Uses the user info the NIM SDK already holds; if none is held for the sender, no pop-up
        // is shown.
        final UserInfo userInfo = NIMClient.getService(UserService.class).getUserInfo(accountId);
        if (userInfo == null) {
            return;
        }
        // The avatar goes into RecentInfo's first argument and the name into its second, in that
        // order.
        final String titleStr = userInfo.getAvatar();
        final String msgStr = userInfo.getName();
        // The Handler binds to the calling thread's Looper, so the contact query runs later on
        // that thread and the result is then posted to the UI thread.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                RecentContact recentContact = NIMClient.getService(MsgService.class)
                        .queryRecentContact(accountId, SessionTypeEnum.P2P);
                // Defaults to 1 when no recent contact exists yet, for example the very first
                // message from this account.
                int unreadcount = 1;
                if (recentContact != null) {
                    unreadcount = recentContact.getUnreadCount();
                }

                final RecentInfo recentInfo = new RecentInfo(titleStr, msgStr, unreadcount, accountId);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pop_msg_view.addNewMessage(recentInfo);
                    }
                });
            }
        });

    }


    /**
     * Creates one child page per InitConfig_Tab through the child fragment manager, so the pages
     * belong to this fragment.
     */
    public class HomeTabAdapter extends BaseFragmentPagerAdapter<InitConfig_Tab> {

        public HomeTabAdapter() {
            super(getActivity(), getChildFragmentManager());
        }

        @Override
        public Fragment generateFragment(int position, InitConfig_Tab item) {
            // Only the first page is created with the real flag set.
            boolean real = position == 0;
            // The type argument is 3 when the tab name is a suffix of "discovery", since endsWith
            // is called on the literal; "discovery" gives 3 and "nearby" gives 2. The position is
            // passed 1-based, so the first tab gets 1.
            Bundle bundle = FriendListFragment.createArguments(item.realmGet$name(),
                    "discovery".endsWith(item.realmGet$name()) ? 3 :
                            2, position + 1, item.realmGet$style());
            // A tab of type "new" gets the list with the menu header and the float ad.
            Class<? extends BasePagerFragment> page = "new".equals(item.realmGet$type()) ? NewFriendListFragment.class : FriendListFragment.class;
            return BasePagerFragment.newInstance(mContext, page, bundle, real);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from each tab's title field, not from its name.
            return getData(position).realmGet$title();
        }
    }
}
