/*
 * Shows a horizontal row of recommended friends and pages through them in steps of five.
 * showRecommendFriends fills the row from a list passed in and resets the offset. The change-it
 * tap asks FriendListPresenter for five more from pageOffset, and results arrive in
 * showFriendList, which advances the offset and hides the whole view when nothing comes back.
 * Tapping a friend notifies an optional callback, caches the friend in the in-memory Realm and
 * opens either its deep link or its profile. init must run first, as it creates the adapter and
 * presenter.
 */
package com.ixdazo.niu.module.home;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.home.adapter.HomeTopAdapter;
import com.ixdazo.niu.widget.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.db.DBManager;
import com.dalretec.modellib.data.model.Friend;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.util.ScreenUtil;
import app.navigation.IntentNavigator;
import app.callback.ActionListener;
import app.nearby.presenter.FriendListPresenter;
import app.rentania.view.FriendListView;
import app.deeplink.UriRouter;

import io.realm.Realm;

import java.util.List;

/**
 * 推荐列表头部view
 */
public class HomeRecommendHeadView extends BaseFrameView implements FriendListView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_recommend)
    public RecyclerView rv_recommend;
    public HomeTopAdapter adapter;
    public FriendListPresenter presenter;
    /**
     * Offset of the next page to request; each non-null result moves it on by 5, matching the page
     * size used in onClick.
     */
    public int pageOffset;
    /**
     * Optional; runs before navigation when a friend is tapped.
     */
    public ActionListener itemClickCallback;

    public HomeRecommendHeadView(@NonNull Context context) {
        super(context);
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        return R.layout.view_home_recommend_head;
    }

    @Override
    public void init() {
        super.init();
        // Focus is turned off for this view and the list, so neither can take focus in touch mode.
        setFocusableInTouchMode(false);
        rv_recommend.setOverScrollMode(OVER_SCROLL_NEVER);
        rv_recommend.setFocusable(false);
        rv_recommend.setFocusableInTouchMode(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rv_recommend.setLayoutManager(layoutManager);
        // Item spacing is 8dp converted to pixels for the current screen.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(5, ScreenUtil.dpToPx(8.0F), true);
        rv_recommend.addItemDecoration(decoration);
        adapter = new HomeTopAdapter();
        adapter.setOnItemClickListener(this);
        rv_recommend.setAdapter(adapter);
        presenter = new FriendListPresenter(this);
    }

    @OnClick(R.id.tv_change_it)
    public void onClick(View view) {
        if (DoubleUtils.isFastDoubleClick()) return;
        // Requests five friends from the current offset; after showRecommendFriends the offset is
        // 5, so the first tap asks for items 5 to 9.
        presenter.loadFriendList(pageOffset, 5);
        UMengAgentUtil.addMobileClickAgent(getContext(), "RecommendList_ChangeIt_Click");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The view must sit in an Activity context; the null check below only covers a null
        // context.
        Activity activity = (Activity) getContext();
        if (activity == null) return;
        // Reads the tapped friend from the field adapter, not from the parameter of the same name.
        Friend friend = this.adapter.getItem(position);
        UMengAgentUtil.addMobileClickAgent(getContext(), "RecommendList_Head_Click");
        if (friend != null) {
            if (itemClickCallback != null) itemClickCallback.onComplete();
            // cache user
            DBManager.getInMemoryRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    realm.insert(friend);
                }
            });
            // A non-empty new_target deep link takes priority; only without it is the profile
            // opened by user id.
            if (!TextUtils.isEmpty(friend.realmGet$new_target())) {
                UriRouter.handleUri(activity, friend.realmGet$new_target());
            } else {
                IntentNavigator.openFriendDetails(activity, friend.realmGet$userid());
            }
        }
    }

    @Override
    public void showFriendList(@Nullable List<Friend> friendList) {
        if (friendList != null) {
            // The offset advances even for an empty page. A null or empty result hides the whole
            // header rather than clearing the list.
            pageOffset += 5;
            if (friendList.isEmpty()) {
                setVisibility(GONE);
            } else {
                adapter.setNewData(friendList);
                setVisibility(VISIBLE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onTipMsg(String msg) {

    }

    public void showRecommendFriends(@Nullable List<Friend> friendList) {
        // Resets paging for a fresh list: the offset becomes 0, then 5 once a non-null list
        // arrives, so the next change-it tap continues after these five.
        pageOffset = 0;
        if (friendList != null) {
            pageOffset += 5;
            if (friendList.isEmpty()) {
                HomeRecommendHeadView.this.setVisibility(GONE);
            } else {
                adapter.setNewData(friendList);
                HomeRecommendHeadView.this.setVisibility(VISIBLE);
            }
        } else {
            HomeRecommendHeadView.this.setVisibility(GONE);
        }
    }

    public void setItemClickStateCallback(ActionListener itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }
}
