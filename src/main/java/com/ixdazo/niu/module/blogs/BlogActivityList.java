/*
 * Shows a paged, pull-to-refresh list of posts for the tab named in the launching intent, with a
 * floating send button that slides away while the list scrolls. User actions go to
 * DynamicPresenter, and its results come back through the DynamicListView callbacks, which update
 * BlogAdapter and the refresh and load-more states. pageOffset is shared by refresh, load-more and
 * showDynamicList: refresh resets it to 0, each result adds 40, and the next load-more request
 * sends the new value. clickedPosition records the row of the last child click so the delete
 * result can remove it.
 */
package com.ixdazo.niu.module.blogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.ui.animor.HeartLayout;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.BlogBannerInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import app.navigation.IntentNavigator;
import app.rentania.view.DynamicListView;
import app.nearby.presenter.DynamicPresenter;
import app.util.AnimatorUtil;
import app.util.JsonUtil;

import io.realm.RealmList;

import java.util.List;

public class BlogActivityList extends BaseActivity implements DynamicListView, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(com.netease.nim.demo.R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.btn_send)
    public ImageView btn_send;
    /**
     * Offset sent with the next list request; 0 means the pending result replaces the list rather
     * than appending to it.
     */
    public int pageOffset;
    public BlogAdapter adapter;
    public String tabName;
    public DynamicPresenter presenter;


    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // Measuring with unspecified specs gives the button its natural width before layout, and
        // that width becomes the slide distance for hiding it.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        btn_send.measure(w, h); //这句话是为了主动去通知系统你即将要去测量该View了.
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserBiz.getUserInfo();
                IntentNavigator.openPostImgDynamic(BlogActivityList.this, 2);
            }
        });

        sendButtonWidth = btn_send.getMeasuredWidth();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlogAdapter(presenter);
        rv_list.setAdapter(adapter);
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (btn_send == null) {
                    return;
                }
                // When scrolling stops, the button slides back in and the flag turns true. The
                // next scroll hides it once and turns the flag false, so each gesture runs one
                // hide animation rather than one per state change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //空闲状态，显示
                    showSendButton();
                    sendButtonHidden = true;
                } else if (sendButtonHidden) {
                    //滚动，如果发送按钮为显示状态就隐藏
                    hideSendButton();
                    sendButtonHidden = false;
                }

            }

        });
        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);

        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, com.netease.nim.demo.R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
        // Load-more is tied to rv_list through setOnLoadMoreListener below; the empty view appears
        // when the adapter has no data.
        adapter.setEnableLoadMore(true);
        View errorView = LayoutInflater.from(this).inflate(R.layout.layout_rv_empty, null);
        ((TextView) errorView.findViewById(com.netease.nim.demo.R.id.tv_empty)).setText("好像有点冷清，你来热个场吧");
        adapter.setEmptyView(errorView);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, rv_list);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initView passes presenter into BlogAdapter, so the presenter is assigned here, ahead of
        // super.onCreate and before the first request.
        presenter = new DynamicPresenter(this);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        tabName = intent.getStringExtra("tab");
        String title = intent.getStringExtra("title");
        setTitle(title);
        setBack();
        // Starts the first page load with the refresh spinner on.
        onRefresh();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_dynamicattention;
    }

    @Override
    public void showBannerList(List<BlogBannerInfo> blogBannerInfos) {

    }

    @Override
    public void showDynamicList(RealmList<DynamicModel> dynamicModels) {
        if (rv_list.getVisibility() == View.GONE) {
            rv_list.setVisibility(View.VISIBLE);
        }

        // A zero offset means a refresh, so the data replaces the list. Otherwise a non-empty page
        // is appended, and an empty or null page marks the end of loading.
        if (pageOffset == 0) {
            adapter.setNewData(dynamicModels);
            refreshLayout.setRefreshing(false);
        } else {
            if (dynamicModels != null && dynamicModels.size() > 0) {
                adapter.addData(dynamicModels);
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }

        // The offset grows by 40 after every result, including the first page and an empty last
        // page. Example: a refresh loads offset 0 and leaves 40; the first load-more requests 40
        // and leaves 80.
        pageOffset += 40;
    }

    @Override
    public void showDynamicCount(int position) {
        DynamicModel data = adapter.getItem(position);
        if (data == null) {
            return;
        }
        // On a praise result the local count goes up and the item is marked praised, so a later
        // tap on its praise button sends nothing.
        data.realmSet$praises(data.realmGet$praises() + 1);
        data.realmSet$praised(1);
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
    }

    @Override
    public void showDynamicObject(Object o, int requestPosition) {
        int position = requestPosition;
        // requestPosition is treated as an adapter position that includes headers. Headers are
        // subtracted to get the data index and added back when notifying.
        int index = position - adapter.getHeaderLayoutCount();
        DynamicModel data = adapter.getItem(index);
        if (data == null) {
            return;
        }
        data.realmSet$flowers((String) o);
        //取消上一次
        if (adapter.clickedPosition != -1 && adapter.clickedPosition != index) {
            HeartLayout lastPraiseView = (HeartLayout) adapter.getViewByPosition(adapter.clickedPosition, R.id.praise_view);
            if (lastPraiseView != null) {
                lastPraiseView.resetFlowers();
            }
        }
        adapter.clickedPosition = index;
        HeartLayout currentPraiseView = (HeartLayout) adapter.getViewByPosition(index, R.id.praise_view);
        if (currentPraiseView != null) {
            currentPraiseView.addHeart();
        }
        adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount());
    }

    @Override
    public void showDynamicDetail(DynamicDetailModel dynamicDetailModel, int requestPosition) {
        IntentNavigator.openBlogDetailForResult(this, JsonUtil.toJson(dynamicDetailModel.blog), requestPosition);
    }

    @Override
    public void showDynamicError(String error) {
        if (rv_list.getVisibility() == View.GONE) {
            rv_list.setVisibility(View.VISIBLE);
        }
        // As in showDynamicList, offset 0 stops the refresh spinner; otherwise the load-more
        // footer shows a failure.
        if (pageOffset == 0) {
            refreshLayout.setRefreshing(false);
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showDynamicPosition(int position) {
        // The row removed is the one recorded in clickedPosition by onItemChildClick.
        adapter.getData().remove(clickedPosition);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTipMsg(String msg) {

    }

    public int clickedPosition;


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Recorded before any check, so a later delete result removes this row.
        this.clickedPosition = position;
        DynamicModel item = (DynamicModel) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Rapid repeated taps are dropped, so one tap sends one request or opens one screen.
        if (DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_head:
                IntentNavigator.openFriendDetails(this, item.realmGet$userid());
                break;
            case R.id.tv_message:
                NimUIKit.startP2PSession(this, item.realmGet$userid());
                break;
            case R.id.btn_praise:
                // Already-praised posts send no new request.
                if (1 == item.realmGet$praised()) {
                    return;
                }
                presenter.praiseDynamic(item.realmGet$blogid(), position);
                break;
            case R.id.btn_delete:
                EasyAlertDialogHelper.createOkCancelDiolag(this, null, "该条内容删除后不可恢复，确定删除吗？", true, new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doOkAction() {
                        presenter.deleteDynamic(item.realmGet$blogid(), position);
                    }

                    @Override
                    public void doCancelAction() {

                    }
                }).show();
                break;
            case R.id.tv_expand:
                // The row's flag in getExpandStates is flipped together with the description's
                // line limit, which switches between unlimited and 6 lines.
                boolean expand = this.adapter.getExpandStates().get(position);
                if (!expand) {
                    this.adapter.getExpandStates().set(position, true);
                    TextView tvDesc = (TextView) adapter.getViewByPosition(position, R.id.tv_desc);
                    tvDesc.setMaxLines(Integer.MAX_VALUE);
                    ((TextView) view).setText("收起");
                } else {
                    this.adapter.getExpandStates().set(position, false);
                    TextView tvDesc = (TextView) adapter.getViewByPosition(position, R.id.tv_desc);
                    tvDesc.setMaxLines(6);
                    ((TextView) view).setText("展开");
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) return;
        DynamicModel object = (DynamicModel) adapter.getItem(position);
        if (object == null) {
            return;
        }
        // The result arrives in showDynamicDetail, which passes the post as JSON and this position
        // on to the detail screen.
        presenter.loadDynamicDetail(object.realmGet$blogid(), position);
    }

    @Override
    public void onLoadMoreRequested() {
        // A load-more during a refresh is skipped because both use pageOffset and the refresh
        // replaces the list anyway.
        if (refreshLayout.isRefreshing()) {
            return;
        }

        presenter.loadCustomDynamicList(tabName, pageOffset);
    }

    @Override
    public void onRefresh() {
        // Resetting the offset first makes the result in showDynamicList replace the list.
        pageOffset = 0;
        refreshLayout.setRefreshing(true);
        presenter.loadCustomDynamicList(tabName, pageOffset);
    }

    public int sendButtonWidth;

    //默认发送按钮显示
    public boolean sendButtonHidden;

    /**
     * 隐藏发送按钮
     */
    public void hideSendButton() {
        // Slides the button right by its own measured width over 300 ms; showSendButton runs the
        // reverse animation.
        AnimatorUtil.animateTranslation(btn_send, "translationX", 0, sendButtonWidth, 300, new LinearInterpolator()).start();
    }

    /**
     * 显示发送按钮
     */
    public void showSendButton() {
        AnimatorUtil.animateTranslation(btn_send, "translationX", sendButtonWidth, 0, 300, new LinearInterpolator()).start();
    }

}
