/*
 * Shows one user's posts in a paged list with pull-to-refresh, and handles taps on each post.
 * Intent extras supply the user id and name. DynamicPresenter does the loading and calls back
 * through the DynamicListView methods, which fill or extend the BlogAdapter. pageOffset is shared
 * state: onRefresh resets it to 0, every list request sends it, and showDynamicList advances it.
 * Taps on a post's child views drive expand or collapse, delete, like, chat, profile and the
 * flower flow, where showFlowerPopup may run before playFlowerAnimation.
 */
package com.ixdazo.niu.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.module.blogs.BlogAdapter;
import com.ixdazo.niu.ui.animor.HeartLayout;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.base.BaseActivity;
import com.dalretec.modellib.data.model.BlogBannerInfo;
import com.dalretec.modellib.data.model.FlowerPopInfo;
import com.dalretec.modellib.data.model.UserFlower;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.navigation.IntentNavigator;
import app.session.CallHelper;
import app.rentania.view.DynamicListView;
import app.nearby.presenter.DynamicPresenter;
import app.util.ClickGuard;
import app.util.JsonUtil;
import app.util.ScreenUtil;
import app.base.lib.dialog.PopupDialog;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;

//指定用户的动态列表
public class UserBlogActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemChildClickListener, DynamicListView {

    @BindView(R.id.rv_dynamic)
    public RecyclerView rvDynamic;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;

    /**
     * Built with the presenter in initView. It holds the posts, a per-position expand flag and the
     * last flower-clicked position.
     */
    public BlogAdapter blogAdapter;
    public DynamicPresenter presenter;
    public PopupDialog popupDialog;
    /**
     * Set each time showFlowerPopup inflates the popup. Its selected state means "don't ask again"
     * and is read when the user confirms.
     */
    public View flowerToggle;
    public ObjectAnimator flowerAnimator;

    public String userId;
    /**
     * Offset sent with every list request. A value of 0 marks the first page, so showDynamicList
     * and showDynamicError use it to tell a refresh from a load-more.
     */
    public int pageOffset;
    public String userName;

    @BindView(R.id.btn_video_loog)
    public RelativeLayout btn_video_loog;

    @Override
    public int getContentViewId() {
        return R.layout.act_user_blog;
    }

