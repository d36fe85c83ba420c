/*
 * Shows a vertical list of header entries above the recent contacts. For users whose gender is not
 * 1, setNewData puts an item of type 1 first that sums up the greeting contacts in
 * NimHelloRecentCache, and notifyHelloRecenter refreshes its counts. Tapping an entry that has a
 * target URI routes it and clears that entry's unread count. The type-1 entry opens the greeting
 * chat screen instead.
 */
package com.netease.nim.uikit.business.recent;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.adapter.RecentHeadAdapter;
import com.netease.nim.uikit.business.session.activity.GreetChatActivity;
import com.netease.nim.uikit.impl.cache.NimHelloRecentCache;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.RecentHeaderInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.util.UMengAgentUtil;

import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

import java.util.ArrayList;
import java.util.List;

public class RecContactsHeadView extends FrameLayout {

    public RecyclerView rv_header;
    public RecentHeadAdapter headAdapter;

    /**
     * Read once when the view is built, so setNewData and notifyHelloRecenter never see a later
     * change to the current user's gender.
     */
    public UserInfo userInfo;

    public RecContactsHeadView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(@NonNull Context context) {
        userInfo = UserBiz.getUserInfo();
        View view = LayoutInflater.from(context).inflate(R.layout.view_rec_contacts_header, this);
        rv_header = view.findViewById(R.id.rv_header);
        rv_header.setFocusableInTouchMode(false);
        ((SimpleItemAnimator) rv_header.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_header.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // With change animations off and a zero change duration, notifyItemChanged redraws an
        // unread badge in place with no cross-fade.
        rv_header.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) rv_header.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_header.setNestedScrollingEnabled(false);
        headAdapter = new RecentHeadAdapter();
        headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecentHeaderInfo itemInfo = (RecentHeaderInfo) adapter.getItem(position);
                AppRouter moduleBridge = AppRouterProvider.getNavigator();
                // Routing needs all four checks to pass; an entry with no target, or a view not
                // hosted in an Activity, falls through to the type-1 check.
                if (moduleBridge != null && getContext() instanceof Activity
                        && itemInfo != null && !TextUtils.isEmpty(itemInfo.target)) {
                    addEvent(itemInfo.target);
                    moduleBridge.handleUri((Activity) getContext(), itemInfo.target);
                    // Clearing unread locally and redrawing just this row updates the badge right
                    // after navigation.
                    itemInfo.unread = 0;
                    headAdapter.notifyItemChanged(position);
                } else if (itemInfo != null && itemInfo.getItemType() == 1) {
                    GreetChatActivity.startByGreetData(getContext());
                }
            }
        });
        rv_header.setAdapter(headAdapter);
    }

    public void addEvent(String url) {
        // Only a target whose host is sendgroupmsg logs an analytics click; its scheme and path
        // play no part.
        if ("sendgroupmsg".equals(Uri.parse(url).getHost())) {
            UMengAgentUtil.addMobileClickAgent(getContext(), "MessagesList_ChatRoom_Click");
        }
    }

    public void notifyHelloRecenter() {
        // Users of gender 1 never get the type-1 entry, so the method returns without notifying
        // the adapter.
        if (userInfo.gender == 1) {
            return;
        }
        List<RecentHeaderInfo> data = headAdapter.getData();
        // Only index 0 is checked, because setNewData always inserts the entry there. The subtitle
        // counts contacts that have any unread messages, while setUnRedNum sums the messages:
        // unread counts 2, 0 and 5 give a subtitle count of 2 and nimUnread 7.
        if (data.size() > 0 && data.get(0).getItemType() == 1) {
            int unreadNum = 0;
            for (RecentContact contact : NimHelloRecentCache.helloContacts) {
                if (contact.getUnreadCount() > 0) unreadNum++;
            }
            data.get(0).subtitle_new = getContext().getString(R.string.msg_hello_num, unreadNum);
            setUnRedNum(data.get(0));
        }
        headAdapter.notifyDataSetChanged();
    }

    public void setUnRedNum(RecentHeaderInfo itemInfo) {

        int num = 0;
        // An empty greeting cache gives 0.
        for (RecentContact contact : NimHelloRecentCache.helloContacts) {
            num += contact.getUnreadCount();
        }
        itemInfo.nimUnread = num;
    }

    public RecContactsHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecContactsHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void setNewData(@Nullable List<RecentHeaderInfo> data) {
        if (rv_header == null || headAdapter == null) {
            return;
        }
        if (userInfo.gender != 1) {  // 插入陌生人入口
            // A null list is replaced so the type-1 entry can still be shown on its own.
            if (data == null) {
                data = new ArrayList<>();
            }
            // The caller's list is changed in place, so it must accept add. Checking index 0 keeps
            // a second entry out when the list already starts with one.
            if (data.size() == 0 || data.get(0).getItemType() != 1) {
                RecentHeaderInfo itemInfo = new RecentHeaderInfo();
                itemInfo.setItem_type(1);
                int unreadNum = 0;
                for (RecentContact contact : NimHelloRecentCache.helloContacts) {
                    if (contact.getUnreadCount() > 0) unreadNum++;
                }
                itemInfo.subtitle_new = getContext().getString(R.string.msg_hello_num, unreadNum);
                setUnRedNum(itemInfo);
                data.add(0, itemInfo);
            }
        }
        headAdapter.setNewData(data);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting lets every touch reach the header rows.
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Child requests are ignored and false is always passed up, so ancestors keep the ability
        // to intercept touches that start on the header.
        super.requestDisallowInterceptTouchEvent(false);
    }
}
