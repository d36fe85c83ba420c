/*
 * Shows a two-column, paged feed of dynamics for one tab, built in code as a RecyclerView inside a
 * SwipeRefreshLayout. onCreate reads the tab name from the arguments, getContentView builds the
 * views once, and init shows the spinner and starts the first load. loadData asks NearbyBiz for 40
 * items from offset for that tab, replaces the list when offset was 0 and appends otherwise, then
 * moves offset on by 40. Pull-to-refresh resets offset to 0, and load-more is skipped while a
 * refresh is running.
 */
package com.ixdazo.niu.module.dynamic;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.dynamic.adapter.DynamicListAdapter;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseFragment;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.dynamic.DynamicResult;
import com.dalretec.modellib.net.ExceptionHandler;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class DynamicListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public boolean viewCreated; // 懒加载

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public DynamicListAdapter adapter;

    /**
     * Start index of the next page; 0 makes the next result replace the list and stop the spinner.
     */
    public int offset;

    public String tabName;

    @Override
    public View getContentView() {
        Log.e("DynamicListFragment", "getContentView");
        FragmentActivity activity = getActivity();
        // The views are built with the activity as context, so nothing can be built while the
        // fragment is detached.
        if (activity == null) {
            return null;
        }
        if (!viewCreated) {
            recyclerView = new RecyclerView(activity);
            recyclerView.setBackgroundColor(0xFFFFFFFF);
            recyclerView.setClipToPadding(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            adapter = new DynamicListAdapter();
            adapter.setOnLoadMoreListener(this, recyclerView);
            recyclerView.setAdapter(adapter);

            refreshLayout = new SwipeRefreshLayout(activity);
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.addView(recyclerView);
            viewCreated = true;
        }
        // Later calls return the views built on the first call.
        return refreshLayout;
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
        // init uses refreshLayout, so getContentView must have built it first. The first load
        // passes true, which reaches NearbyBiz as its cache flag, while refreshes and further
        // pages pass false.
        refreshLayout.setRefreshing(true);
        loadData(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            tabName = bundle.getString("tabName");
            int spanCount = bundle.getInt("spanCount", 2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these makes any late network callback see adapter == null and return early.
        recyclerView = null;
        adapter = null;
        refreshLayout = null;
    }

    public final void loadData(final boolean refresh) {
        Log.e("DynamicListFragment", "getContentView");
        // No request is made while UserBiz has no user info.
        if (UserBiz.getUserInfo() == null) {
            return;
        }
        // isRefresh is fixed when the call starts. With offset 0 the page replaces the list and
        // onComplete stops the spinner; otherwise the page is appended and the load-more state is
        // updated.
        final boolean isRefresh = offset == 0;

        fetchDynamics(refresh, isRefresh).subscribeWith(new BaseRequestObserver<Object>() {
            // Item count of the received page, set in onSafeNext, so onComplete can tell an empty
            // page (end of feed) from a filled one.
            int size;
            @Override
            public void onComplete() {
                super.onComplete();
                if (adapter == null) {
                    return;
                }
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                } else {
                    if (size == 0) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // Offset moves by the requested 40 whatever number of items came back: a refresh
                // gives 0 → 40, and the next page gives 40 → 80.
                offset += 40;
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon(msg);
                if (adapter == null) {
                    return;
                }
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSafeNext(Object data) {
                if (data == null || adapter == null)
                    return;
                DynamicResult baseResp = (DynamicResult) data;
                size = baseResp.realmGet$dynamicList().size();
                if (isRefresh) {
                    adapter.setNewData(baseResp.realmGet$dynamicList());
                } else {
                    adapter.addData(baseResp.realmGet$dynamicList());
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // With offset at 0 the next load counts as a refresh and replaces the list.
        offset = 0;
        loadData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // During a refresh offset is 0, so a page requested now would also be treated as a
        // refresh.
        if (!refreshLayout.isRefreshing()) {
            loadData(false);
        }
    }

    public final Flowable<DynamicResult> fetchDynamics(boolean useCache,boolean isRefresh) {
        // On error a toast is shown and the error is passed on, so onComplete does not run and
        // offset stays where it was.
        return NearbyBiz.getDynamicList(tabName,offset, 40,useCache).onErrorResumeNext(new Function<Throwable, Publisher<DynamicResult>>() {
            @Override
            public Publisher<DynamicResult> apply(Throwable throwable) throws Exception {
                ToastUtil.showToastNoIcon(ExceptionHandler.handleException(throwable));
                if (!isRefresh) {
                    adapter.loadMoreFail();
                }
                return Flowable.error(throwable);
            }
        });
    }
}
