/*
 * Shows one user's dynamics as a paged list inside a SwipeRefreshLayout and opens the detail
 * screen for a tapped item. loadData requests 15 items from offset for userId, replaces both the
 * adapter data and the dynamics copy when offset is 0, appends to them otherwise, and moves offset
 * on by the number of items received. Tapping an item first fetches its detail, writes the
 * returned model into the adapter at that position, then starts DynamicDetailActivity with the
 * whole list as JSON and the position. adapter, userId, fragment and activity must be set before
 * these paths run.
 */
package com.ixdazo.niu.module.dynamic;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ixdazo.niu.base.BaseMainFragment;
import com.ixdazo.niu.module.dynamic.adapter.DynamicListAdapter;
import com.netease.nim.demo.R;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.data.model.dynamic.DynamicResult;
import com.dalretec.modellib.net.ExceptionHandler;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class DynamicListView extends FrameLayout implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener
        , BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.srl_refresh)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mFriendRecycleView;

    public DynamicListAdapter adapter;
    public int offset;

    public String userId;

    /**
     * Separate copy of the loaded items: a refresh starts a new list from the page, and later
     * pages are appended, in step with the adapter's data.
     */
    public List<DynamicModel> dynamics;
    public BaseMainFragment fragment;
    public Activity activity;

    /**
     * Set by the error handler in fetchDynamics, so onComplete can tell an empty page caused by a
     * failure from the real end of the list.
     */
    private boolean loadFailed;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicModel dynamicModel = (DynamicModel) adapter.getItem(position);
        if (dynamicModel != null)
            openDynamicDetail(dynamicModel, position);
    }

    @Override
    public void onLoadMoreRequested() {
        // During a refresh offset is 0, so a page requested now would also be treated as a
        // refresh.
        if (!mRefreshLayout.isRefreshing()) {
            long l = System.currentTimeMillis();
            loadData(false);
        }
    }

    @Override
    public void onRefresh() {
        offset = 0;
        long l = System.currentTimeMillis();
        loadData(false);
    }

    public final void loadData(final boolean refresh) {

        boolean isRefresh;
        if (offset == 0) {
            isRefresh = true;
        } else
            isRefresh = false;

        if (isRefresh) {
            mRefreshLayout.setRefreshing(true);
        }

        // Reset before each request so an earlier failure does not stop this request from ending
        // paging.
        loadFailed = false;
        BaseRequestObserver baseRequestObserver = fetchDynamics(refresh, isRefresh).subscribeWith(new BaseRequestObserver<Object>() {
            int size;

            @Override
            public void onComplete() {
                super.onComplete();
                if (isRefresh) {
                    mRefreshLayout.setRefreshing(false);
                } else {
                    if (size == 0) {
                        // After a failure the error handler has already marked the load as failed,
                        // so the list is not marked as ended.
                        if (!loadFailed) {
                            adapter.loadMoreEnd();
                        }
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // Offset moves by the items received, not by the 15 requested: a first page of 15
                // gives offset 15 and a page of 7 then gives 22. After a failure size stays 0 and
                // offset does not move.
                offset += size;
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon(msg);
                if (isRefresh) {
                    mRefreshLayout.setRefreshing(false);
                } else {
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onSafeNext(Object data) {
                if (data == null)
                    return;
                DynamicResult baseResp = (DynamicResult) data;
                size = baseResp.realmGet$dynamicList().size();
                if (isRefresh) {
                    // The refresh page is copied into a new ArrayList, so dynamics is a separate
                    // list from the one handed to the adapter.
                    dynamics = new ArrayList<>(baseResp.realmGet$dynamicList());
                    adapter.setNewData(baseResp.realmGet$dynamicList());
                } else {
                    dynamics.addAll(baseResp.realmGet$dynamicList());
                    adapter.addData(baseResp.realmGet$dynamicList());
                }
            }
        });
    }

    public final Flowable<DynamicResult> fetchDynamics(boolean useCache, boolean isRefresh) {
        return NearbyBiz.getDynamicList(userId, offset, 15, useCache).onErrorResumeNext(new Function<Throwable, Publisher<DynamicResult>>() {
            @Override
            public Publisher<DynamicResult> apply(Throwable throwable) throws Exception {
                ToastUtil.showToastNoIcon(ExceptionHandler.handleException(throwable));
                loadFailed = true;
                if (!isRefresh) {
                    adapter.loadMoreFail();
                }
                // An empty stream replaces the error, so the subscriber ends through onComplete
                // with size 0 instead of onError.
                return Flowable.empty();
            }
        });
    }

    public final void openDynamicDetail(final DynamicModel dynamicModel, int position) {
        NearbyBiz.dynamicDetail(dynamicModel.realmGet$blogid()).subscribe(new BaseRespObserver<DynamicDetailModel>() {
            @Override
            public void onSuccess(DynamicDetailModel data) {
                super.onSuccess(data);

                if (data != null && data.blog != null) {
                    DynamicModel serverModel = data.blog;
                    if (adapter != null) {
                        // The server's copy replaces the tapped item, so both the list and the
                        // JSON sent to the detail screen carry its latest state.
                        adapter.getData().set(position, serverModel);
                        adapter.notifyItemChanged(position);
                        // 跳转动态详情
                        Intent intent = new Intent(activity, DynamicDetailActivity.class);
                        intent.putExtra("data", new Gson().toJson(adapter.getData()));
                        intent.putExtra("position", position);
                        // Started through fragment, so the result for request code 101 goes to
                        // that fragment's onActivityResult.
                        fragment.startActivityForResult(intent, 101);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // An empty error message is replaced by a fixed prompt, so a toast is always
                // shown.
                ToastUtil.showToastNoIcon(TextUtils.isEmpty(msg) ? "查看该详情失败，请刷新列表" : msg);
            }

        });
    }

    protected DynamicListView() {
        super(null);
    }

}
