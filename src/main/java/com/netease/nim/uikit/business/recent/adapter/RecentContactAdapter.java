package com.netease.nim.uikit.business.recent.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * Recent contact rows. Every item uses the single common layout and holder.
 */
public class RecentContactAdapter extends BaseMultiItemFetchLoadAdapter<RecentContact, BaseViewHolder> {

    public static final int VIEW_TYPE_COMMON = 1;

    private RecentContactsCallback callback;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        super(recyclerView, data);
        addItemType(VIEW_TYPE_COMMON, R.layout.nim_recent_contact_list_item, RecentContactHolder.class);
    }

    @Override
    protected int getViewType(RecentContact item) {
        return VIEW_TYPE_COMMON;
    }

    /**
     * The session type name is part of the key, so a team and a person sharing id 123 get distinct
     * keys, such as "Team_123" and the other type's name plus "_123".
     */
    @Override
    protected String getItemKey(RecentContact item) {
        return item.getSessionType().name() + "_" + item.getContactId();
    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    /**
     * Supplies digests for tip and attachment messages. It may stay null, and the holder handles
     * that.
     */
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }
}
