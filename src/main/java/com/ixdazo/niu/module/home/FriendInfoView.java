/*
 * Builds a friend's profile page as a FrameLayout: album grid, medal grid, signature, profile
 * fields, expectation and hobby tag lists, and a gift/medal tab switch. The constructor runs
 * initView, which inflates the layout, binds the child views and attaches the long-lived adapters.
 * bindUserInfo then fills every section from one UserInfo and hands the album and medal parts to
 * bindPhotos and bindMedals, which build fresh adapters on each call. selectTab moves the tab
 * highlight and reports the change to the registered listener. The userId saved by bindUserInfo is
 * read later when a medal is tapped, so that tap relies on a prior bindUserInfo call.
 */
package com.ixdazo.niu.module.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.IntentNavigator;
import app.util.JsonUtil;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixdazo.niu.adapter.InfoLabelAdapter;
import com.ixdazo.niu.adapter.UserInfoAdapter;
import com.ixdazo.niu.module.home.adapter.MedalAdapter;
import com.ixdazo.niu.module.mine.ManagePhotoActivity;
import com.ixdazo.niu.module.mine.PhotoViewActivity;
import com.ixdazo.niu.module.mine.adapter.FriendInfoPhotoAdapter;
import com.ixdazo.niu.widget.MyLayoutManager;
import com.netease.nim.demo.R;
import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.MedalModel;
import com.dalretec.modellib.data.model.MedalsInfo;
import com.dalretec.modellib.data.model.Plist;
import com.dalretec.modellib.data.model.UserAlbumInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.util.IconsUtil;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class FriendInfoView extends FrameLayout {

    @BindView(R.id.photo_ll)
    public View photo_ll;
    @BindView(R.id.sign_ll)
    public View sign_ll;
    @BindView(R.id.gift_ll)
    public LinearLayout gift_ll;
    @BindView(R.id.gift_view)
    public View gift_view;
    @BindView(R.id.medal_ll)
    public LinearLayout medal_ll;
    @BindView(R.id.medal_view)
    public View medal_view;
    @BindView(R.id.gift_tv)
    public TextView gift_tv;
    @BindView(R.id.photo_name_tv)
    public TextView photo_name_tv;
    @BindView(R.id.medal_tv)
    public TextView medal_tv;
    @BindView(R.id.sign_tv)
    public TextView sign_tv;
    @BindView(R.id.info_rv)
    public RecyclerView info_rv;
    @BindView(R.id.empty_interest_tv)
    public TextView empty_interest_tv;
    @BindView(R.id.interest_rv)
    public RecyclerView interest_rv;
    @BindView(R.id.empty_want_tv)
    public TextView empty_want_tv;
    @BindView(R.id.want_rv)
    public RecyclerView want_rv;
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;
    @BindView(R.id.rvMedals)
    public RecyclerView rvMedals;

    /**
     * These three adapters are created once in initView and get new data on every bindUserInfo
     * call, unlike the photo and medal adapters, which are rebuilt on each bind.
     */
    public UserInfoAdapter infoAdapter;
    public InfoLabelAdapter interestAdapter;
    public InfoLabelAdapter wantAdapter;
    /**
     * Optional; when it is null, selectTab still moves the highlight but sends no callback.
     */
    public OnSelectRViewListener listener;

    public final Activity activity;
    /**
     * Set by bindUserInfo and read when a medal is tapped to build the page address for that user.
     */
    public String userId;

    /**
     * An Activity rather than a plain Context is kept because the photo and medal click handlers
     * start activities and open the browser from it.
     */
    public FriendInfoView(@NonNull Activity activity) {
        super(activity);

        this.activity = activity;
        initView();
    }

    public void setOnSelectRViewListener(OnSelectRViewListener listener) {
        this.listener = listener;
    }

    //初始化view
    public final void initView() {
        // Inflating with this view as root attaches the layout's children directly to the
        // FrameLayout, and ButterKnife.bind must come next so the @BindView fields are filled
        // before the adapters below are attached to them.
        View view = LayoutInflater.from(activity).inflate(2131493147, this);
        ButterKnife.bind(this, view);

        // Initial config is requested only while no icons are cached; only onError is overridden
        // here, and it does nothing, so setup carries on without waiting for the result.
        if (IconsUtil.getInstance().getIcons() == null) {
            GlobalBiz.getInitConfig().subscribe(new BaseRespObserver<InitConfig>() {
                @Override
                public void onError(String msg) {
                }
            });
        }

        interestAdapter = new InfoLabelAdapter();
        MyLayoutManager interestLayoutManager = new MyLayoutManager();
        // Auto-measure lets the tag list size itself to its content, and turning off nested
        // scrolling leaves scrolling to the enclosing container; the want list below is set up the
        // same way.
        interestLayoutManager.setAutoMeasureEnabled(true);
        interest_rv.setLayoutManager(interestLayoutManager);
        interest_rv.setAdapter(interestAdapter);
        interest_rv.setNestedScrollingEnabled(false);

        wantAdapter = new InfoLabelAdapter();
        MyLayoutManager wantLayoutManager = new MyLayoutManager();
        wantLayoutManager.setAutoMeasureEnabled(true);
        want_rv.setLayoutManager(wantLayoutManager);
        want_rv.setAdapter(wantAdapter);
        want_rv.setNestedScrollingEnabled(false);

        infoAdapter = new UserInfoAdapter();
        // Profile fields are laid out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        info_rv.setAdapter(infoAdapter);
        info_rv.setLayoutManager(layoutManager);
        info_rv.setNestedScrollingEnabled(false);
        // Making the grid non-focusable and clearing its focus keeps it from taking focus when the
        // page is shown.
        info_rv.setFocusable(false);
        info_rv.clearFocus();

        gift_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
            }
        });
        medal_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
            }
        });
    }

    //初始化Tab选择
    public void selectTab(int type) {
        // Type 0 selects the gift tab and type 1 the medal tab; any other value changes nothing.
        // Each branch runs only when its tab is not already selected, so tapping the active tab
        // again neither restyles the tabs nor calls the listener.
        if (type == 0) {
            if (!gift_ll.isSelected()) {
                gift_ll.setSelected(true);
                gift_tv.setTextColor(getResources().getColor(com.dalretec.modellib.R.color.pink));
                gift_view.setVisibility(View.VISIBLE);

                medal_ll.setSelected(false);
                medal_tv.setTextColor(getResources().getColor(2131099718));
                // INVISIBLE rather than GONE keeps the unselected tab's indicator space, so the
                // tab row does not shift when the selection changes.
                medal_view.setVisibility(View.INVISIBLE);

                if (listener != null) {
                    //勋章 - 隐藏/礼物 - 显示
                    rvMedals.setVisibility(View.GONE);
                    listener.onGiftSelected();
                }
            }
        }
        if (type == 1) {
            if (!medal_ll.isSelected()) {
                medal_ll.setSelected(true);
                medal_tv.setTextColor(getResources().getColor(com.dalretec.modellib.R.color.pink));
                medal_view.setVisibility(View.VISIBLE);

                gift_ll.setSelected(false);
                gift_tv.setTextColor(getResources().getColor(2131099718));
                gift_view.setVisibility(View.INVISIBLE);

                if (listener != null) {
                    //勋章 - 显示/礼物 - 隐藏
                    rvMedals.setVisibility(View.VISIBLE);
                    listener.onMedalSelected();
                }
            }
        }
    }

    public void bindUserInfo(UserInfo userInfo, boolean isMe) {
        // A null user only shows a toast, and every section keeps whatever an earlier bind put
        // there.
        if (userInfo == null) {
            ToastUtil.showToastNoIcon("初始化信息出错，请返回重试");
            return;
        }
        // Stored before bindMedals runs, because the medal click handler built there reads it.
        userId = userInfo.realmGet$userid();
        //相册
        bindPhotos(userInfo.realmGet$album_photo(), isMe, userInfo.realmGet$gender());


        //勋章
        bindMedals(userInfo.realmGet$medals());

        //签名
        if (TextUtils.isEmpty(userInfo.realmGet$signtext())) {
            sign_ll.setVisibility(View.GONE);
        } else {
            sign_tv.setText(userInfo.realmGet$signtext());
            sign_ll.setVisibility(View.VISIBLE);
        }

        //相册名称
        photo_name_tv.setText(userInfo.realmGet$gender() == 1 ? "他的相册" : "她的相册");

        //基本信息
        if (userInfo.realmGet$profile() != null && userInfo.realmGet$profile().size() > 0) {
            infoAdapter.setNewData(userInfo.realmGet$profile());
        } else {
            infoAdapter.setNewData(new ArrayList<>());
            infoAdapter.notifyDataSetChanged();
        }

        //我期望在TA身上找到
        if (userInfo.realmGet$extension() != null) {
            RealmList expects = userInfo.realmGet$extension().realmGet$expects();
            // A non-empty list shows the tag list and hides its placeholder text; a null or empty
            // one clears the adapter and swaps the two. The hobby block below follows the same
            // rule.
            if (expects != null && expects.size() > 0) {
                want_rv.setVisibility(View.VISIBLE);
                empty_want_tv.setVisibility(View.GONE);
                wantAdapter.setNewData(expects);
                wantAdapter.notifyDataSetChanged();
            } else {
                wantAdapter.setNewData(new ArrayList<>());
                want_rv.setVisibility(View.GONE);
                empty_want_tv.setVisibility(View.VISIBLE);
            }
            //兴趣标签
            RealmList interest = userInfo.realmGet$extension().realmGet$hobby();
            if (interest != null && interest.size() > 0) {
                interest_rv.setVisibility(View.VISIBLE);
                empty_interest_tv.setVisibility(View.GONE);
                interestAdapter.setNewData(interest);
                interestAdapter.notifyDataSetChanged();
            } else {
                interestAdapter.setNewData(new ArrayList<>());
                interest_rv.setVisibility(View.GONE);
                empty_interest_tv.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setSign(String text) {
    }

    //相册的初始化
    public final void bindPhotos(UserAlbumInfo albumInfo, boolean isMe, int gender) {
        // With no album, or an empty one, the whole photo section is hidden and the grid is left
        // untouched.
        if (albumInfo == null || albumInfo.realmGet$album() == null || albumInfo.realmGet$album().size() == 0) {
            photo_ll.setVisibility(View.GONE);
            return;
        }
        // A four-column grid and a new adapter are created on every call; bindToRecyclerView
        // attaches the adapter to rv_photo.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        rv_photo.setLayoutManager(gridLayoutManager);
        FriendInfoPhotoAdapter infoPhotoAdapter = new FriendInfoPhotoAdapter(isMe, gender);
        infoPhotoAdapter.setNewData(albumInfo.realmGet$album());
        infoPhotoAdapter.bindToRecyclerView(rv_photo);
        rv_photo.setNestedScrollingEnabled(false);
        infoPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // On each tap the list is rebuilt from the album, keeping only entries whose src
                // is non-empty; that filtered list is what both target screens receive as JSON.
                List<Plist> datas = new ArrayList<>();
                for (int i = 0; i < albumInfo.realmGet$album().size(); i++) {
                    if (!TextUtils.isEmpty(albumInfo.realmGet$album().get(i).realmGet$src())) {
                        datas.add(albumInfo.realmGet$album().get(i));
                    }
                }
                // On the user's own profile the first cell opens photo management; every other
                // case opens the photo viewer with type 2, the tapped position and the isMe flag.
                if (isMe && position == 0) {
                    IntentNavigator.startActivityWithExtra(activity, ManagePhotoActivity.class,
                            "album_photo", JsonUtil.toJson(datas));
                } else {
                    Intent intent = new Intent(activity, PhotoViewActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("position", position);
                    intent.putExtra("isMe", isMe);
                    intent.putExtra("dataList", JsonUtil.toJson(datas));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }
        });
    }

    //绑定勋章列表
    public final void bindMedals(MedalsInfo info) {
        // A missing medal info or an empty medal list returns early, leaving rvMedals as it was.
        if (info == null) {
            return;
        }
        List<MedalModel> list = info.realmGet$medallist();
        if (list == null || list.isEmpty()) {
            return;
        }
        // Four medals per row, with a new adapter built on each call.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        rvMedals.setNestedScrollingEnabled(false);
        rvMedals.setLayoutManager(gridLayoutManager);
        BaseQuickAdapter<MedalModel, BaseViewHolder> adapter = new MedalAdapter();
        adapter.setNewData(list);
        rvMedals.setAdapter(adapter);
        rvMedals.setFocusable(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every medal opens the same page, built from userId and titled with the info's
                // title, whichever position was tapped.
                String url = "https://app.example/user/medals.php?userid=" + userId;
                IntentNavigator.openBrowser(activity, url, info.realmGet$title(), true);
            }
        });
    }

    /**
     * Callbacks that selectTab fires after the tab selection has actually changed.
     */
    public interface OnSelectRViewListener {
        void onGiftSelected();

        void onMedalSelected();
    }

}
