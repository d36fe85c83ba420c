/*
 * Shows a paged, pull-to-refresh list of blog posts for the list type read from the bundle's
 * "type" key, loading data through DynamicPresenter and receiving replies through the
 * DynamicListView callback methods. initView builds the list and its listeners once, and becoming
 * really visible triggers onRefresh. pageOffset is state shared by the request and reply methods:
 * zero means a reply replaces the list, any other value means it is appended, and each non-null
 * reply advances it by 40. Row taps ask the presenter for details, likes, deletes or flowers, and
 * the matching callbacks update rows in place; a result for request code 101 deletes or replaces
 * one row.
 */
package com.ixdazo.niu.module.blogs;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.ui.animor.HeartLayout;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.yunxin.nertc.nertcvideocall.R;
import com.pingan.baselibs.pagerfragment.BasePagerFragment;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.BlogBannerInfo;
import com.dalretec.modellib.data.model.FlowerPopInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.UserFlower;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.navigation.IntentNavigator;
import app.rentania.view.DynamicListView;
import app.nearby.presenter.DynamicPresenter;
import app.util.JsonUtil;
import app.util.ScreenUtil;
import app.base.lib.dialog.PopupDialog;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;

public class BlogListFragment extends BasePagerFragment implements DynamicListView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {


    @BindView(com.netease.nim.demo.R.id.rv_list)
    public RecyclerView rv_list;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.btn_send)
    public ImageView btn_send;
    /**
     * Created in initView, so it is null until then; onActivityResult checks it for that reason.
     */
    public BlogAdapter adapter;
    public UserInfo userInfo;
    public String blogType;
    public DynamicPresenter presenter;
    /**
     * Starts true and is only changed by onHiddenChanged; onResume reads it.
     */
    public boolean hidden = true;
    /**
     * Guards initView so a repeated call does not rebuild the adapter or add the topic header a
     * second time.
     */
    public boolean viewInitialized;
    /**
     * Offset sent with every list request; 0 marks a first-page load, and showDynamicList adds 40
     * after each non-null reply.
     */
    public int pageOffset;
    /**
     * Toggle inside the flower popup; its selected state decides whether the popup is saved as
     * shown again later.
     */
    public View flowerPopView;
    /**
     * Latest flower popup; kept in a field so the popup's cancel and ok listeners can dismiss it.
     */
    public PopupDialog popupDialog;
    public ObjectAnimator scaleAnimator;
    /**
     * Optional listener; null is allowed and every use checks it.
     */
    public BlogListCallback callback;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_blog_list;
    }

    @Override
    public void init() {
    }

    @Override
    public void initView() {
        // The presenter and user are replaced on every call, even when the guard below returns
        // early.
        presenter = new DynamicPresenter(this);
        userInfo = UserBiz.getUserInfo();
        if (viewInitialized) {
            return;
        }
        // blogType must have been set by parseBundle before this runs; only "myblog" shows the
        // post button.
        if(blogType.equals("myblog")){
            btn_send.setVisibility(View.VISIBLE);
        }else{
            btn_send.setVisibility(View.GONE);
        }
        viewInitialized = true;
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BlogAdapter(presenter, true);
        rv_list.setAdapter(adapter);
        ((SimpleItemAnimator)rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.netease.nim.demo.R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
        adapter.setEnableLoadMore(true);
        View empty = LayoutInflater.from(getContext()).inflate(R.layout.empty_list,null);
        ((TextView)empty.findViewById(com.netease.nim.demo.R.id.tv_empty)).setText("好像有点冷清，你来热个场吧");
        adapter.setEmptyView(empty);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Load-more is tied to rv_list, which the adapter watches to fire onLoadMoreRequested near
        // the end of the list.
        adapter.setOnLoadMoreListener(this, rv_list);
        // Forwards each scroll state change to the callback along with this fragment, so a host
        // can tell which list scrolled.
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(callback != null) {
                    callback.onScrollStateChanged(BlogListFragment.this,newState);
                }
            }
        });
        presenter.loadBlogBanner();
        rv_list.setNestedScrollingEnabled(false);
        InitConfig config = DbCacheManager.getInstance().getInitConfig();
        // The topic header is added only when a config is cached and its limited flag is not 1; a
        // header shifts adapter positions, which is why several methods add or subtract
        // getHeaderLayoutCount.
        if(config != null && config.realmGet$config().realmGet$limited() != 1) {
            BlogTopicView topicView = new BlogTopicView(getContext());
            adapter.addHeaderView(topicView);
        }
    }
    @Override
    public void onRealVisible(boolean visible, boolean realVisible) {
        // Reloads the first page each time the fragment becomes both visible and really visible,
        // not just the first time.
        if (realVisible&&visible){
            onRefresh();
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
    public void parseBundle(Bundle bundle) {
        super.parseBundle(bundle);
        // Values this class checks are "myblog" for the post button and "follow" for the refresh
        // callback; other values are passed to the presenter unchanged.
        blogType = bundle.getString("type");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hidden) {
            // Re-applies the not-hidden state on resume through the same path as a visibility
            // change.
            onHiddenChanged(false);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting before the request makes showDynamicList treat the reply as a first page and
        // replace the data.
        pageOffset = 0;
        refreshLayout.setRefreshing(true);
        UMengAgentUtil.addMobileClickAgent(getActivity(), "ForumLitst_Count");
        presenter.loadUserDynamicList(blogType, pageOffset);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // "from_tag" carries the row index and "type" the action; a missing index defaults to -1
        // and is ignored.
        if (requestCode == 101) {
            if (data == null) {
                return;
            }
            int position = data.getIntExtra("from_tag", -1);
            String type = data.getStringExtra("type");
            if (position < 0) {
                return;
            }
            // The size check skips stale indexes: with 5 rows, from_tag 5 does nothing.
            if (adapter != null && adapter.getData().size() > position) {
                if ("blog_delete".equals(type)) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                } else {
                    // Any other type sends the updated post as JSON in "data"; if it fails to
                    // parse, the row stays as it was.
                    DynamicModel item = JsonUtil.fromJson(data.getStringExtra("data"), DynamicModel.class);
                    if (null != item) {
                        adapter.setData(position, item);
                    }
                }
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // While a refresh is running pageOffset is 0, so a load-more request now would come back
        // as a first page and replace the list; it is skipped instead.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        UMengAgentUtil.addMobileClickAgent(getActivity(), "ForumLitst_Count");
        presenter.loadUserDynamicList(blogType, pageOffset);
    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void showDynamicList(RealmList<DynamicModel> models) {
        // Exceptions are printed and swallowed so a bad reply does not crash the screen.
        try {
            if (rv_list.getVisibility() == View.GONE) {
                rv_list.setVisibility(View.VISIBLE);
            }
            // Example: a refresh returning 40 posts replaces the data and stops the spinner, and
            // pageOffset becomes 40; the next load-more of 40 appends and it becomes 80.
            if (pageOffset == 0) {
                if ("follow".equals(blogType) && callback != null){
                    callback.onBlogFocusRefresh();
                }
                adapter.setNewData(models);
                refreshLayout.setRefreshing(false);
            } else {//得到的结果是加载更多的情况
                if(null == models) {
                    adapter.loadMoreFail();
                } else {
                    if (models.size() > 0) {
                        adapter.addData(models);
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }
            if (null != models) {
                // Advances even for an empty list, but not for null, so a failed page is asked for
                // again at the same offset.
                pageOffset += 40;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDynamicError(String error) {
        if (rv_list.getVisibility() == View.GONE) {
            rv_list.setVisibility(View.VISIBLE);
        }
        if (pageOffset == 0) {
            refreshLayout.setRefreshing(false);
        } else {//加载更多的情况
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showDynamicPosition(int position) {
        // position is a data index, not an adapter position, and the whole list is redrawn
        // afterwards.
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks the post as liked locally without reloading: praises goes up by one and praised is set
     * to 1.
     */
    @Override
    public void showDynamicCount(int position) {
        DynamicModel item = adapter.getItem(position);
        if (null == item) {
            return;
        }
        item.realmSet$praises((item.realmGet$praises() +1));
        item.realmSet$praised(1);
        // The adapter position counts headers: with one header, data index 3 is redrawn at adapter
        // position 4.
        adapter.notifyItemChanged(position +adapter.getHeaderLayoutCount());
    }

    @Override
    public void showDynamicDetail(DynamicDetailModel detailModel, int position) {
        // The post is passed to the detail screen as JSON together with its list position.
        IntentNavigator.openBlogDetailFromFragment(this, JsonUtil.toJson(detailModel.blog),position);
    }

    @Override
    public void showBannerList(List<BlogBannerInfo> data) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A second tap in quick succession is ignored so one tap does not open two detail
        // requests.
        if(DoubleUtils.isFastDoubleClick()){
            return;
        }
        DynamicModel dynamicModel = (DynamicModel) adapter.getItem(position);
        if (dynamicModel == null) {
            return;
        }
        presenter.loadDynamicDetail(dynamicModel.realmGet$blogid(), position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicModel model = (DynamicModel) adapter.getItem(position);
        // Fast repeated taps are ignored for every child button, after the item lookup.
        if (model == null || DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_head:
                UMengAgentUtil.addMobileClickAgent(getActivity(), "ForumLitst_Head_Click");
                IntentNavigator.openFriendDetails(getActivity(), model.realmGet$userid());
                break;
            case R.id.tv_like:
                // An already liked post sends no request, so the local count cannot rise twice.
                if (1 == model.realmGet$praised()) {
                    return;
                }
                presenter.praiseDynamic(model.realmGet$blogid(), position);
                break;
            case com.netease.nim.demo.R.id.btn_chat:
                //进入聊天界面
                SessionHelper.startP2PSession(getContext(), model.realmGet$userid());
                break;
            case R.id.ic_owner:
                // Deletion happens only after the user confirms; the presenter's reply arrives in
                // showDynamicPosition.
                EasyAlertDialogHelper.OnDialogActionListener actionListener = new EasyAlertDialogHelper.OnDialogActionListener() {
                    @Override
                    public void doCancelAction() {

                    }
                    @Override
                    public void doOkAction() {
                        presenter.deleteDynamic(model.realmGet$blogid(), position);
                    }
                };
                EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null,
                        "该条内容删除后不可恢复，确定删除吗？", true, actionListener)
                        .show();
                break;
            case R.id.tv_hidden:
                // Expand state is kept per data index in the adapter's list; expanding lifts the
                // description's line limit and collapsing sets it back to 6, with the header count
                // added to find the row's view.
                if (!(boolean) this.adapter.getExpandStates().get(position)) {
                    this.adapter.getExpandStates().set(position, true);
                    ((TextView) adapter.getViewByPosition(position + this.adapter.getHeaderLayoutCount(), R.id.tv_desc)).setMaxLines(Integer.MAX_VALUE);
                    ((TextView) view).setText("收起");
                } else {
                    this.adapter.getExpandStates().set(position, false);
                    ((TextView) adapter.getViewByPosition(position + this.adapter.getHeaderLayoutCount(), R.id.tv_desc)).setMaxLines(6);
                    ((TextView) view).setText("展开");
                }
                break;
            case R.id.btn_hot:
                // Popup rule: no saved record shows it; a record with is_shown true whose
                // click_time is not today shows it again; otherwise the flower is sent at once.
                // Ticking the popup toggle saves is_shown false, so it is not shown again.
                UserFlower userFlower = FlowerPopInfo.getEntityById(userInfo.realmGet$userid());
                if (null == userFlower) {
                    //显示弹窗
                    showFlowerPopup(model, view, position);
                } else {
                    if (userFlower.realmGet$is_shown() && !FlowerPopInfo.isSameDay(userFlower.realmGet$click_time(), new Date())) {
                        showFlowerPopup(model, view, position);
                    } else {
                        playFlowerAnimation(model, view, position);
                    }
                }
                break;
        }
    }

    /**
     * Builds and shows the confirm popup before the first flower of a day; cancel only closes it,
     * while ok saves the user's choice and sends the flower.
     */
    public void showFlowerPopup(DynamicModel model, View view, int position) {
        View layout = getLayoutInflater().inflate(R.layout.view_pop_flower, null, false);
        flowerPopView = layout.findViewById(R.id.v_select);
        flowerPopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flowerPopView.setSelected(!flowerPopView.isSelected());
            }
        });
        layout.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.dismiss();
            }
        });
        layout.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserFlower userFlower = new UserFlower();
                userFlower.realmSet$uid(userInfo.realmGet$userid());
                // is_shown is the inverse of the toggle, and click_time is now in milliseconds,
                // which the same-day check in onItemChildClick compares against.
                userFlower.realmSet$is_shown(!flowerPopView.isSelected());
                userFlower.realmSet$click_time(new Date().getTime());
                FlowerPopInfo.saveUserFlower(userFlower);
                popupDialog.dismiss();
                playFlowerAnimation(model, view, position);
            }
        });
        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder(getActivity());
        builder.setCancelable(true);
        builder.setDimAmount(0.5f);
        builder.setContentView(layout);
        // Width is the screen width less 30dp and height is a fixed 400dp.
        builder.setSize(ScreenUtil.getScreenWidth(getActivity()) - ScreenUtil.dpToPx(getActivity(), 30),
                ScreenUtil.dpToPx(getContext(), 400));
        popupDialog = builder.build();
        popupDialog.show();
        popupDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
        DbCacheManager.getInstance().limited();
    }

    /**
     * Called with the flower reply; position is treated as an adapter position, so the header
     * count is subtracted to get the data index, e.g. position 3 with one header gives item 2.
     */
    @Override
    public void showDynamicObject(Object flowers, int position) {
        int pos = position - adapter.getHeaderLayoutCount();
        DynamicModel item = adapter.getItem(pos);
        if (null == item) {
            return;
        }
        item.realmSet$flowers((String) flowers);
        // Only one row plays the heart effect at a time: a different, previously clicked row has
        // its hearts reset first.
        if (adapter.clickedPosition != -1 && adapter.clickedPosition != pos) {
            HeartLayout heartLayout = (HeartLayout) adapter.getViewByPosition(adapter.clickedPosition, R.id.hl_game);
            if (heartLayout != null) {
                heartLayout.resetFlowers();
            }
        }
        adapter.clickedPosition = pos;
        HeartLayout heartLayout = (HeartLayout) adapter.getViewByPosition(pos, R.id.hl_game);
        if(heartLayout!=null){
            heartLayout.addHeart();
        }
        // The header count is added back to redraw the same adapter position the reply named.
        adapter.notifyItemChanged(pos +adapter.getHeaderLayoutCount());
    }

    /**
     * Sends the flower request first, then plays the feedback animation without waiting for the
     * reply.
     */
    public void playFlowerAnimation(DynamicModel model, View view, int position) {
        //发送鲜花
        presenter.sendFlower(model.realmGet$blogid(), position);
        // Both axes scale 1 to 0.1 to 1 to 0.6 to 1 over 1200 ms, slowing at each step, so the
        // icon shrinks, springs back, dips and settles.
        PropertyValuesHolder holderx = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.1f, 1f, 0.6f, 1f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.1f, 1f, 0.6f, 1f);
        // iv_hot must be inside the clicked view, since it is looked up from that view and not
        // from the row.
        scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.id.iv_hot), holderx, holderY).setDuration(1200);
        scaleAnimator.setInterpolator(new DecelerateInterpolator(1));
        scaleAnimator.start();
    }

    @OnClick({R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                // Opens the post-creation screen with mode 2.
                IntentNavigator.openPostImgDynamic(getActivity(), 2);
                break;
        }
    }
    public void setCallback(BlogListCallback callback) {
        this.callback = callback;
    }
}
