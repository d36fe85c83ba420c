/*
 * Shows one user's posts in a RecyclerView and handles taps on them: praise, expand or collapse
 * the text, send a flower, delete, and open the detail screen. Taps are forwarded to the
 * DynamicPresenter along with the list position. The presenter answers through the DynamicListView
 * callbacks, which patch that same position in the adapter. showBlogs relies on init having
 * created the adapter and the empty-text view. A stored per-user flower record decides whether a
 * confirmation popup appears before the flower animation.
 */
package com.ixdazo.niu.module.blogs;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdazo.niu.ui.animor.HeartLayout;
import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.BlogBannerInfo;
import com.dalretec.modellib.data.model.FlowerPopInfo;
import com.dalretec.modellib.data.model.UserFlower;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.dynamic.DynamicDetailModel;
import com.dalretec.modellib.data.model.dynamic.DynamicModel;

import app.navigation.IntentNavigator;
import app.nearby.presenter.DynamicPresenter;
import app.rentania.view.DynamicListView;
import app.util.ScreenUtil;
import app.base.lib.dialog.PopupDialog;
import app.util.JsonUtil;
import app.util.ToastUtil;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;

public class FriendBlogView extends BaseFrameView implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, DynamicListView {

    /**
     * Kept for the layout manager, for opening the detail screen for a result, and as the base for
     * the popup.
     */
    public final Activity activity;
    @BindView(R.id.rv_dynamic)
    public RecyclerView rvDynamic;     // 动态列表

    public TextView emptyText;                             // 空布局文案
    public BlogAdapter adapter;               // 朋友动态
    public DynamicPresenter presenter;

    /**
     * Holds only the most recent flower animation; each play replaces it.
     */
    public ObjectAnimator animator;
    /**
     * The popup's click listeners read flowerToggle and dialog through these fields, so opening a
     * new popup rebinds them.
     */
    public View flowerToggle;
    public PopupDialog dialog;
    /**
     * Read once in init; its userid keys the saved flower-popup record.
     */
    public UserInfo userInfo;

    public FriendBlogView(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void init() {
        super.init();
        presenter = new DynamicPresenter(this);
        userInfo = UserBiz.getUserInfo();
        rvDynamic.setLayoutManager(new LinearLayoutManager(activity));
        ((SimpleItemAnimator) rvDynamic.getItemAnimator()).setSupportsChangeAnimations(false);   //点赞 闪頻
        adapter = new BlogAdapter(presenter);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent because the adapter attaches it. emptyText is kept so showBlogs
        // can rewrite the message.
        View emptyLayout = inflater.inflate(R.layout.layout_dynamic_empty, null);
        emptyText = emptyLayout.findViewById(R.id.tv_empty);
        adapter.setEmptyView(emptyLayout);
        rvDynamic.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvDynamic.setFocusable(false);
        rvDynamic.clearFocus();
        adapter.setOnLoadMoreListener(null,rvDynamic);
    }

    // 动态列表按钮点击事件
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicModel article = (DynamicModel) adapter.getItem(position);
        // Ignores taps on missing items and rapid repeat taps, so one gesture cannot send two
        // requests.
        if (article == null || DoubleUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_new_praise: // 点赞
                // A post with praised == 1 sends no request. The local count only rises later,
                // when the presenter calls showDynamicCount.
                if (1 == article.realmGet$praised()) return;
                presenter.praiseDynamic(article.realmGet$blogid(), position);
                break;
            case R.id.tv_expand:     // 展开|收起动态
                // Expand state is stored per data position. The description switches between
                // unlimited lines and a cap of 6.
                if (!this.adapter.getExpandStates().get(position)) {
                    this.adapter.getExpandStates().set(position, true);
                    TextView content = (TextView)  adapter.getViewByPosition(position, R.id.tv_desc);
                    content.setMaxLines(Integer.MAX_VALUE);
                    ((TextView) view).setText("收起");
                } else {
                    this.adapter.getExpandStates().set(position, false);
                    TextView content = (TextView)  adapter.getViewByPosition(position, R.id.tv_desc);
                    content.setMaxLines(6);
                    ((TextView) view).setText("展开");
                }
                break;
            case R.id.ll_flower: // 送花
                // No record means the popup is shown. A record with is_shown true shows the popup
                // again only on a new calendar day. A record with is_shown false always goes
                // straight to the animation. Example: confirmed yesterday with the toggle
                // unticked, so is_shown is true and the day differs, and the popup appears again.
                UserFlower userFlower = FlowerPopInfo.getEntityById(userInfo.realmGet$userid());
                if (userFlower == null) {
                    showFlowerPopup(article, view, position);
                } else if (userFlower.realmGet$is_shown()){
                    boolean isEqual = FlowerPopInfo.isSameDay(userFlower.realmGet$click_time(), new Date());
                    if (!isEqual) {
                        showFlowerPopup(article, view, position);
                    } else {
                        playFlowerAnimation(article, view, position);
                    }
                } else {
                    playFlowerAnimation(article, view, position);
                }
                break;

            case R.id.btn_delete:   // 删除帖子
                // Nothing is deleted unless OK is pressed. The presenter then reports back through
                // showDynamicPosition with this same position.
                EasyAlertDialogHelper.createOkCancelDiolag(getContext(), null, "该条内容删除后不可恢复，确定删除吗？",
                        true, new EasyAlertDialogHelper.OnDialogActionListener() {
                            @Override
                            public void doOkAction() {
                                presenter.deleteDynamic(article.realmGet$blogid(), position);
                            }

                            @Override
                            public void doCancelAction() {
                            }
                        }).show();
                break;

            default:
                break;
        }
    }

