package com.netease.nim.uikit.business.recent;

import android.content.Context;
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

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Header list of recent contacts shown above the main list. Touch interception is disabled so taps
 * reach the inner RecyclerView.
 */
public class RecContactsCustomHeaderView extends FrameLayout {

    public RecyclerView rv_header;
    public RecentContactAdapter headAdapter;

    public RecContactsCustomHeaderView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(@NonNull Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_rec_contacts_header, this);
        rv_header = view.findViewById(R.id.rv_header);
        // Change animations are off and the change duration is 0, so status refreshes through
        // notifyItemChanged do not flash.
        rv_header.setFocusableInTouchMode(false);
        ((SimpleItemAnimator) rv_header.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_header.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_header.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) rv_header.getItemAnimator()).setSupportsChangeAnimations(false);
        // Nested scrolling is off so the outer list does all the scrolling.
        rv_header.setNestedScrollingEnabled(false);
    }

    public RecContactsCustomHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecContactsCustomHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Sum of unread counts over the header contacts; 0 until an adapter exists.
     */
    public int getUnReadNum() {
        if (headAdapter == null) return 0;
        int num = 0;
        List<RecentContact> contactList = headAdapter.getData();
        for (RecentContact contact : contactList) {
            num += contact.getUnreadCount();
        }

        return num;
    }

    /**
     * A null or empty list keeps the previous adapter and its data.
     */
    public void setNewData(@Nullable List<RecentContact> data) {
        if (rv_header == null) {
            return;
        }
        if (data != null && data.size() > 0) {
            headAdapter = new RecentContactAdapter(rv_header, data);
            rv_header.setAdapter(headAdapter);
        }
        // Every call adds one more touch listener without removing the old ones, so repeated calls
        // stack up click handlers.
        rv_header.addOnItemTouchListener(new SimpleClickListener<RecentContactAdapter>() {
            @Override
            public void onItemClick(RecentContactAdapter adapter, View view, int position) {
                RecentContact ac = adapter.getItem(position);
                NimUIKit.startP2PSession(RecContactsCustomHeaderView.this.getContext(), ac.getContactId());

            }

            @Override
            public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {

            }

        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so every touch goes to the children.
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Always passes false upward, whatever the child asks for.
        super.requestDisallowInterceptTouchEvent(false);
    }

    /**
     * Keeps the existing order and size. Contacts in data with a matching contact id replace the
     * old entry, and ids not already shown are ignored. Needs a non-null data list.
     */
    public void upDataHeaderData(List<RecentContact> data) {
        if (headAdapter != null && data.size() > 0) {
            List<RecentContact> oldData = headAdapter.getData();
            List<RecentContact> newData = new ArrayList<>();
            for (RecentContact recentContact : oldData) {
                boolean isExist = false;
                for (RecentContact contact : data) {
                    if (contact.getContactId().equals(recentContact.getContactId())) {
                        isExist = true;
                        newData.add(contact);
                        break;
                    }
                }
                if (!isExist){
                    newData.add(recentContact);
                }
            }
            headAdapter.setNewData(newData);
        }
    }

    public void upHeader(IMMessage imMessage) {
        // Requires setNewData to have created the adapter first; otherwise headAdapter is null.
        List<RecentContact> data = headAdapter.getData();
        int index = -1;
        for (int i = 0; i < data.size(); i++) {
            // Keeps scanning, so with duplicate message ids the last match wins.
            if (TextUtils.equals(data.get(i).getRecentMessageId(), imMessage.getUuid())) {
                index = i;
            }
        }
        if (index < 0) return;
        RecentContact contact = data.get(index);
        contact.setMsgStatus(imMessage.getStatus());
        headAdapter.notifyItemChanged(index);
    }
}