    @Override
    public void init() {
        // The video button ignores rapid repeat taps and logs the click. It starts a guarded video
        // call only when a non-empty user id was passed in.
        btn_video_loog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickGuard.isFastClick()) return;
                UMengAgentUtil.addMobileClickAgent(UserBlogActivity.this, "DetailsPage_VideoClick");
                if (!TextUtils.isEmpty(userId)) {
                    CallHelper.callGuarded(UserBlogActivity.this, userId, AVChatType.VIDEO);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Both values come from the launching intent. userId keys every list request and the
        // flower-popup record.
        userId = getIntent().getStringExtra("userid");
        userName = getIntent().getStringExtra("username");
        setBack();
        setTitle(userName + "的动态");
        presenter = new DynamicPresenter(this);
        rvDynamic.setLayoutManager(new LinearLayoutManager(this));
        refreshLayout.setFocusableInTouchMode(true);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.blue_57aef5));
        refreshLayout.setOnRefreshListener(this);
        ((SimpleItemAnimator) rvDynamic.getItemAnimator()).setSupportsChangeAnimations(false);
        blogAdapter = new BlogAdapter(presenter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_base_empty_desc_view, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        // The adapter is attached to the list here, and the listener is registered again further down
        // after the adapter is set.
        blogAdapter.setOnLoadMoreListener(this, rvDynamic);
        blogAdapter.setEmptyView(emptyView);
        rvDynamic.setAdapter(blogAdapter);
        blogAdapter.setOnItemClickListener(this);
        blogAdapter.setOnItemChildClickListener(this);
        rvDynamic.setFocusable(false);
        rvDynamic.clearFocus();
        // The load-more callback is registered again now that the adapter is set, so later pages
        // load on scroll.
        blogAdapter.setOnLoadMoreListener(this, rvDynamic);
        // Starts the first page load at once, with the refresh spinner showing.
        onRefresh();
    }

    @Override
    public void onTipMsg(String msg) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicModel item = (DynamicModel) adapter.getItem(position);
        if (item == null || DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_hidden:
                // The adapter keeps an expand flag per position. Collapsed text is capped at 6
                // lines and expanded text has no cap; the tapped label switches between its two
                // texts.
                boolean expand = blogAdapter.getExpandStates().get(position);
                if (!expand) {
                    blogAdapter.getExpandStates().set(position, true);
                    TextView tvDesc = (TextView) adapter.getViewByPosition(position, com.netease.yunxin.nertc.nertcvideocall.R.id.tv_desc);
                    tvDesc.setMaxLines(Integer.MAX_VALUE);
                    TextView tvExpand = (TextView) view;
                    tvExpand.setText("收起");
                } else {
                    blogAdapter.getExpandStates().set(position, false);
                    TextView tvDesc = (TextView) adapter.getViewByPosition(position, com.netease.yunxin.nertc.nertcvideocall.R.id.tv_desc);
                    tvDesc.setMaxLines(6);
                    TextView tvExpand = (TextView) view;
                    tvExpand.setText("展开");
                }
                break;
            case R.id.ic_owner:
                // The post is deleted only after the user confirms. The presenter gets the post id
                // and its position so the result can be matched to the row.
                EasyAlertDialogHelper.createOkCancelDiolag(this, null, "该条内容删除后不可恢复，确定删除吗？",
                        true, new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doCancelAction() {
                            }

                            @Override
                            public void doOkAction() {
                                getPresenter(UserBlogActivity.this).deleteDynamic(item.realmGet$blogid(), position);
                            }
                        }).show();
                break;
            case R.id.tv_like:
                // A post already liked (praised == 1) sends nothing. Otherwise showDynamicCount
                // updates the row when the presenter reports back.
                if (1 == item.realmGet$praised()) return;
                presenter.praiseDynamic(item.realmGet$blogid(), position);
                break;
            case R.id.btn_chat:
                SessionHelper.startP2PSession(this, item.realmGet$userid());
                break;
            case com.netease.yunxin.nertc.nertcvideocall.R.id.iv_head:
                UMengAgentUtil.addMobileClickAgent(this, "ForumLitst_Head_Click");
                IntentNavigator.openFriendDetails(this, item.realmGet$userid());
                break;
            case R.id.tv_flower:
                // 无记录，或允许提示且今天还没点过时，先弹出确认框
                UserFlower userFlower = FlowerPopInfo.getEntityById(userId);
                if (userFlower == null) {
                    showFlowerPopup(item, view, position);
                } else {
                    // For example, a record with is_shown true and a click_time of yesterday shows
                    // the popup again. A record with is_shown false, or one clicked earlier today,
                    // goes straight to the animation.
                    if (userFlower.realmGet$is_shown() && !FlowerPopInfo.isSameDay(userFlower.realmGet$click_time(), new Date()))
                        showFlowerPopup(item, view, position);
                    else
                        playFlowerAnimation(item, view, position);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opening a post first asks the presenter for its full details; showDynamicDetail then
        // opens the detail screen.
        if (DoubleUtils.isFastDoubleClick()) return;
        DynamicModel model = (DynamicModel) adapter.getItem(position);
        if (model == null) return;
        presenter.loadDynamicDetail(model.realmGet$blogid(), position);
    }


    @Override
    public void onLoadMoreRequested() {
        // Paging is skipped while a refresh runs, so the two requests don't both use the offset
        // that onRefresh has just reset.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        UMengAgentUtil.addMobileClickAgent(this, "ForumLitst_Count");
        presenter.loadDynamicList("", userId, pageOffset);
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 before the request makes showDynamicList replace the data instead of
        // appending to it.
        pageOffset = 0;
        refreshLayout.setRefreshing(true);
        presenter.loadDynamicList("", userId, pageOffset);
    }


    @Override
    public void showBannerList(List<BlogBannerInfo> bannerList) {

    }

    @Override
    public void showDynamicList(RealmList<DynamicModel> modelList) {
        if (rvDynamic.getVisibility() == View.GONE)
            rvDynamic.setVisibility(View.VISIBLE);
        // With offset 0 the list is replaced. On later pages a null list means failure, a
        // non-empty list is appended, and an empty list marks the end.
        if (pageOffset == 0) {
            blogAdapter.setNewData(modelList);
            refreshLayout.setRefreshing(false);
        } else {
            if (modelList == null) {
                blogAdapter.loadMoreFail();
            } else if (modelList.size() > 0) {
                blogAdapter.addData(modelList);
                blogAdapter.loadMoreComplete();
            } else {
                blogAdapter.loadMoreEnd();
            }
        }
        // The offset advances by a fixed 40 for each non-null response, whatever its size: it goes
        // from 0 to 40 after the first page and from 40 to 80 after the next. A null response
        // leaves it unchanged, so a retry asks for the same page.
        if (modelList != null) pageOffset += 40;
    }

    public void showFlowerPopup(DynamicModel model, View view, int position) {
        // Builds the flower confirmation popup. Cancel only closes it, while confirm saves a
        // UserFlower record keyed by userId and then plays the flower flow.
        View contentView = getLayoutInflater().inflate(R.layout.dialog_flower_popup, null, false);
        flowerToggle = contentView.findViewById(R.id.view_toggle);
        flowerToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFlowerToggle(UserBlogActivity.this).setSelected(!getFlowerToggle(UserBlogActivity.this).isSelected());
            }
        });
        contentView.findViewById(com.netease.yunxin.nertc.nertcvideocall.R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPopupDialog(UserBlogActivity.this).dismiss();
            }
        });
        contentView.findViewById(R.id.confirm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserFlower userFlower = new UserFlower();
                userFlower.realmSet$uid(getUserId(UserBlogActivity.this));
                // A selected toggle stores is_shown as false, so onItemChildClick skips the popup
                // later on. click_time feeds the same-day check there.
                userFlower.realmSet$is_shown(!getFlowerToggle(UserBlogActivity.this).isSelected());
                userFlower.realmSet$click_time(new Date().getTime());
                FlowerPopInfo.saveUserFlower(userFlower);
                getPopupDialog(UserBlogActivity.this).dismiss();
                playFlowerAnimation(model, view, position);
            }
        });

        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder(this);
        builder.setCancelable(true);
        builder.setDimAmount(0.5f);
        builder.setContentView(contentView);
        // As an example, a 1080 px wide screen at 3x density gives a popup 1080 − 90 = 990 px wide
        // and 1200 px tall.
        int padding = ScreenUtil.dpToPx(this, 30);
        int width = ScreenUtil.getScreenWidth(this);
        builder.setSize(width - padding, ScreenUtil.dpToPx(this, 400));
        popupDialog = builder.build();
        popupDialog.show();
        popupDialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    @Override
    public void showDynamicError(String msg) {
        if (rvDynamic.getVisibility() == View.GONE)
            rvDynamic.setVisibility(View.VISIBLE);

        // An error on the first page only stops the spinner. On later pages the adapter shows its
        // load-more failure state, and pageOffset is left unchanged, so the retry uses the same
        // offset.
        if (pageOffset == 0)
            refreshLayout.setRefreshing(false);
        else
            blogAdapter.loadMoreFail();
    }

    @Override
    public void showDynamicCount(int position) {
        DynamicModel model = blogAdapter.getItem(position);
        if (model == null) return;
        // Updates the like count locally instead of reloading. The header count is added because
        // the adapter's row indexes include header views.
        model.realmSet$praises(model.realmGet$praises() + 1);
        model.realmSet$praised(1);
        blogAdapter.notifyItemChanged(position + blogAdapter.getHeaderLayoutCount());
    }

    @Override
    public void showDynamicPosition(int position) {

    }

    @Override
    public void showDynamicDetail(DynamicDetailModel detailModel, int position) {
        // Opens the post detail for a result, passing the post as JSON together with its list
        // position.
        IntentNavigator.openBlogDetailForResult(this, JsonUtil.toJson(detailModel.blog), position);
    }

    public void playFlowerAnimation(DynamicModel model, View view, int position) {
        // Issues the send request first, then animates the flower icon of the tapped row.
        presenter.sendFlower(model.realmGet$blogid(), position);

        // Both axes follow the same keyframes, 1.0 → 0.1 → 1.0 → 0.6 → 1.0, over 1200 ms with
        // deceleration, so the icon shrinks and bounces back.
        PropertyValuesHolder holder1 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.1f, 1.0f, 0.6f, 1.0f);
        PropertyValuesHolder holder2 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.1f, 1.0f, 0.6f, 1.0f);
        View flowerImg = view.findViewById(2131297059);
        flowerAnimator = ObjectAnimator.ofPropertyValuesHolder(flowerImg, holder1, holder2).setDuration(1200);
        flowerAnimator.setInterpolator(new DecelerateInterpolator(1.0f));
        flowerAnimator.start();
    }

    @Override
    public void showDynamicObject(Object obj, int position) {
        // The object from the presenter is taken as the post's new flower-count string.
        DynamicModel model = blogAdapter.getItem(position);
        if (model == null) return;
        model.realmSet$flowers((String) obj);

        // Only one row keeps its hearts: if a different row was clicked before, its HeartLayout is
        // cleared first. getViewByPosition returns null for rows that are not on screen, which is
        // why both null checks are needed.
        if (blogAdapter.clickedPosition != -1 && blogAdapter.clickedPosition != position) {
            HeartLayout heartLayout = (HeartLayout) blogAdapter.getViewByPosition(blogAdapter.clickedPosition, R.id.heart_layout);
            if (heartLayout != null) heartLayout.resetFlowers();
        }
        blogAdapter.clickedPosition = position;
        HeartLayout heartLayout = (HeartLayout) blogAdapter.getViewByPosition(position, R.id.heart_layout);
        if (heartLayout != null) heartLayout.addHeart();

        blogAdapter.notifyItemChanged(position);
    }

    /**
     * These static accessors let the anonymous listeners in this class read the activity's fields.
     */
    public static String getUserId(UserBlogActivity userBlogActivity) {
        return userBlogActivity.userId;
    }

    public static View getFlowerToggle(UserBlogActivity userBlogActivity) {
        return userBlogActivity.flowerToggle;
    }

    public static PopupDialog getPopupDialog(UserBlogActivity userBlogActivity) {
        return userBlogActivity.popupDialog;
    }

    public static DynamicPresenter getPresenter(UserBlogActivity UserBlogActivity) {
        return UserBlogActivity.presenter;
    }
}