    // 动态详情
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (DoubleUtils.isFastDoubleClick()) return;
        DynamicModel article = (DynamicModel) adapter.getItem(position);
        if (article == null) return;
        // The result arrives in showDynamicDetail, which carries the position on to the detail
        // screen.
        presenter.loadDynamicDetail(article.realmGet$blogid(), position);
    }

    @Override
    public int getViewId() {
        return R.layout.layout_friend_blog;
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void showDynamicList(RealmList<DynamicModel> dynamic) {
    }

    @Override
    public void showDynamicError(String tips) {

    }

    public void showBlogs(UserInfo userinfo, boolean isSelf){
        // 重置空布局文案
        StringBuilder builder = new StringBuilder();
        // The message is set before the null checks, so missing data still shows text. Example:
        // isSelf false gives "TA还没有可查看的内容哦~".
        builder.append(isSelf ? "你" : "TA");
        builder.append("还没有可查看的内容哦~");
        emptyText.setText(builder.toString());

        //判空
        if (userinfo == null || userinfo.realmGet$blog() == null ||
                userinfo.realmGet$blog().realmGet$dynamicModels() == null ) return;
        List<DynamicModel> list = userinfo.realmGet$blog().realmGet$dynamicModels();
        // Returns before touching visibility or the adapter when there are no posts.
        if (list.isEmpty()) return;

        // Stamps each post with the profile owner's userid and avatar, the identity its row is
        // drawn with.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).realmSet$userid(userinfo.realmGet$userid());
            list.get(i).realmSet$avatar(userinfo.realmGet$avatar());
        }

        rvDynamic.setVisibility(View.VISIBLE);
        adapter.setNewData(list);
    }

    @Override
    public void showDynamicPosition(int position) {
        // Removes by data position and then refreshes everything. The position must still match
        // the list when the presenter answers.
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDynamicCount(int position) {
        DynamicModel model = adapter.getItem(position);
        if (model == null) return;

        // Mirrors the praised check in onItemChildClick, so the row now blocks further praise
        // taps.
        model.realmSet$praises(model.realmGet$praises() + 1);
        model.realmSet$praised(1);
        // getItem takes a data position, but notifyItemChanged needs an adapter position that
        // includes header rows. Example: with one header, data position 2 becomes index 3.
        int index = position + adapter.getHeaderLayoutCount();
        adapter.notifyItemChanged(index);
    }

    @Override
    public void showBannerList(List<BlogBannerInfo> banners) {

    }

    @Override
    public void showDynamicDetail(DynamicDetailModel model, int position) {
        String data = JsonUtil.toJson(model.blog);
        IntentNavigator.openBlogDetailForResult(activity, data, position);
    }

    @Override
    public void showDynamicObject(Object flowers, int position) {
        DynamicModel article = adapter.getItem(position);
        if (article == null) return;

        // The presenter must pass a String here, or the cast throws ClassCastException.
        article.realmSet$flowers((String)flowers);

        //第一步：将上次选中的位置重新更新
        if (adapter.clickedPosition != -1 && adapter.clickedPosition != position) {
            HeartLayout heart = (HeartLayout) adapter.getViewByPosition(adapter.clickedPosition, R.id.heart_layout);
            if (heart != null) {
                heart.resetFlowers();
            }
        }

        //第二步：将新选中的元素更新为新状态
        adapter.clickedPosition = position;
        HeartLayout heart = (HeartLayout) adapter.getViewByPosition(adapter.clickedPosition, R.id.heart_layout);
        if (heart != null) {
            heart.addHeart();
        }
        adapter.notifyItemChanged(position);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requests other than 101 are ignored. from_tag is used as an index into the adapter data
        // and must be in range. "blog_delete" removes that row; any other type parses "data" as a
        // DynamicModel and replaces the row, leaving it unchanged if parsing yields null.
        if (requestCode == 101) {
            if (data == null) return;
            int from = data.getIntExtra("from_tag", -1);
            String type = data.getStringExtra("type");
            if (from >= 0
                    && adapter != null
                    && adapter.getData().size() > from) {
                if ("blog_delete".equals(type)) {
                    adapter.getData().remove(from);
                    adapter.notifyDataSetChanged();
                } else {
                    String result = data.getStringExtra("data");
                    DynamicModel blog = JsonUtil.fromJson(result, DynamicModel.class);

                    if (blog != null)
                        adapter.setData(from, blog);
                }
            }
        }
    }

    public void showFlowerPopup(DynamicModel article, View view, int position) {
        // 使用PopupDialog创建送花提示弹窗
        View contentView = ((Activity)getContext()).getLayoutInflater().inflate(R.layout.popup_flower_desc, null, false);
        flowerToggle = contentView.findViewById(R.id.popupToggle);
        flowerToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected toggle is stored inverted as is_shown. Ticking it therefore sets
                // is_shown to false, and later taps skip the popup.
                flowerToggle.setSelected(!flowerToggle.isSelected());
            }
        });
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserFlower flowerInfo = new UserFlower();
                flowerInfo.realmSet$uid(userInfo.realmGet$userid());
                flowerInfo.realmSet$is_shown(!flowerToggle.isSelected());
                // Stored in epoch milliseconds; onItemChildClick compares it with isSameDay.
                flowerInfo.realmSet$click_time(new Date().getTime());

                FlowerPopInfo.saveUserFlower(flowerInfo);

                dialog.dismiss();

                // 播放送花动画
                playFlowerAnimation(article, view, position);
            }
        });
        PopupDialog.PopupDialogBuilder builder = new PopupDialog.PopupDialogBuilder(getContext());
        builder.setCancelable(true);
        builder.setDimAmount(0.5f);
        builder.setContentView(contentView);
        // Width is the screen width minus 30dp, and height is fixed at 400dp. Example: a 1080px
        // screen at density 3 gives about 1080 - 90 = 990px.
        int width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 30);
        int height = ScreenUtil.dip2px(getContext(), 400);
        builder.setSize(width, height);

        dialog = builder.build();
        dialog.show();
        dialog.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void playFlowerAnimation(DynamicModel article, View view, int position){
        // The request is sent before the animation starts, and the animation does not wait for its
        // result.
        presenter.sendFlower(article.realmGet$blogid(), position);
        int duration = 1200;

        float small = (float) 0.1;
        float large = (float) 0.6;

        // Five evenly spaced keyframes split the 1200ms into four parts of 300ms each: 1 to 0.1,
        // back to 1, to 0.6, back to 1. The decelerate interpolator then bends the overall timing.
        @SuppressLint({"Recycle", "ObjectAnimatorBinding"}) PropertyValuesHolder p1 = PropertyValuesHolder.ofFloat("scaleX", 1.0f, small,1.0f,large,1.0f);
        @SuppressLint("ObjectAnimatorBinding") PropertyValuesHolder p2 = PropertyValuesHolder.ofFloat("scaleY", 1.0f, small,1.0f,large,1.0f);

        // view is the tapped ll_flower row element, and the flower image is looked up inside it.
        View imageView = view.findViewById(R.id.iv_flower);
        animator = ObjectAnimator.ofPropertyValuesHolder(imageView, p1, p2);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator(1.0f));
        animator.start();
    }
}
