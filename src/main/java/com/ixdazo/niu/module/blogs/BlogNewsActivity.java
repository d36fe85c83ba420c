/*
 * Shows a paged, pull-to-refresh list of interaction notices loaded through BlogNewsPresenter.
 * init builds the list and starts the first load, and replies arrive in showNewsList or
 * showNewsError. pageOffset works as in the blog list: 0 replaces the data, any other value
 * appends, and each non-null reply adds 40. Tapping a notice loads its post and opens the detail
 * screen; tapping the avatar opens that user's profile.
 */
package com.ixdazo.niu.module.blogs;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.dynamic.BlogNewsInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;

import app.navigation.IntentNavigator;
import app.rentania.view.BlogNewsView;
import app.nearby.presenter.BlogNewsPresenter;
import app.util.JsonUtil;
import app.util.ToastUtil;

import java.util.List;

public class BlogNewsActivity extends BaseActivity implements BlogNewsView,
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;

    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    public BlogNewsAdapter adapter;
    public BlogNewsPresenter presenter;
    /**
     * Offset for the next request; reset to 0 by onRefresh and advanced only after a non-null
     * reply.
     */
    public int pageOffset;

    @Override
    public int getContentViewId() {
        return R.layout.activity_dynamic_news;
    }

    @Override
    public void init() {
        presenter = new BlogNewsPresenter(this);
        adapter = new BlogNewsAdapter();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, rv_list);
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        View view = getLayoutInflater().inflate(R.layout.empty_list, null);
        ((TextView) view.findViewById(R.id.tv_empty)).setText("您还没有新的消息哦");
        adapter.setEmptyView(view);
        // Starts the first-page load as soon as the list is built, with the spinner showing.
        onRefresh();
    }

    @Override
    public void initView() {
        setBack();
        setTitle("互动提醒");
    }

    /**
     * Example: refresh returns 40 notices, which replace the data, and the offset becomes 40; a
     * load-more returning 0 ends paging, one returning null marks the load as failed, and the
     * offset stays 40.
     */
    @Override
    public void showNewsList(List<BlogNewsInfo> list) {
        rv_list.setVisibility(View.VISIBLE);
        if (pageOffset == 0) {
            refreshLayout.setRefreshing(false);
            adapter.setNewData(list);
        } else {//得到的结果是加载更多的情况
            if (null != list) {
                // The load-more state is set before appending, and an empty list is still
                // appended, which adds no rows.
                if (list.size() == 0) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                adapter.addData(list);
            } else {
                adapter.loadMoreFail();

            }
        }
        if (null != list) {
            // Advances even for an empty page, but not for null, so a failed page is asked for
            // again at the same offset.
            pageOffset += 40;
        }
    }

    @Override
    public void showNewsError(String error) {
        // A closing activity gets no toast and no view changes.
        if (isFinishing()) {
            return;
        }
        rv_list.setVisibility(View.VISIBLE);
        ToastUtil.showToastNoIcon(error);
        // The first page only stops the spinner; a later page is marked failed so it can be
        // retried.
        if (pageOffset == 0) {
            refreshLayout.setRefreshing(false);
        } else {//加载更多的情况
            adapter.loadMoreFail();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            presenter.detachView();
        }
    }

    @Override
    public void onTipMsg(String data) {
        ToastUtil.showToastNoIcon(data);
    }

    @Override
    public void showNewsDetail(DynamicDetailModel detailModel, int position) {
        // The post is passed as JSON with its list position, and a result is requested.
        IntentNavigator.openBlogDetailForResult(this, JsonUtil.toJson(detailModel.blog), position);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current offset; onRefresh is the only place that resets it.
        presenter.loadBlogNews(pageOffset);
    }

    @Override
    public void onRefresh() {
        pageOffset = 0;
        refreshLayout.setRefreshing(true);
        presenter.loadBlogNews(pageOffset);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }
        // The presenter loads the post by the notice's blogid, and showNewsDetail then opens it.
        BlogNewsInfo blogNewsInfo = (BlogNewsInfo) adapter.getItem(position);
        if (null == blogNewsInfo) {
            return;
        }
        presenter.loadDynamicDetail(blogNewsInfo.blogid, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }
        BlogNewsInfo blogNewsInfo = (BlogNewsInfo) adapter.getItem(position);
        if (null == blogNewsInfo) {
            return;
        }
        // Only the avatar is handled here; other child views do nothing.
        switch (view.getId()) {
            case com.netease.yunxin.nertc.nertcvideocall.R.id.iv_head:
                IntentNavigator.openFriendDetails(this, blogNewsInfo.userid);
                break;
        }
    }
}
