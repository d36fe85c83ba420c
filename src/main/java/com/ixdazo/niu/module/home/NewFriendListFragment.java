/*
 * Shows one home tab as a paged, pull-to-refresh list of users, laid out as a one- or two-column
 * grid. A NearbyPresenter fetches the data and reports back through the HomeView callbacks.
 * showHomeData replaces the first page and its headers, showHomeItems appends later pages, and
 * showHomeFlag reports a failure. initView must run first, because it sets userInfo, the adapter
 * and the item decoration that the load callbacks use. The first visible pass then triggers the
 * initial load and installs the scroll listener that drives video autoplay and the floating ad.
 * After that, refreshIfStale re-queries when the list is empty or the last refresh is over three
 * minutes old, skipping one such refresh after an item click.
 */
package com.ixdazo.niu.module.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.home.adapter.HomListAdapter;
import com.ixdazo.niu.module.home.floatad.FloatAdView;
import com.netease.nim.rabbit.view.BrowserView;
import com.ixdazo.niu.widget.HomeItemDecoration;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.netease.nim.rabbit.mvideoplayer.HomeSingleRecyclerHelper;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DBManager;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.FloatAdInfo;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.home.BaseMultiItem;

import app.util.PermissionHelper;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.base.lib.util.bus.EventBus;
import app.base.lib.dialog.PopupDialog;
import app.permission.core.PermissionConstants;
import app.navigation.IntentNavigator;
import app.deeplink.UriRouter;
import app.dialog.MessageDialog;
import app.callback.ActionListener;
import app.main.module.home.floating.floatad.FloatAdVisibilityController;
import app.nearby.presenter.NearbyPresenter;
import app.rentania.view.HomeView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class NewFriendListFragment extends BasePagerFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, HomeView, ActionListener {

    private HomListAdapter adapter;

    @BindView(R.id.rv_list)
    protected RecyclerView mFriendRecycleView;

    @BindView(R.id.srl)
    protected SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.update_note_float)
    FloatAdView floatAdView;

    /**
     * Column count: read from arguments in onCreate, then recomputed in initView from the user's
     * profile and tab style, and reused by the span lookup.
     */
    private int spanCount = 2; // 一行2列
    private String tabName;
    private String tabStyle;
    private HomeItemDecoration itemDecoration;
    private HomeRecommendHeadView recommendHeadView;
    private HomeSingleRecyclerHelper videoHelper;
    private UserInfo userInfo;
    private PopupDialog dialog;
    private NearbyPresenter presenter;
    private FloatAdVisibilityController floatAdPresenter;
    /**
     * Set only after the layout manager, adapter and decoration are built, so initView does that
     * work once, but retries if it returned early.
     */
    private boolean initialized;
    /**
     * 上次刷新时间
     */
    private long lastRefreshTime;
    /**
     * Paging offset passed to loadFriends: reset to 0 by onRefresh and increased by 40 each time a
     * page is delivered.
     */
    private int dataOffset;

    /**
     * hidden comes from onHiddenChanged and visible from onRealVisible; onResume requires both to
     * allow a refresh.
     */
    private boolean hidden;
    private boolean visible;

    public int position = 1;

    /**
     * Most recently inflated webview banner header; showHomeData removes it before new banners are
     * added.
     */
    public View webHeaderView;

    /**
     * 接口，判断是否 onResume 触发第一次刷新；
     */
    private boolean firstResume = true;

    private BaseQuickAdapter.OnItemClickListener itemClickListener =  (adapter, view, position) -> {
        handleItemClick(adapter, position);
    };

    /**
     * Both VIP photo tag icons open the same centred popup, with different explanatory text.
     */
    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> {
        switch (view.getId()) {

            case R.id.iv_open_vip_photo_tag:
                String openVipTip = getString(R.string.str_open_vip_photo);

                showPopup(openVipTip, mFriendRecycleView);
                break;

            case R.id.iv_vip_photo_tag:
                String vipTip = getString(R.string.str_open_vip_photo_tip);

                showPopup(vipTip, mFriendRecycleView);
                break;

            default: break;
        }
    };


    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_newfriend_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            tabName = args.getString("tabName");
            tabStyle = args.getString("tabStyle");
            spanCount = args.getInt("spanCount", 2);
            position = args.getInt("pos", 1);
        }
        // A spanCount of 0 in the arguments falls back to 2 columns.
        spanCount = (spanCount == 0 ? 2 : spanCount);

        // The isRegistered check avoids registering twice if onCreate runs again for the same
        // instance; onDestroy unregisters.
        if (!EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The head view's callback is cleared, the presenter detached and the video helper
        // destroyed, so none keeps calling into a dead fragment.
        if (null != recommendHeadView) {
            recommendHeadView.setItemClickStateCallback(null);
        }
        if (null != presenter) {
            presenter.detachView();
        }
        if (null != videoHelper) {
            videoHelper.destroy();
        }
        EventBus.getInstance().unregister(this);
    }


    @Override
    public void init() {

    }

    @Override
    public void initView() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (!initialized) {
            if (null == presenter) {
                presenter = new NearbyPresenter(this);
            }
            userInfo = UserBiz.getUserInfo();
            // Without user info the method returns while initialized is still false, so a later
            // initView call can try again.
            if (userInfo == null)
                return;

            // Example: gender 2 and not video-verified gives grid = true and 2 columns; gender 2
            // and verified gives 1 column; gender 1 always gives 2. A "list" tab style forces 1
            // column in every case.
            boolean grid = (userInfo.realmGet$videoVerified() != 1 && userInfo.realmGet$gender() == 2);
            spanCount = (userInfo.realmGet$gender() == 1 || grid) ? 2 : 1;
            if ("list".equals(tabStyle)) {
                spanCount = 1;
            }

            int space = getResources().getDimensionPixelSize(R.dimen.minimumInteritemSpacing);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanCount);
            mFriendRecycleView.setLayoutManager(gridLayoutManager);


            adapter = new HomListAdapter(new ArrayList<>());
            adapter.setCallback(this);
            // The six-argument decoration is used exactly when the gender rule chose a single
            // column.
            if (userInfo.realmGet$gender() != 1 && !grid) {
                itemDecoration = new HomeItemDecoration(adapter, spanCount, space, 0, space, 0);
            } else {
                itemDecoration = new HomeItemDecoration(adapter, spanCount, space);
            }
            mFriendRecycleView.addItemDecoration(itemDecoration);

            adapter.setOnLoadMoreListener(this, mFriendRecycleView);
            mFriendRecycleView.setAdapter(adapter);
            // Items of type 0 span the full row; every other item, and any position with no item,
            // takes one cell.
            adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                    BaseMultiItem item = adapter.getItem(position);
                    if (item == null)
                        return 1;

                    return item.getItemType() == 0 ? spanCount : 1;
                }
            });
            mRefreshLayout.setFocusable(true);
            mRefreshLayout.setFocusableInTouchMode(true);
            mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
            mRefreshLayout.setOnRefreshListener(this);
            initialized = true;

            HomeMenuHeadView headView = new HomeMenuHeadView(getActivity());

            // The menu header goes in at index 0 once. Later headers (recommend, banners) are
            // placed around it.
            adapter.addHeaderView(headView, 0);
        }
    }

    @Override
    public void showHomeItems(List<BaseMultiItem> list) {
        // A null list is ignored. An empty list ends load-more, but dataOffset still grows by 40
        // for any non-null list, whatever its size.
        if (list != null) {
            adapter.addData(list);
            if (list.size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            dataOffset += 40;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A page request is skipped while a pull-to-refresh runs, because onRefresh resets
        // dataOffset and replaces the data.
        if (mRefreshLayout.isRefreshing()) {
            return;
        }
        lastRefreshTime = System.currentTimeMillis();
        presenter.loadFriends(tabName, dataOffset, userInfo, spanCount);
    }

    @Override
    public void onRealVisible(boolean isFirstInit, boolean isVisible) {
        visible = isVisible;
        if (isVisible && mRefreshLayout != null) {
            if (null == presenter) {
                presenter = new NearbyPresenter(this);
            }


            // On the first visible pass this method starts the spinner, creates the video and ad
            // helpers, and loads using the stored READ_CACHE flag. The load happens only if
            // initView obtained user info.
            if (isFirstInit) {
                lastRefreshTime = System.currentTimeMillis();
                mRefreshLayout.setRefreshing(true);
                setupScrollListener();
                boolean refresh = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE,false);
                if (null != userInfo) {
                    presenter.loadSearchResult(tabName, refresh, userInfo, spanCount, position, true);
                }
            } else {
                refreshIfStale();
                // videoHelper is only created on the first visible pass, so later passes rely on
                // that pass having run setupScrollListener.
                videoHelper.reSetPlayListener();
            }

            presenter.loadSettings();
        }

        if (videoHelper != null) {
            // Simulating an idle scroll state lets the helper pick a visible video to play; when
            // hidden, playback is paused.
            if (isVisible) { // 开启播放
                videoHelper.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            } else { // 停止播放
                videoHelper.pause();
            }
        }
    }

    /**
     * 主动每隔3分钟刷新一次
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Becoming unhidden goes through the same staleness check as other refresh triggers.
        if (!hidden) {
            refreshIfStale();
        }
    }

    /**
     * onResume() 如果跟onRealVisible() 都触发刷新，刷新操作会被执行2次。
     * 又避免不了不会同时触发，只能使用标记；
     */
    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because the first onRealVisible pass already loads data.
        // This avoids a double refresh.
        if (firstResume) {
            firstResume = false;
        } else {
            if (!hidden && isVisible() && visible) {
                refreshIfStale();
            }
        }
        if (null != presenter) {
            presenter.loadSettings();
        }
    }

    /**
     * Set by onComplete after an item click, so that returning from the opened screen does not
     * immediately reload the list.
     */
    private boolean skipNextRefresh = false;

    /**
     * Checks run in this order. An empty adapter always refreshes with the spinner, ignoring time
     * and the skip flag. Otherwise nothing happens within 180000 ms (3 minutes) of
     * lastRefreshTime. Past that, a set skip flag is consumed instead of refreshing. Example: last
     * refresh 200000 ms ago with the flag set clears the flag and returns, and the next call
     * refreshes.
     */
    private void refreshIfStale() {
        boolean overThreeMinutesSinceLastRefresh = (System.currentTimeMillis() - lastRefreshTime > 180000);
        if (adapter != null && adapter.getData().size() <= 0) {
            mRefreshLayout.setRefreshing(true);
            onRefresh();
            return;
        }
        if (!overThreeMinutesSinceLastRefresh) {
            return;
        }
        if (skipNextRefresh) {
            skipNextRefresh = false;
            return;
        }
        onRefresh();
    }

    /**
     * Called only from the first visible pass, so a single scroll listener is added; both helpers
     * are created once.
     */
    private void setupScrollListener() {
        if (null == videoHelper) {
            videoHelper = new HomeSingleRecyclerHelper(mFriendRecycleView, com.netease.yunxin.nertc.nertcvideocall.R.id.videoView);
        }

        if (null == floatAdPresenter) {
            floatAdPresenter = new FloatAdVisibilityController(floatAdView);
            // The ad controller starts as visible; on scroll it is handed the raw scroll state
            // values through the same method.
            floatAdPresenter.onWindowVisibilityChanged(View.VISIBLE);
        }

        mFriendRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The header count is read on the first onScrolled and cached, so headers added or
            // removed later do not change the offset used here.
            boolean headerCountReady;
            private int headerCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                videoHelper.onScrollStateChanged(newState);
                floatAdPresenter.onWindowVisibilityChanged(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstCompletelyShown = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastCompletelyShown = layoutManager.findLastCompletelyVisibleItemPosition();
                if (!headerCountReady) {
                    headerCount = adapter.getHeaderLayoutCount();
                    headerCountReady = true;
                }
                // Adapter positions are shifted past the headers and clamped at 0 so the video
                // helper gets data indices. Example: with 2 headers, position 1 becomes 0 and
                // position 5 becomes 3.
                firstCompletelyShown = firstCompletelyShown - headerCount > 0 ? firstCompletelyShown - headerCount : 0;
                lastCompletelyShown = lastCompletelyShown - headerCount > 0 ? lastCompletelyShown - headerCount : 0;
                videoHelper.onScroll(firstCompletelyShown, lastCompletelyShown);
            }
        });
    }

    /**
     * 显示推荐用户
     */
    private void showRecommend(List<Friend> recommendFriendList) {
        // Does nothing without an activity or with a null or empty list; otherwise it creates the
        // head view lazily and fills it. Attaching the view is left to setHomeRefreshing.
        FragmentActivity activity = getActivity();
        if (activity == null || recommendFriendList == null || recommendFriendList.isEmpty()) {
            return;
        }
        if (null == recommendHeadView) {
            recommendHeadView = new HomeRecommendHeadView(getActivity());
            recommendHeadView.setItemClickStateCallback(this);
        }
        recommendHeadView.showRecommendFriends(recommendFriendList);
    }

    private void addBannerHeaders(List<BannerInfo> bannerInfoList) {
        if (null != bannerInfoList) {
            for (BannerInfo bannerInfo : bannerInfoList) {
                // Only banners whose container is "webview" become headers; each one is appended
                // after the existing headers.
                if ("webview".equals(bannerInfo.realmGet$container())) {
                    webHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.view_banner_header, null);
                    BrowserView browserView = (BrowserView) webHeaderView.findViewById(R.id.notice_bv);
                    browserView.openUrl(bannerInfo.realmGet$url());
                    browserView.setFocusableInTouchMode(false);
                    adapter.addHeaderView(webHeaderView);
                }
            }
        }
    }

    private void handleItemClick(BaseQuickAdapter adapter, int position) {
        FragmentActivity activity = getActivity();
        // Fast repeated taps are dropped.
        if (activity == null || DoubleUtils.isFastDoubleClick()) {
            return;
        }
        BaseMultiItem item = (BaseMultiItem) adapter.getItem(position);
        // Type 0 items (the full-width ones) and entries without a Friend are not clickable.
        // Otherwise onComplete arms skipNextRefresh before navigating away.
        if (item != null && item.item != null && item.itemType != 0) {
            onComplete();
            Friend friend = item.item;
            // The clicked friend is copied into the in-memory Realm before navigation begins.
            DBManager.getInMemoryRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insert(friend);

                }
            });

            // A non-empty new_target is opened as a routed URI; otherwise the friend's detail
            // screen is opened by user id.
            if (!TextUtils.isEmpty(friend.realmGet$new_target())) {
                UriRouter.handleUri(activity, friend.realmGet$new_target());
            } else {
                IntentNavigator.openFriendDetails(activity, friend.realmGet$userid());
            }

        }
    }

    @Override
    public void onComplete() {
        // This ActionListener callback only arms skipNextRefresh, which the next stale refresh
        // consumes.
        skipNextRefresh = true;
    }

    @Override
    public void onRefresh() {
        // Restarts paging from offset 0 and stamps the refresh time, then requests the first page
        // with cache reading off.
        dataOffset = 0;
        lastRefreshTime = System.currentTimeMillis();
        if (null != presenter) {
            presenter.loadSearchResult(tabName, false, userInfo, spanCount, position, true);
        }
    }

    @Override
    public void setHomeRefreshing(boolean refreshing) {
        if (null == recommendHeadView) {
            recommendHeadView = new HomeRecommendHeadView(getActivity());
            recommendHeadView.setItemClickStateCallback(this);
        }
        // The getParent checks keep the recommend header from being added twice or removed when it
        // is not attached; when attached it sits at header index 0.
        if (refreshing && recommendHeadView.getParent() == null) {
            adapter.addHeaderView(recommendHeadView, 0);
        } else if (!refreshing && recommendHeadView.getParent() != null) {
            adapter.removeHeaderView(recommendHeadView);
        }
    }

    @Override
    public void showHomeError(String toastMsg) {
        MessageDialog dialog = new MessageDialog(getContext());
        dialog.setTitle("温馨提示");
        dialog.setContent(toastMsg);
        // The button listener is empty, so pressing it triggers no further action.
        dialog.setButton("我确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.show(mFriendRecycleView);
    }

    @Override
    public void showHomeFlag(String toastMsg, boolean isRefresh) {
        ToastUtil.showToastNoIcon(toastMsg);
        // A failed refresh stops the spinner; a failed page marks load-more as failed instead.
        if (isRefresh) {
            mRefreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showHomeData(List<BaseMultiItem> userList, List<BannerInfo> bannerInfoList, List<Friend> recommendFriendList, FloatAdInfo floatAd) {
        mRefreshLayout.setRefreshing(false);

        // Order matters here: the old webview header comes out, the recommend and banner headers
        // are updated, and then the decoration receives the final header count before the data is
        // replaced, so spacing is computed past the headers.
        if (null != webHeaderView && null != webHeaderView.getParent()) {
            adapter.removeHeaderView(webHeaderView);
        }

        showRecommend(recommendFriendList);
        addBannerHeaders(bannerInfoList);
        itemDecoration.setHeaderCount(adapter.getHeaderLayoutCount());

        adapter.setNewData(userList);
        mFriendRecycleView.scrollToPosition(0);
        floatAdView.setData(floatAd);

        // After onRefresh resets it to 0, this makes the next page request start at offset 40.
        dataOffset += 40;
    }

    @Override
    public void showHomeTab(String path, String duration, String toId, int position) {
        // Marks the greeted row with "1" and redraws the whole list. A non-empty path also sends
        // the recorded audio.
        BaseMultiItem item = adapter.getItem(position);
        if (item != null)
            item.item.realmSet$index_say_hello("1");

        adapter.notifyDataSetChanged();

        if (!TextUtils.isEmpty(path)) {
            sendAudioMessage(path, duration, toId);

        }
    }

    public void sendAudioMessage(String path, String duration, String toId) {
        // SendAudioTask runs on a new plain thread holding a reference to this fragment.
        new Thread(new SendAudioTask(this, path, toId, duration)).start();
    }

    @Override
    public void onResult(int status, String userId) {
        // Storage permission must be granted before the greeting is sent through the presenter; a
        // denial only shows a toast.
        PermissionHelper.requestPermissionsWithFailure(getActivity(), new PermissionHelper.RequestSuccessCallback() {
            @Override
            public void onRequestSuccess() {

                presenter.sendHello(status, userId);
            }
        }, new PermissionHelper.RequestFailCallback() {
            @Override
            public void onRequestFail(int requestCode) {
                ToastUtil.showToastNoIcon("请同意【存储】权限,才可以使用打招呼功能");
            }
        }, new String[][]{PermissionConstants.PermissionGroups.STORAGE});

    }

    public void showPopup(String tip, View location) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.user_detail_permiss_tip_layout, null, false);

        TextView text = popupView.findViewById(com.dalretec.modellib.R.id.content_tv);

        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder(getContext());
        builder.setDimBackground(true);
        builder.setDimAlpha(0.5f);
        builder.setContentView(popupView);                      //布局
        // The popup is screen width minus 30dp; for example, a 1080 px screen at 3x density gives
        // 1080 - 90 = 990 px.
        int width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 30);
        builder.setSize(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);      //宽高

        dialog = builder.build();
        dialog.prepare();

        popupView.findViewById(R.id.close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener dismisses whatever popup the dialog field holds at click time,
                // which is the most recently built one.
                dialog.dismiss();
            }
        });
        text.setText(tip);

        dialog.showAtLocation(location, Gravity.CENTER, 0, 0);
    }
}
