package com.netease.nim.uikit.business.session.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.msg.SendMsgResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;

import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One-to-one chat fragment. Each send goes to the app server first and only then to the IM SDK,
 * with the server's fields attached.
 */
public class MessageFragment extends Fragment implements ModuleProxy {

    public String sessionId;

    /**
     * Fixed to P2P. The Container and all SDK calls here use this value.
     */
    public SessionTypeEnum sessionType = SessionTypeEnum.P2P;

    public SessionCustomization customization;

    public Container container;

    public MessageListPanelEx messageListPanel;

    public View rootView;

    public EditText messageEditText;

    public GiftChatMsg lastComboGift;

    public MsgUserInfo receiver;

    /**
     * Keeps the last gift from the gift shop so the next showgiftpop call can pass it back.
     * getSpend always reports 0.
     */
    public final GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public int getSpend() {
            return 0;
        }

        @Override
        public void onGiftDismiss(GiftChatMsg msg) {
            lastComboGift = msg;
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg msg) {
            lastComboGift = msg;
        }
    };

    /**
     * Receives messages for every session. Only those messageListPanel.isMyMessage accepts are
     * forwarded, and an empty result forwards nothing.
     */
    private final Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messageListPanel == null || messages == null) {
                return;
            }
            List<IMMessage> mine = new ArrayList<>();
            for (IMMessage message : messages) {
                if (messageListPanel.isMyMessage(message)) {
                    mine.add(message);
                }
            }
            if (!mine.isEmpty()) {
                messageListPanel.onIncomingMessage(mine, false);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nim_message_fragment, parent, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be present. "account" gives the session id, and "customization" and
        // "anchor" may be absent.
        Bundle arguments = getArguments();
        sessionId = arguments.getString("account");
        customization = (SessionCustomization) arguments.getSerializable("customization");
        IMMessage anchor = (IMMessage) arguments.getSerializable("anchor");

        container = new Container(getActivity(), sessionId, sessionType, this);
        messageListPanel = new MessageListPanelEx(container, rootView, anchor, false, false);
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }
        // Must run after customization is read, because the call buttons' visibility depends on
        // it.
        initInput();
        loadReceiver();
        // Registered here and unregistered in onDestroy. The two calls must stay paired.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }

    private void initInput() {
        messageEditText = rootView.findViewById(R.id.editTextMessage);
        rootView.findViewById(R.id.buttonSendMessage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = messageEditText.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, text);
                // sendMessage always returns true, so the input clears as soon as the request is
                // issued, even if the server later rejects it.
                if (sendMessage(message)) {
                    messageEditText.setText("");
                }
            }
        });
        rootView.findViewById(R.id.btn_send_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showgiftpop();
            }
        });
        View video = rootView.findViewById(R.id.btn_video);
        View voice = rootView.findViewById(R.id.btn_voice);
        // The call buttons stay hidden unless customization supplies their listener. Their click
        // handlers rely on that.
        boolean hasVideo = customization != null && customization.onVideoCallButtonClickListener != null;
        boolean hasVoice = customization != null && customization.onVoiceCallButtonClickListener != null;
        video.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        voice.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customization.onVideoCallButtonClickListener.onClick(getActivity(), v, sessionId);
            }
        });
        voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customization.onVoiceCallButtonClickListener.onClick(getActivity(), v, sessionId);
            }
        });
    }

    private void loadReceiver() {
        // Loaded asynchronously. Until it arrives, or if it fails, showgiftpop passes a null
        // receiver.
        UserBiz.requestUserInfo(sessionId).subscribe(new BaseRespObserver<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                receiver = MsgUserInfo.from(userInfo);
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }

    public void showgiftpop() {
        if (customization == null || customization.onSendGiftButtonClickListener == null || getActivity() == null) {
            return;
        }
        customization.onSendGiftButtonClickListener.onClick(getActivity(), sessionId, lastComboGift, receiver, giftShopListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this session as the one on screen and clears its unread count. onPause resets the
        // chatting account to none.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
        if (messageListPanel != null) {
            messageListPanel.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
    }

    public boolean onBackPressed() {
        return messageListPanel != null && messageListPanel.onBackPressed();
    }

    public void applyPushContent(IMMessage message) {
        if (NimUIKitImpl.getCustomPushContentProvider() != null) {
            message.setPushContent(NimUIKitImpl.getCustomPushContentProvider().getPushContent(message));
            message.setPushPayload(NimUIKitImpl.getCustomPushContentProvider().getPushPayload(message));
        }
    }

    @Override
    public boolean sendMessage(final IMMessage message) {
        applyPushContent(message);
        final Activity activity = getActivity();
        // The timestamp is in seconds, from currentTimeMillis / 1000. On a server error only a
        // toast appears, and the message never reaches the SDK.
        NearbyBiz.sendChatMsg(sessionId, message.getContent(), String.valueOf(System.currentTimeMillis() / 1000),
                message.getMsgType().name(), "sixin_text")
                .toFlowable().subscribe(new BaseRequestObserver<SendMsgResult>() {
            @Override
            public void onError(String msg) {
                ToastUtil.showToastNoIcon(msg);
            }

            @Override
            public void onSafeNext(SendMsgResult result) {
                // Server fields are merged into any existing remote extension, replacing entries
                // with the same keys.
                Map<String, Object> remoteExtension = message.getRemoteExtension();
                if (remoteExtension == null) {
                    remoteExtension = new HashMap<>();
                }
                remoteExtension.put("minute_beike", result.minute_beike);
                remoteExtension.put("minute_after_beike", result.minute_after_beike);
                remoteExtension.put("minute_text", result.minute_text);
                remoteExtension.put("minute_after_text", result.minute_after_text);
                remoteExtension.put("text_ext", result.text_ext);
                remoteExtension.put("expire_time", result.expire_time);
                remoteExtension.put("ext_field", result.ext_field);
                message.setRemoteExtension(remoteExtension);
                // Set to sending before the SDK call, so the list can draw the pending state when
                // onMsgSend adds it.
                message.setStatus(MsgStatusEnum.sending);
                NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        message.setStatus(MsgStatusEnum.success);
                        if (messageListPanel != null) {
                            messageListPanel.refreshMessageList();
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        message.setStatus(MsgStatusEnum.fail);
                        if (messageListPanel != null) {
                            messageListPanel.refreshMessageList();
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        message.setStatus(MsgStatusEnum.fail);
                    }
                });
                // Runs right after the SDK send is issued, not when it completes. It is skipped if
                // the activity is gone.
                if (messageListPanel != null && activity != null && !activity.isFinishing()) {
                    messageListPanel.onMsgSend(message);
                }
            }
        });
        return true;
    }

    @Override
    public boolean sendRedPacketMessage(IMMessage msg, List<AitUserInfo> aitUserInfos) {
        // Red-packet messages take the same server-then-SDK path as text.
        return sendMessage(msg);
    }

    @Override
    public void shouldCollapseInputPanel() {
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }
}
