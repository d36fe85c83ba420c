package com.netease.nim.uikit.business.session.module.list;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.NimMsgRefreshUtil;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

public class MessageListPanelEx {

    private static final int LOAD_MESSAGE_COUNT = 20;

    protected Container container;

    protected final View rootView;

    protected RecyclerView messageListView;

    protected List<IMMessage> items;

    protected MsgAdapter adapter;

    protected IMMessage anchor;

    private final boolean recordOnly;

    private final boolean remote;

    private boolean loading;

    private boolean noMore;

    private int loadGeneration;

    private final Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isMyMessage(message)) {
                onMessageStatusChange(message);
            }
        }
    };

    private final MessageListPanelHelper.LocalMessageObserver localMessageObserver = new MessageListPanelHelper.LocalMessageObserver() {
        @Override
        public void onClearMessages(String account) {
            if (container.account.equals(account)) {
                items.clear();
                refreshMessageList();
            }
        }
    };

    private final NimMsgRefreshUtil.RefreshListener refreshListener = new NimMsgRefreshUtil.RefreshListener() {
        @Override
        public void onRefreshMsg(IMMessage message) {
            onMessageStatusChange(message);
        }
    };

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        this.container = container;
        this.rootView = rootView;
        this.anchor = anchor;
        this.recordOnly = recordOnly;
        this.remote = remote;
        init();
    }

    private void init() {
        items = new ArrayList<>();
        messageListView = rootView.findViewById(R.id.messageListView);
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        messageListView.setHasFixedSize(true);
        adapter = new MsgAdapter(messageListView, items, container);
        adapter.setEventListener(new MsgItemEventListener());
        messageListView.setAdapter(adapter);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    loadMore();
                }
            }
        });
        registerObservers(true);
        loadMessages(true);
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        this.anchor = anchor;
        items.clear();
        noMore = false;
        loadGeneration++;
        loading = false;
        adapter.notifyDataSetChanged();
        loadMessages(true);
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, register);
        MessageListPanelHelper.getInstance().registerObserver(localMessageObserver, register);
        if (register) {
            NimMsgRefreshUtil.getInstance().addListener(refreshListener);
        } else {
            NimMsgRefreshUtil.getInstance().removeListener(refreshListener);
        }
    }

    private IMMessage anchorMessage() {
        if (!items.isEmpty()) {
            return items.get(0);
        }
        return anchor != null ? anchor : MessageBuilder.createEmptyMessage(container.account, container.sessionType, System.currentTimeMillis());
    }

    private void loadMessages(final boolean first) {
        if (loading || noMore) {
            return;
        }
        loading = true;
        final int generation = loadGeneration;
        NIMClient.getService(MsgService.class).queryMessageListEx(anchorMessage(), QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        loading = false;
                        if (code != ResponseCode.RES_SUCCESS || result == null) {
                            return;
                        }
                        if (result.size() < LOAD_MESSAGE_COUNT) {
                            noMore = true;
                        }
                        items.addAll(0, result);
                        adapter.updateShowTimeItem(items, true);
                        adapter.notifyDataSetChanged();
                        if (first) {
                            scrollToBottom();
                        } else {
                            ((LinearLayoutManager) messageListView.getLayoutManager()).scrollToPositionWithOffset(result.size(), 0);
                        }
                    }
                });
    }

    private void loadMore() {
        loadMessages(false);
    }

    public boolean isSessionMode() {
        return !recordOnly && !remote;
    }

    public boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == container.sessionType
                && message.getSessionId() != null
                && message.getSessionId().equals(container.account);
    }

    public void onIncomingMessage(List<IMMessage> messages, boolean isMyMsg) {
        boolean needScroll = isMyMsg || isLastMessageVisible();
        List<IMMessage> added = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isMyMessage(message) && adapter.getItemIndex(message.getUuid()) < 0) {
                added.add(message);
            }
        }
        if (added.isEmpty()) {
            return;
        }
        items.addAll(added);
        adapter.updateShowTimeItem(added, false);
        adapter.notifyDataSetChanged();
        if (needScroll) {
            scrollToBottom();
        }
    }

    public void onMsgSend(IMMessage message) {
        List<IMMessage> list = new ArrayList<>();
        list.add(message);
        onIncomingMessage(list, true);
    }

    private void onMessageStatusChange(IMMessage message) {
        int index = adapter.getItemIndex(message.getUuid());
        if (index >= 0 && index < items.size()) {
            IMMessage item = items.get(index);
            item.setStatus(message.getStatus());
            item.setAttachStatus(message.getAttachStatus());
            if (message.getLocalExtension() != null) {
                item.setLocalExtension(message.getLocalExtension());
            }
            adapter.notifyItemChanged(index);
        }
    }

    private boolean isLastMessageVisible() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) messageListView.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        return lastVisiblePosition >= adapter.getItemCount() - 1;
    }

    public void scrollToBottom() {
        messageListView.post(new Runnable() {
            @Override
            public void run() {
                if (adapter.getItemCount() > 0) {
                    messageListView.scrollToPosition(adapter.getItemCount() - 1);
                }
            }
        });
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void setChattingBackground(String uriString, int color) {
        View container = rootView.findViewById(R.id.message_activity_list_view_container);
        if (container == null) {
            return;
        }
        if (!TextUtils.isEmpty(uriString)) {
            Uri uri = Uri.parse(uriString);
            if ("file".equalsIgnoreCase(uri.getScheme()) && uri.getPath() != null) {
                android.graphics.drawable.Drawable d = android.graphics.drawable.Drawable.createFromPath(uri.getPath());
                if (d != null) {
                    container.setBackground(d);
                    return;
                }
            }
        }
        if (color != 0) {
            container.setBackgroundColor(color);
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPause() {
    }

    public void onResume() {
        refreshMessageList();
    }

    public void onDestroy() {
        registerObservers(false);
    }

    private class MsgItemEventListener implements MsgAdapter.ViewHolderEventListener {

        @Override
        public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
            return container.proxy != null && !container.proxy.isLongClickEnabled();
        }

        @Override
        public void onFailedBtnClick(IMMessage resendMessage) {
            resendMessage.setStatus(MsgStatusEnum.sending);
            onMessageStatusChange(resendMessage);
            NIMClient.getService(MsgService.class).sendMessage(resendMessage, true);
        }

        @Override
        public void onRedPacketClick(IMMessage message, List<AitUserInfo> aitUserInfos) {
            if (container.proxy != null) {
                container.proxy.sendRedPacketMessage(message, aitUserInfos);
            }
        }
    }
}
