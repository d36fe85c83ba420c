/*
 * Shows one pager page of parties as a pull-to-refresh list with load-more paging. It asks the
 * presenter for pages by offset, city and type, and gets the results back through showLugList or
 * showLugError. Type and starting city come from the creating bundle, and the host can change the
 * city through setCity. A refresh resets offset to 0 and replaces the rows, while each non-null
 * reply moves offset on by 40. The first real visibility triggers a refresh, and the empty-state
 * views show whenever the adapter holds no rows.
 */
package com.ixdazo.niu.module.lug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.demo.R;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.dalretec.modellib.data.model.dynamic.LugModel;

import app.rentania.view.LugListView;
import app.navigation.IntentNavigator;
import app.nearby.presenter.LugListPresenter;
import app.util.ToastUtil;

import java.util.List;

public class LugListFragment extends BasePagerFragment implements LugListView, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    public LugListPresenter presenter;
    public LugAdapter adapter;
    /**
     * Offset of the next page to request. A value of 0 means the next reply replaces the list
     * instead of being appended.
     */
    public int offset = 0;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    public String type;
    @BindView(R.id.tv_fail_tips)
    public TextView tv_fail_tips;
    @BindView(R.id.tv_fail)
    public TextView tv_fail;
    public String city;

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public int getContentViewId() {
        return R.layout.acf_recyclerview;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        presenter = new LugListPresenter(this);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LugAdapter();
        rv_list.setAdapter(adapter);
        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, rv_list);

        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        rv_list.setNestedScrollingEnabled(false);

        // This listener replaces the fragment's own item-click handler set above. A tap therefore
        // opens party details with the row's id, its tags and this page's type.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LugModel item = (LugModel) adapter.getItem(position);

                IntentNavigator.openPartyDetailsForResult(getActivity(), item.id, item.party_tags,type
                );
            }
        });
    }


    @Override
    public void showLugList(List<LugModel> dynamicModels) {
        if (rv_list.getVisibility() == View.GONE) {
            rv_list.setVisibility(View.VISIBLE);
        }
        // Example: a refresh at offset 0 that returns 40 rows sets the list, and offset becomes
        // 40. A load-more reply of 15 rows is appended and offset becomes 80. An empty reply then
        // ends paging but still moves offset to 120.
        if (offset == 0) {
            adapter.setNewData(dynamicModels);
            refreshLayout.setRefreshing(false);
        } else {
            // A null reply counts as a failed load-more. The footer offers a retry, and offset is
            // not advanced.
            if (dynamicModels == null) {
                adapter.loadMoreFail();
            } else if (dynamicModels.size() > 0) {
                adapter.addData(dynamicModels);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
        // The empty-state views follow the adapter's total rows, not this reply, so an empty
        // load-more page keeps the list shown.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            tv_fail.setVisibility(View.VISIBLE);
            tv_fail_tips.setVisibility(View.VISIBLE);

        } else {
            tv_fail.setVisibility(View.GONE);
            tv_fail_tips.setVisibility(View.GONE);
        }
        if (dynamicModels != null) {
            offset += 40;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more waits while a refresh is running, so two loads never run at once against the
        // shared offset.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        presenter.loadLugList(offset,city,type);
    }

    @Override
    public void onRealVisible(boolean isFirstVisible, boolean isRealVisible) {
        // Only the first real visibility loads data. Later returns to this page keep the list as
        // it is.
        if (isFirstVisible && isRealVisible) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // A pending load-more reply would land at offset 0, so it is cancelled before the refresh.
        if (adapter.isLoading() && presenter.compositeDisposable != null) {
            presenter.compositeDisposable.clear();
        }
        offset = 0;
        refreshLayout.setRefreshing(true);
        presenter.loadLugList(offset,city,type);
    }

    @Override
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        // Reads the tab type and starting city that the host's pager adapter put in the bundle.
        type =bundle.getString("type");
        city =bundle.getString("city");
    }

    @Override
    public void showLugError(String message) {
        ToastUtil.showToastNoIcon(message);
        if (rv_list.getVisibility() == View.GONE) {
            rv_list.setVisibility(View.VISIBLE);
        }
        // offset is left unchanged on error, so a retry asks for the same page again.
        if (offset == 0) {
            refreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            tv_fail.setVisibility(View.GONE);
            tv_fail_tips.setVisibility(View.GONE);

        } else {
            tv_fail.setVisibility(View.VISIBLE);
            tv_fail_tips.setVisibility(View.VISIBLE);
        }
    }
}
