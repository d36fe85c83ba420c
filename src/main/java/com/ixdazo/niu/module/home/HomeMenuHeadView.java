/*
 * Shows up to two group entries above the message list and routes taps on them and on two
 * fast-chat buttons. setData stores the RealmList, loads each entry's avatar with Glide and sets
 * the two slots visible, invisible or gone by list size. onClick later reads entries 0 and 1 from
 * that same stored list. A tap on a slot builds a route from the entry's target plus a roomname
 * parameter and hands it to the app router, or opens the greeting chat when the target is empty
 * and the item type is 1. init must run before taps, since it attaches this view as the click
 * listener.
 */
package com.ixdazo.niu.module.home;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.business.session.activity.GreetChatActivity;
import com.pingan.baselibs.base.BaseFrameView;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.RecentHeaderInfo;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.util.glide.GlideImageLoader;
import app.navigation.IntentNavigator;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

import io.realm.RealmList;

/**
 * 消息列表头部菜单
 */
public class HomeMenuHeadView extends BaseFrameView implements View.OnClickListener {

    /**
     * Avatar images for the first and second group slot, filled by setData.
     */
    @BindView(R.id.iv_bg_one)
    public ImageView iv_bg_one;
    @BindView(R.id.iv_bg_two)
    public ImageView iv_bg_two;

    /**
     * Clickable containers for the two slots; setData sets their visibility, and their clicks read
     * teamInfos index 0 and 1.
     */
    @BindView(R.id.rl_team_one)
    public RelativeLayout rl_team_one;
    @BindView(R.id.rl_team_two)
    public RelativeLayout rl_team_two;

    public HomeMenuHeadView(@NonNull Context context) {
        super(context);
    }

    public HomeMenuHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMenuHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getViewId() {
        // Layout resource for this view; it has to contain tv_click_group and tv_fast_chat as well
        // as the four bound ids, or the lookups in init fail.
        return R.layout.view_home_menu_head;
    }

    /**
     * Entries behind the two slots; it starts empty and setData replaces the reference, so it can
     * later be null.
     */
    public RealmList<RecentHeaderInfo> teamInfos = new RealmList<>();

    @Override
    public void init() {
        super.init();
        // The two buttons have no bound fields and are looked up directly; a missing id would
        // throw here when the listener is set.
        findViewById(R.id.tv_click_group).setOnClickListener(this);
        findViewById(R.id.tv_fast_chat).setOnClickListener(this);

        // 群组
        rl_team_one.setOnClickListener(this);
        rl_team_two.setOnClickListener(this);

        DbCacheManager.getInstance().limited();
    }

    @Override
    public void onClick(View view) {
        // Drops a tap that comes too soon after the previous one, so a double tap cannot open two
        // screens.
        if (DoubleUtils.isFastDoubleClick()) return;

        if (view.getId() == R.id.tv_click_group) {
            // Both buttons open the same fast-video screen and differ only in the last argument: 2
            // for the group button, 1 for fast chat.
            IntentNavigator.openFastVideo(getContext(), null, null, 2);
        }
        if (view.getId() == R.id.tv_fast_chat) {
            IntentNavigator.openFastVideo(getContext(), null, null, 1);
        }

        if (view.getId() == R.id.rl_team_one) {
            // Guards against a null or empty list before reading index 0.
            if (teamInfos != null && teamInfos.size() > 0) {
                RecentHeaderInfo info = teamInfos.get(0);
                AppRouter router = AppRouterProvider.getNavigator();
                // Routing needs a router, an Activity context and a non-empty target; failing any
                // of these falls through to the item type check below.
                if (router != null && getContext() instanceof Activity && info != null && !TextUtils.isEmpty(info.realmGet$target())) {
                    trackChatRoomClick(info.realmGet$target());
                    String uri = info.realmGet$target() + "&roomname=" + info.realmGet$name();
                    router.handleUri((Activity) getContext(), uri);
                } else {
                    // An entry with item type 1 and no usable route opens the greeting chat
                    // instead.
                    if (info !=null && info.getItemType() == 1) {
                        GreetChatActivity.startByGreetData(getContext());
                    }
                }
            }
        }

        if (view.getId() == R.id.rl_team_two) {
            // Reads index 1 directly; setData shows this slot only when the list holds two or more
            // entries.
            RecentHeaderInfo info = teamInfos.get(1);
            AppRouter router = AppRouterProvider.getNavigator();
            if (router != null && getContext() instanceof Activity && info != null && !TextUtils.isEmpty(info.realmGet$target())) {
                trackChatRoomClick(info.realmGet$target());
                String uri = info.realmGet$target() + "&roomname=" + info.realmGet$name();
                router.handleUri((Activity) getContext(), uri);
            } else {
                if (info !=null && info.getItemType() == 1) {
                    GreetChatActivity.startByGreetData(getContext());
                }
            }
        }
    }

    /**
     * Sends the analytics event only when the target URI's host is sendgroupmsg; for other hosts,
     * or a target with no host, nothing is recorded.
     */
    public void trackChatRoomClick(String target) {
        Uri uri = Uri.parse(target);
        String host = uri.getHost();
        if ("sendgroupmsg".equals(host)) {
            UMengAgentUtil.addMobileClickAgent(getContext(), "MessagesList_ChatRoom_Click");
        }
    }

    /**
     * Two or more entries show both slots and ignore anything past index 1. Exactly one entry
     * shows the first slot and keeps the second INVISIBLE, so it still takes up its space. A null
     * or empty list hides both slots with GONE.
     */
    public void setData(RealmList<RecentHeaderInfo> teamInfos) {
        this.teamInfos = teamInfos;
        if (teamInfos != null && teamInfos.size() > 1) {
            GlideImageLoader.loadImage(teamInfos.get(0).realmGet$avatar(), iv_bg_one);
            GlideImageLoader.loadImage(teamInfos.get(1).realmGet$avatar(), iv_bg_two);
            rl_team_one.setVisibility(VISIBLE);
            rl_team_two.setVisibility(VISIBLE);
        } else if (teamInfos != null && teamInfos.size() == 1) {
            GlideImageLoader.loadImage(teamInfos.get(0).realmGet$avatar(), iv_bg_one);
            rl_team_one.setVisibility(VISIBLE);
            rl_team_two.setVisibility(INVISIBLE);
        } else {
            rl_team_one.setVisibility(GONE);
            rl_team_two.setVisibility(GONE);
        }
    }
}
