/*
 * Shows one tab of friend cards in a pull-to-refresh grid and acts as the view for
 * NearbyPresenter. getContentView must run first: it builds the RecyclerView, adapter and
 * SwipeRefreshLayout once, and the other callbacks use them. The first load is started on first
 * visibility. The presenter then calls back: showHomeData replaces the list and its header views,
 * showHomeItems appends a page, and showHomeFlag reports a failure. pageOffset and lastRefreshTime
 * tie the calls together, so loads page by 40 and the tab reloads when shown again after more than
 * three minutes, unless skipNextRefresh was set by a click.
 */
package com.ixdazo.niu.module.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.home.adapter.HomListAdapter;
import com.netease.nim.rabbit.view.BrowserView;
import com.ixdazo.niu.widget.GridSpacingItemDecoration;
import com.netease.nim.demo.R;
import com.netease.nim.rabbit.mvideoplayer.HomeSingleRecyclerHelper;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DBManager;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.BannerInfo;
import com.dalretec.modellib.data.model.BannerInfo_Gallery;
import com.dalretec.modellib.data.model.FloatAdInfo;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.home.BaseMultiItem;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import app.callback.ActionListener;
import app.rentania.view.HomeView;
import app.nearby.presenter.NearbyPresenter;
import app.base.lib.util.bus.EventBus;
import app.util.PermissionHelper;
import app.util.ToastUtil;
import app.util.ScreenUtil;
import app.util.glide.GlideImageLoader;
import app.navigation.IntentNavigator;
import app.deeplink.UriRouter;
import app.base.lib.dialog.PopupDialog;
import app.dialog.MessageDialog;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class FriendListFragment extends BasePagerFragment
    implements
      SwipeRefreshLayout.OnRefreshListener,
      BaseQuickAdapter.RequestLoadMoreListener,
      HomeView,
      ActionListener {
  public String tabName;
  public String tabStyle;
  public RecyclerView recyclerView;
  public HomListAdapter adapter;
  public SwipeRefreshLayout swipeRefresh;
  public GridSpacingItemDecoration itemDecoration;
  /**
   * Column count for the grid; it starts from the "spanCount" argument but is recomputed from the
   * user's profile when a user is present.
   */
  public int spanCount = 2;
  /**
   * 当前页的位置
   */
  public int position = 1;
  /**
   * Offset sent with the next load-more request; it is reset to 0 on refresh, set to 40 after a
   * full reload and grows by 40 per appended page.
   */
  public int pageOffset;
  /**
   * Time of the last reload or load-more request, used by refreshIfStale to measure staleness.
   */
  public long lastRefreshTime;
  /**
   * Guards getContentView so the views and adapter are created only once per fragment instance.
   */
  public boolean contentCreated;
  public HomeRecommendHeadView recommendHead;
  public boolean visible;
  public PopupDialog popupWindow;
  public UserInfo userInfo;
  public NearbyPresenter presenter;
  /**
   * Remembers whether the presenter asked for the recommendation header, so showHomeData can
   * reattach it after addBanners has cleared the header layout.
   */
  public boolean recommendHeadShown = false;
  public InitConfig initConfig;

  @Override
  public View getContentView() {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return null;
    }
    initConfig = DbCacheManager.getInstance().getInitConfig();
    if (initConfig != null) {
      initConfig.realmGet$config().realmGet$limited();
    }
    // All later callbacks dereference recyclerView, adapter and swipeRefresh, so they depend on
    // this block having run.
    if (!contentCreated) {
      if (presenter == null) {
        presenter = new NearbyPresenter(this);
      }
      userInfo = UserBiz.getUserInfo();
      int itemSpace =
          getResources().getDimensionPixelSize(2131165752);
      int itemSpace2 = getResources().getDimensionPixelSize(2131165753);
      if (userInfo != null) {
        int gender = userInfo.realmGet$gender();
        // Set to 1 only when the user is not video-verified and gender is 2; for example gender 2
        // with videoVerified 0 gives 1, and with videoVerified 1 gives 0.
        int singleColumn =
            userInfo.realmGet$videoVerified() != 1 && userInfo.realmGet$gender() == 2 ? 1
                : 0;

        // A limited config forces one column; otherwise gender 1 or the flag above gives two
        // columns and anything else gives one, overriding the argument value.
        if (initConfig != null &&initConfig.realmGet$config().realmGet$limited() == 1) {
          spanCount = 1;
        }else {
          spanCount = userInfo.realmGet$gender() == 1 || singleColumn != 0 ? 2 : 1;
        }

        if (userInfo.realmGet$gender() == 1 || singleColumn != 0) {
          // The "list" style switches such users to one column and turns on the presenter's
          // say-hello mode; this happens before the decoration is built, so the decoration gets
          // the final span count.
          if ("list".equals(tabStyle)) {
            spanCount = 1;
            presenter.setSayHello(true);
          }
          itemDecoration = new GridSpacingItemDecoration(spanCount, itemSpace2, true);
        } else {
          itemDecoration =
              new GridSpacingItemDecoration(spanCount, itemSpace, 0, itemSpace, 0, true);
        }
      } else {
        itemDecoration = new GridSpacingItemDecoration(spanCount, itemSpace, true);
      }
      recyclerView = new RecyclerView(activity);
      recyclerView.addItemDecoration(itemDecoration);
      recyclerView.setClipToPadding(false);
      recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

      // The grid uses the same spanCount as the decoration, so both must be settled before this
      // point.
      GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
      recyclerView.setLayoutManager(layoutManager);
      adapter = new HomListAdapter(new ArrayList<>());
      // The load-more listener is bound to this RecyclerView, so onLoadMoreRequested fires as the
      // list nears its end.
      adapter.setOnLoadMoreListener(this, recyclerView);
      recyclerView.setAdapter(adapter);
      adapter.setCallback(this);
      swipeRefresh = new SwipeRefreshLayout(activity);
      swipeRefresh.setColorSchemeColors(
          ContextCompat.getColor(activity,  R.color.blue_57aef5));
      swipeRefresh.setOnRefreshListener(this);
      swipeRefresh.addView(recyclerView);
      contentCreated = true;
    }
    return swipeRefresh;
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
    // An explicit 0 in the arguments bypasses the getInt default, so it is mapped to 2 here; a
    // grid with zero columns would throw.
    spanCount = spanCount == 0 ? 2 : spanCount;
    // The registration check keeps a re-created fragment from registering twice; onDestroy
    // unregisters.
    if (!EventBus.getInstance().isRegistered(this)) {
      EventBus.getInstance().register(this);
    }
  }

  @Override
  public void init() {
  }

  @Override
  public void initView() {
  }

  @Override
  public int getContentViewId() {
    return 0;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (recommendHead != null) {
      recommendHead.setItemClickStateCallback(null);
    }
    if (presenter != null) {
      presenter.detachView();
    }
    // The views are dropped here and are only rebuilt through getContentView.
    recyclerView = null;
    adapter = null;
    swipeRefresh = null;

    if (scrollHelper != null) {
      scrollHelper.destroy();
      scrollHelper = null;
    }

    EventBus.getInstance().unregister(this);
  }

  /**
   * Last value passed to onHiddenChanged; it starts true until the fragment is first shown.
   */
  public boolean hidden = true;

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    this.hidden = hidden;
    // Only the transition to shown checks staleness; hiding the tab triggers nothing.
    if (!this.hidden) {
      refreshIfStale();
    }
  }

  @Override
  public void onLoadMoreRequested() {
    // No page is requested while a pull refresh is running, so two loads never race on pageOffset.
    if (!swipeRefresh.isRefreshing()) {
      lastRefreshTime = System.currentTimeMillis();
      presenter.loadFriends(tabName, pageOffset, userInfo,spanCount);
    }
  }

  /**
   * Plays or pauses videos in the visible cards; it is created on first visibility and released in
   * onDestroy.
   */
  public HomeSingleRecyclerHelper scrollHelper;

  @Override
  public void onRealVisible(boolean first, boolean visible) {
    this.visible = visible;
    if (visible && swipeRefresh != null) {
      if (presenter == null) {
        presenter = new NearbyPresenter(this);
      }
      // The first time the tab is visible it shows the spinner, attaches the scroll listener and
      // loads page 0, possibly from cache depending on the stored READ_CACHE preference; on later
      // visits it reloads only when stale.
      if (first) {
        lastRefreshTime = System.currentTimeMillis();
        swipeRefresh.setRefreshing(true);
        setupScrollListener();
        if (userInfo != null) {
          boolean readCache =
              PropertiesUtil.getInstance()
                  .getBoolean(PropertiesUtil.SpKey.READ_CACHE, true);
          // The initial load is skipped when no user is logged in, so the spinner set above stays
          // on until a later refresh.
          presenter.loadSearchResult(tabName, readCache, userInfo, 0, position,false);
        }
      } else {
        refreshIfStale();
      }
      presenter.loadSettings();
    }
    if (scrollHelper != null) {
      if (visible) {
        // Reporting an idle state lets the helper pick which video to play again after the tab
        // reappears; hiding the tab pauses it.
        scrollHelper.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
      } else {
        scrollHelper.pause();
      }
    }
  }

  /**
   * 超过3分钟的话，刷新
   */
  public final void refreshIfStale() {
    // The limit is 3 × 60000 = 180000 ms; for example, a tab refreshed at time t and shown at t +
    // 200000 is stale.
    boolean stale =
        System.currentTimeMillis() - lastRefreshTime
            > 3 * DateUtils.MINUTE_IN_MILLIS;
    if (stale) {
      // A pending skip is consumed only on a stale check, so the flag stays set across returns
      // that come inside three minutes.
      if (skipNextRefresh) {
        skipNextRefresh = false;
      } else {
        onRefresh();
      }
    }
  }

  @Override
  public void onRefresh() {
    // Offset and timestamp are reset before the request so the next load-more continues after the
    // new first page.
    pageOffset = 0;
    lastRefreshTime = System.currentTimeMillis();
    if(presenter==null){
      presenter = new NearbyPresenter(this);
    }
    // A manual refresh always ignores the cache, unlike the first load.
    presenter.loadSearchResult(tabName, false, userInfo, 0, position,false);
    if (presenter != null) {
      presenter.loadSettings();
    }
  }

  /**
   * The spinner is shown first because onRefresh itself never starts it.
   */
  public void autoRefresh() {
    if (swipeRefresh != null) {
      swipeRefresh.setRefreshing(true);
    }
    onRefresh();
  }

  public boolean skipNextRefresh = false;

  /**
   * The keys and the "pos" name must match what onCreate reads.
   */
  public static Bundle createArguments(
      String tabName, int spanCount, int position, String tabStyle) {
    Bundle args = new Bundle();
    args.putString("tabName", tabName);
    args.putString("tabStyle", tabStyle);
    args.putInt("spanCount", spanCount);
    args.putInt("pos", position);
    return args;
  }

  public FriendListFragment() {
    // these listeners are created but never attached to the adapter
    new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(
          BaseQuickAdapter adapter, View view, int position) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
          return;
        }
        BaseMultiItem multiItem = FriendListFragment.this.adapter.getItem(position);
        if (multiItem == null || multiItem.item == null) {
          return;
        }
        if (multiItem.itemType == 0) {
          return;
        }
        skipNextRefresh = true;
        Friend friend = multiItem.item;
        DBManager.getInMemoryRealm()
            .executeTransaction(
                new Realm.Transaction() {
                  @Override
                  public void execute(Realm realm) {
                    realm.insert(friend);
                  }
                });
        if (!TextUtils.isEmpty(friend.realmGet$new_target())) {
          UriRouter.handleUri(activity, friend.realmGet$new_target());
        } else {
          IntentNavigator.openFriendDetails(
              activity, friend.realmGet$userid());
        }
      }
    };
    new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          case 2131298543:
            showTipPopup(getString(2131755276), recyclerView);
            break;
          case 2131298544:
            showTipPopup(getString(2131755275), recyclerView);
            break;
          default:
            break;
        }
      }
    };
  }

  public final void addBanners(List<BannerInfo> bannerList) {
    // Every header view is removed, including the recommendation header, which is why showHomeData
    // reattaches it after this call.
    if (adapter != null && adapter.getHeaderViewsCount() > 0) {
      LinearLayout layout = adapter.getHeaderLayout();
      if (layout != null) {
        layout.removeAllViews();
      }
    }
    // A null list would throw here; showHomeData only calls this with a non-null list. An empty
    // list still clears the old headers.
    if (bannerList.isEmpty()) {
      return;
    }
    ViewGroup.MarginLayoutParams layoutParams;
    for (final BannerInfo bannerInfo : bannerList) {
      // A gallery banner needs container "image" and a non-empty gallery; "webview" loads a URL;
      // any other container adds no header.
      boolean gallery = "image".equals(bannerInfo.realmGet$container())
              && bannerInfo.realmGet$gallery() != null
              && !bannerInfo.realmGet$gallery().isEmpty();
      View layout = null;
      if (gallery) {
        layout =
            LayoutInflater.from(getContext())
                .inflate(2131493140,
                    recyclerView, false);
        Banner banner = (Banner) layout;
        layoutParams = (ViewGroup.MarginLayoutParams) banner.getLayoutParams();
        int top = getResources().getDimensionPixelSize(2131165752);
        // The same spacing is applied on left, top and right with no bottom margin.
        layoutParams.setMargins(top, top, top, 0);
        banner
            .setIndicatorGravity(6)
            .setBannerStyle(1)
            .setImages(bannerInfo.realmGet$gallery())
            .setImageLoader(
                new ImageLoader() {
                  @Override
                  public void displayImage(
                      Context context, Object path, ImageView imageView) {
                    BannerInfo_Gallery banner_gallery = (BannerInfo_Gallery) path;
                    GlideImageLoader.loadRoundedImage(
                        banner_gallery.realmGet$src(), imageView, 5);
                  }
                })
            .start()
            .setOnBannerClickListener(
                new com.youth.banner.listener.OnBannerClickListener() {
                  @Override
                  public void onBannerClick(int position) {
                    // Set before the index check, so even an ignored click stops the next stale
                    // refresh when the user returns.
                    skipNextRefresh = true;
                    // The reported position is shifted down by one before being used as a gallery
                    // index, and indexes outside the gallery are dropped.
                    position = position - 1;
                    if (position >= bannerInfo.realmGet$gallery().size()
                        || position < 0) {
                      return;
                    }
                    BannerInfo_Gallery banner_gallery = bannerInfo.realmGet$gallery().get(position);
                    if (banner_gallery == null) {
                      return;
                    }
                    String url = banner_gallery.realmGet$href();
                    UriRouter.handleUri(getActivity(), url);
                  }
                });
      } else if ("webview".equals(bannerInfo.realmGet$container())) {
        layout = LayoutInflater.from(getContext()).inflate(2131493141, null);
        BrowserView bv = layout.findViewById(R.id.web_view);
        bv.load(bannerInfo.realmGet$url());
      }
      if (layout != null) {
        adapter.addHeaderView(layout);
        adapter.notifyDataSetChanged();
      }
    }
    // The decoration is given the header count so that spacing is applied to cards and not to
    // banner headers.
    this.itemDecoration.setHeaderCount(adapter.getHeaderLayoutCount());
  }

  @Override
  public void showHomeError(String errorInfo) {
    MessageDialog dialog = new MessageDialog(getContext());
    dialog.setTitle("温馨提示");
    dialog.setContent(errorInfo);
    // The button's listener does nothing itself.
    dialog.setButton(
        "我确定",
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
          }
        });
    dialog.show(recyclerView);
  }

  /**
   * Despite the name, this only adds or removes the recommendation header; index 0 places it above
   * any banners.
   */
  @Override
  public void setHomeRefreshing(boolean refreshing) {
    if (recommendHead == null) {
      recommendHead = new HomeRecommendHeadView(getActivity());
      recommendHead.setItemClickStateCallback(this);
    }
    // Stored even when no view change is needed, so a later showHomeData follows the same choice.
    recommendHeadShown = refreshing;
    if (refreshing && recommendHead.getParent() == null) {
      adapter.addHeaderView(recommendHead, 0);
    } else if (!refreshing && recommendHead.getParent() != null) {
      adapter.removeHeaderView(recommendHead);
    }
  }

  @Override
  public void onComplete() {
  }

  /**
   * Only fills the header with friends; attaching it to the adapter is left to setHomeRefreshing
   * or showHomeData.
   */
  public final void showRecommendHead(List<Friend> infos) {
    if (getActivity() == null || infos == null || infos.isEmpty()) {
      return;
    }
    if (recommendHead == null) {
      recommendHead = new HomeRecommendHeadView(getActivity());
      recommendHead.setItemClickStateCallback(this);
    }
    recommendHead.showRecommendFriends(infos);
  }

  @Override
  public void showHomeItems(List<BaseMultiItem> list) {
    if (list != null) {
      // In limited mode, items of type 1 are turned into type 2 so appended pages match the
      // one-column layout.
      if (initConfig != null && initConfig.realmGet$config().realmGet$limited() == 1) {
        for (int i = 0; i < list.size(); i++) {
          if (list.get(i).itemType == 1) {
            list.get(i).itemType = 2;
          }
        }
      }
      adapter.addData(list);
      // An empty page ends paging; any other page re-enables load-more.
      if (list.size() == 0) {
        adapter.loadMoreEnd();
      } else {
        adapter.loadMoreComplete();
      }
      // Advances by one page of 40 even when the page was empty; for example, 40 after the first
      // page becomes 80.
      pageOffset += 1 * 40;
    }
  }

  @Override
  public void showHomeTab(String audioUrl, String audioDuration, String audioId, int pos) {
    // The card at pos is marked as greeted with "1" and redrawn; a greeting audio, if any, is then
    // saved in the background.
    BaseMultiItem multiItem = adapter.getItem(pos);
    if (multiItem != null) {
      multiItem.item.realmSet$index_say_hello("1");
    }
    adapter.notifyDataSetChanged();
    if (!TextUtils.isEmpty(audioUrl)) {
      sendAudioMessage(audioUrl, audioDuration, audioId);
    }
  }

  @Override
  public void showHomeFlag(String tips, boolean isLoadData) {
    ToastUtil.showToastNoIcon(tips);

    // A failed reload stops the spinner; a failed page marks load-more as failed so the adapter
    // can offer a retry.
    if (isLoadData) {
      swipeRefresh.setRefreshing(false);
    } else {
      adapter.loadMoreFail();
    }
  }

  @Override
  public void showHomeData(
      List<BaseMultiItem> list, List<BannerInfo> banners, List<Friend> recommendFriends, FloatAdInfo float_ad) {
    // The spinner stops even when list is null, and then the current list and headers stay
    // unchanged.
    swipeRefresh.setRefreshing(false);
    if (list == null) {
      return;
    }
    // The first page is already shown, so the next load-more starts at 40.
    pageOffset = 1 * 40;
    showRecommendHead(recommendFriends);
    if (banners != null) {
      addBanners(banners);
    }

    // Runs after addBanners because that call removes every header view, including this one.
    if (recommendHeadShown) {
      if (recommendHead.getParent() == null) {
        adapter.addHeaderView(recommendHead, 0);
      }
    }
    if (initConfig != null && initConfig.realmGet$config().realmGet$limited() == 1) {
      for (int i = 0; i < list.size(); i++) {
        if (list.get(i).itemType == 1) {
          list.get(i).itemType = 2;
        }
      }
    }
    // Replaces the whole list, then jumps to the top so the user sees the new first page.
    adapter.setNewData(list);
    recyclerView.scrollToPosition(0);
  }

  public void sendAudioMessage(String path, String length, String to) {
    // Arguments map to the task's URL, account and duration in that order; the work runs off the
    // main thread.
    new Thread(new SendAudioTask(this, path, to, length)).start();
  }

  /**
   * 监听滚动状态
   */
  public final void setupScrollListener() {
    // The helper watches the view with the videoView id inside each card; the listener is added
    // once, from the first visible call.
    if (scrollHelper == null) {
      scrollHelper = new HomeSingleRecyclerHelper(recyclerView,
          com.netease.yunxin.nertc.nertcvideocall.R.id.videoView);
    }
    recyclerView.addOnScrollListener(
        new RecyclerView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            scrollHelper.onScrollStateChanged(newState);
            // The scroll state is also passed to a HomeFragment parent, if there is one, for its
            // floating ad.
            if(getParentFragment() instanceof HomeFragment){
              ((HomeFragment)getParentFragment()).setFloatAdStyle(newState);
            }
          }

          public int headerCount;
          public boolean isSetHeaderCount;

          @Override
          public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();
            int first = layoutManager.findFirstCompletelyVisibleItemPosition();
            int last = layoutManager.findLastCompletelyVisibleItemPosition();
            // The header count is read only on the first scroll and then kept for later scrolls.
            if (!isSetHeaderCount) {
              isSetHeaderCount = true;
              headerCount = adapter.getHeaderLayoutCount();
            }
            // Adapter positions are turned into data indexes and clamped at 0; for example, with 2
            // headers, a first fully visible position of 3 becomes 1.
            first -= headerCount;
            if (first < 0) {
              first = 0;
            }
            last -= headerCount;
            if (last < 0) {
              last = 0;
            }
            scrollHelper.onScroll(first, last);
          }
        });
  }

  @Override
  public void onResult(int position, String to) {
    // The greeting is sent only after storage permission is granted; refusal shows a toast and
    // nothing is sent.
    PermissionHelper.requestPermissionsWithFailure(
        getActivity(),
        new PermissionHelper.RequestSuccessCallback() {
          @Override
          public void onRequestSuccess() {
            presenter.sendHello(position, to);
          }
        },
        new PermissionHelper.RequestFailCallback() {
          @Override
          public void onRequestFail(int from) {
            ToastUtil.showToastNoIcon("请同意【存储】权限,才可以使用打招呼功能");
          }
        },
        new String[][] {com.yanzhenjie.permission.Permission.Group.STORAGE});
  }

  public void showTipPopup(String tip, View view) {
    View contentView =
        LayoutInflater.from(getContext())
            .inflate(2131496603, null, false);
    TextView textView = contentView.findViewById(com.dalretec.modellib.R.id.content_tv);

    PopupDialog.PopupDialogBuilder builder =
        new PopupDialog.PopupDialogBuilder(getContext());
    builder.setCancelable(true);
    builder.setDimAmount(0.5f);
    builder.setContentView(contentView);
    // The popup is the screen width less 30 dp and as tall as its content, and it dims the screen
    // by half.
    builder.setSize(
        ScreenUtil.getScreenWidth(getContext())
            - ScreenUtil.dp2px(getContext(), 30),
        WindowManager.LayoutParams.WRAP_CONTENT);
    popupWindow = builder.build();
    popupWindow.show();
    contentView
        .findViewById(R.id.close_tv)
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                popupWindow.dismiss();
              }
            });

    textView.setText(tip);
    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
  }
}
