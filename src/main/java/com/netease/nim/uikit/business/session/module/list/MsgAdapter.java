package com.netease.nim.uikit.business.session.module.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    private final Map<Class<? extends MsgViewHolderBase>, Integer> holder2ViewType = new HashMap<>();

    private final Set<String> timedItems = new HashSet<>();

    private ViewHolderEventListener eventListener;

    private final Container container;

    private IMMessage lastShowTimeItem;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
        registerTypes();
    }

    private void registerTypes() {
        int viewType = holder2ViewType.size();
        for (Class<? extends MsgViewHolderBase> holder : MsgViewHolderFactory.getAllViewHolders()) {
            if (!holder2ViewType.containsKey(holder)) {
                viewType++;
                addItemType(viewType, R.layout.nim_message_item, holder);
                holder2ViewType.put(holder, viewType);
            }
        }
    }

    @Override
    protected int getViewType(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = MsgViewHolderFactory.getViewHolderByType(message);
        Integer type = holder2ViewType.get(holder);
        if (type == null) {
            registerTypes();
            type = holder2ViewType.get(holder);
        }
        return type;
    }

    @Override
    protected String getItemKey(IMMessage item) {
        return item.getUuid();
    }

    public Container getContainer() {
        return container;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public boolean needShowTime(IMMessage message) {
        return timedItems.contains(message.getUuid());
    }

    public void updateShowTimeItem(List<IMMessage> items, boolean fromStart) {
        IMMessage anchor = fromStart ? null : lastShowTimeItem;
        for (IMMessage message : items) {
            if (anchor == null || message.getTime() - anchor.getTime() >= SHOW_TIME_INTERVAL) {
                timedItems.add(message.getUuid());
                anchor = message;
            }
        }
        lastShowTimeItem = anchor;
    }

    public int getItemIndex(String uuid) {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    public void deleteItem(IMMessage message) {
        int index = getItemIndex(message.getUuid());
        if (index >= 0) {
            mData.remove(index);
            notifyItemRemoved(index);
        }
    }

    public interface ViewHolderEventListener {

        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);

        void onFailedBtnClick(IMMessage resendMessage);

        void onRedPacketClick(IMMessage message, List<AitUserInfo> aitUserInfos);
    }
}
