/*
 * Shows one page of users who can be invited to a room, built in code as a RecyclerView with a
 * ClubInviteAdapter and a TextView empty view. parseBundle reads the page type and room id,
 * getContentView builds the list once, and init creates the SearchFriendPresenter and starts the
 * first load. loadData picks the request by type, and results come back through showSearchResult
 * or showSearchError. An item tap opens that user's details, and a tap on tv_invite sends a club
 * invite to that user for roomId.
 */
package com.ixdazo.niu.module.club.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.club.adapter.ClubInviteAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.dalretec.modellib.data.model.Friend;

import app.navigation.IntentNavigator;
import app.rentania.view.FriendSearchView;
import app.nearby.presenter.SearchFriendPresenter;
import app.util.ToastUtil;

import java.util.List;

public class InviteListFragment extends BasePagerFragment implements FriendSearchView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public ClubInviteAdapter adapter;



    /**
     * Paging cursor for friend-list requests: 0 means the next result replaces the list, and any
     * larger value means it is appended.
     */
    public int offset;

    public RecyclerView recyclerView;

    public boolean viewCreated; // 懒加载

    public TextView emptyView;

    public SearchFriendPresenter presenter;

    public int type;
    public String keyword;
    public String roomId;

    /**
     * Type 3 and type 2 load a friend list from offset under different list names; any other type
     * searches by keyword, and with an empty keyword nothing is requested.
     */
    public final void loadData() {
        if (type == 3) {
            presenter.loadFriendList("funs", String.valueOf(offset));
        } else if (type == 2) {
            presenter.loadFriendList("follow", String.valueOf(offset));
        } else if (!TextUtils.isEmpty(keyword)) {
            presenter.searchUser(keyword);
        }
    }

    @Override
    public void showSearchResult(List<Friend> friends) {
        // A positive offset marks a further page: an empty list ends paging, a non-empty one
        // completes it, and null marks the load as failed. At offset 0 the result replaces the
        // adapter's data.
        if (offset > 0) {
            if (friends != null) {
                if (friends.size() == 0) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                adapter.addData(friends);
            } else {
                adapter.loadMoreFail();
            }
        } else {
            adapter.setNewData(friends);
        }
        // Offset moves by 40 for each non-null result, even an empty one (0 → 40 → 80); type 1
        // never advances it, so its searches always replace the list.
        if (friends != null && type != 1) {
            offset += 40;
        }
    }

    @Override
    public View getContentView() {

        // The views are built only on the first call, and later calls return the same
        // RecyclerView, so the adapter, empty view and listeners are kept.
        if(!viewCreated) {

            recyclerView = new RecyclerView(getContext());
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            emptyView = new TextView(getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            emptyView.setLayoutParams(layoutParams);
            emptyView.setGravity(Gravity.CENTER_HORIZONTAL);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ClubInviteAdapter();
            adapter.setEmptyView(emptyView);
            adapter.setOnItemChildClickListener(this);
            adapter.setOnItemClickListener(this);
            recyclerView.setAdapter(adapter);
            viewCreated = true;
            return recyclerView;

        }
        return recyclerView;

    }

    @Override
    public void initView() {

    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void init() {
        // init uses the adapter and recyclerView created in getContentView, so it must run after
        // that method.
        presenter = new SearchFriendPresenter(this);
        // Only types other than 1 get load-more; type 1 loads once.
        if (type != 1) {
            adapter.setOnLoadMoreListener(this, recyclerView);
        }
        loadData();

    }

    @Override
    public void onRealVisible(boolean isResume, boolean first) {

    }

    @Override
    public void showSearchError(String errorMsg) {
        // Clearing the data lets the adapter show the empty view, which now carries the error
        // text.
        adapter.setNewData(null);
        emptyView.setText(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter!=null)
            presenter.detachView();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap that follows another too quickly is dropped, so a double tap does not send two
        // invites.
        if (DoubleUtils.isFastDoubleClick()) return;
        if (view.getId()==R.id.tv_invite) {
            Friend friend = (Friend) adapter.getItem(position);
            presenter.sendClubInvite(roomId,friend.realmGet$userid());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) return;
        Friend friend = (Friend) adapter.getItem(position);
        IntentNavigator.openFriendDetails(getActivity(), friend.realmGet$userid());

    }

    @Override
    public void onLoadMoreRequested() {
        loadData();
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        // Without a "type" entry the page defaults to type 1, which searches by keyword.
        type = bundle.getInt("type", 1);
        roomId = bundle.getString("data");
    }

    /**
     * Before init has created the presenter, the keyword is only stored and init's loadData sends
     * it. After that the search is sent at once and the field is left unchanged.
     */
    public void setKeyword(String keyword) {
        if (presenter != null)
            presenter.searchUser(keyword);
        else
            this.keyword = keyword;
    }
}
