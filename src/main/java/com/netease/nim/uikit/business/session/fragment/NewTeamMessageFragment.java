/*
 * Runs a team chat room screen. It connects an input panel and a message list panel to a presenter
 * that loads room info, joins the IM room and sends messages. On top of that it adds gift combos,
 * red packets, dice, a mini game, a timed top message and global animations. Setup happens in a
 * fixed order: onCreateView binds views, onActivityCreated reads the arguments and builds the
 * input panel, the presenter requests room info, and the joinImRoomSuccess callback later builds
 * the list panel and registers the incoming-message observer. Shared fields such as mChatRequest,
 * currentMsgType, sendMessage and lastComboGift carry state between these callbacks.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.R2;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.GuessAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.activity.SendRedPacketDialog;
import com.netease.nim.uikit.business.session.helper.TopMsgTimerHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.TeamInputPanel;
import com.netease.nim.uikit.business.session.module.list.TeamMessageListPanelEx;
import com.netease.nim.uikit.business.session.view.TeamTopMsgView;
import com.netease.nim.uikit.business.uinfo.RecentInfo;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.dialog.PopNewMsgView;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamKickOutMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamReJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.rabbit.game.GameWebPop;
import com.netease.nim.uikit.rabbit.mvp.mvpview.TeamMsgMvpView;
import com.netease.nim.uikit.rabbit.mvp.presenter.TeamMsgPresenter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.NetworkUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.rxbus2.Subscribe;
import com.pingan.baselibs.utils.rxbus2.ThreadMode;
import com.dalretec.apppublicmodule.widget.HintDialog;
import com.dalretec.modellib.biz.PayBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.HomeRefreshEvent;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.MyAccount;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.msg.NimMsgUserInfo;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.data.model.msg.SendMsgMessages;
import com.dalretec.modellib.data.model.msg.TeamMsgInfo;
import com.dalretec.modellib.util.MsgNotificationUtil;

import app.dialog.MessageDialog;
import app.base.lib.util.ComboTimer;
import app.util.JsonUtil;
import app.util.ScreenUtil;
import app.util.ScreenUtil;
import app.util.ToastUtil;
import app.util.glide.GlideImageLoader;
import app.base.lib.util.bus.EventBus;
import app.module.core.EventTracker;
import app.common.core.anim.helper.AnimLocationHelper;
import app.loading.LoadingDialog2;
import app.navigation2.AppRouter;
import app.navigation2.AppRouterProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewTeamMessageFragment extends TFragment implements ModuleProxy, ComboTimer.CountDownListener,
        TeamMsgMvpView, TopMsgTimerHelper.FinishListener {

    // 聊天对象
    public String sessionId; // p2p对方Account或者群id
    /**
     * Read from the "type" argument and passed to Container and to setChattingAccount on resume.
     */
    public SessionTypeEnum sessionType;
    /**
     * Room configuration first read from the arguments and then replaced by
     * requestRoomInfoSuccess. It supplies input hints, red packet placeholders and send
     * permission. While it is null, reFresh treats the connection as timed out.
     */
    public ChatRequest mChatRequest;
    /**
     * Current user, read once in parseIntent. onGiftMsg and sendOwnJoinAnim do nothing while it is
     * null.
     */
    public UserInfo ownInfo;
    @BindView(R2.id.team_notify_bar_panel)
    public FrameLayout team_notify_bar_panel; //置顶消息
    @BindView(R2.id.pop_msg_view)
    public PopNewMsgView pop_msg_view;
    // modul
    public Container container;
    /**
     * Created in parseIntent, so hideKeyboard, sendMessage and initAitManager rely on parseIntent
     * having run first.
     */
    public TeamInputPanel inputPanel;
    /**
     * Stays null until initViewData runs after the room is joined. A later join reuses it through
     * reload.
     */
    public TeamMessageListPanelEx messageListPanel;
    public View rootView;
    public IMMessage anchor;      //跳转对某条消息引用
    /**
     * Connection-timeout dialog, created on the first timeout and reused afterwards.
     */
    public MessageDialog commonDialog;

    // 礼物
    @BindView(R2.id.btn_send_gift)
    public View btnSendGift;
    @BindView(R2.id.gift_iv)
    public ImageView giftIv;
    @BindView(R2.id.btn_combo)
    public View btn_combo;
    @BindView(R2.id.global_anim_view)
    public GlobalAnimView globalAnimView;
    @BindView(R2.id.buttonRedPackage)
    public ImageView buttonRedPackage;
    @BindView(R2.id.iv_dice)
    public ImageView iv_dice;
    /**
     * Running count for the current gift combo. It is set from the gift's multi_amount when the
     * combo button appears and reset to 1 when the combo ends.
     */
    public int combo = 1;
    /**
     * Gift that the combo button repeats. It is set when the gift dialog closes and cleared when
     * the combo ends.
     */
    public GiftChatMsg lastComboGift;
    @BindView(R2.id.rn_mode)
    public RadioGroup msgTypeGroup;

    /**
     * Set to true only in initViewData. Until then isAllowSendMessage refuses text, although gift
     * messages still pass.
     */
    public boolean inTeam = false;
    /**
     * Created in initChatControl. The send callbacks and reFresh call it without a null check, so
     * they assume initChatControl has run.
     */
    public LoadingDialog2 loadingDialog;

    public TeamMsgPresenter presenter;
    public TopMsgTimerHelper topMsgTimerHelper;
    /**
     * Set by the reconnect button, so the next successful room-info load shows a reconnect toast.
     */
    public boolean isReload = false;
    public SessionCustomization customization; // 定制化消息排布规则
    public AitManager aitManager;
    public GameWebPop gameWebPop;
    /**
     * Current send mode: 0 normal, 1 barrage, 2 placement. It is persisted under TEAM_MSG_TYPE and
     * passed to sendMsgRequest with every text message.
     */
    public int currentMsgType;
    @BindView(R2.id.time_tv)
    public TextView timeTv;

    public static final String TAG = "MessageActivity";

    /**
     * Callbacks handed to the gift dialog. getSpend reports 0, and closing the dialog with a gift
     * starts a combo.
     */
    public final GiftShopListener optionListener = new GiftShopListener() {
        @Override
        public int getSpend() {
            return 0;
        }

        @Override
        public void onGiftDismiss(GiftChatMsg msg) {
            // Attaching routes the timer's ticks and finish event to this fragment, which drives
            // the combo button.
            ComboTimer.getInstance().attach(NewTeamMessageFragment.this);
            lastComboGift = msg;
            setComboBtnVisibility(View.VISIBLE);
        }

        @Override
        public void onSendGiftMsg(GiftChatMsg msg) {
        }
    };

    /**
     * 连续礼物的view显示
     */
    private void setComboBtnVisibility(int visibility) {
        // Without a remembered gift the button is hidden, whatever visibility was requested, and
        // nothing is sent.
        if (lastComboGift == null) {
            btn_combo.setVisibility(View.GONE);
            return;
        }
        if (visibility == View.VISIBLE) {
            // The combo starts from the amount already sent. For example, a gift sent with
            // multi_amount 10 shows the button with combo 10, and the next tap sends 11.
            combo = lastComboGift.multi_amount;
            GlideImageLoader.loadImage(lastComboGift.info.gift.src, giftIv);
        } else {
            // Hiding the button ends the combo: the end message goes out while lastComboGift still
            // exists, then the state is reset.
            NimCustomMsgManager.sendComboEndMsg(lastComboGift);
            lastComboGift = null;
            combo = 1;
        }
        btn_combo.setVisibility(visibility);
    }

    @Override
    public void onCountDownFinish() {
        // When the combo countdown runs out, the combo is closed through the same path as a manual
        // hide.
        setComboBtnVisibility(View.GONE);
    }

    @Override
    public void onCountDownTicks(long millisUntilFinished) {
        // Shows the raw millisecond count that the timer reports.
        timeTv.setText(String.valueOf(millisUntilFinished));
    }

    /**
     * 连续发送礼物
     */
    private void sendGift() {
        if (lastComboGift != null) {
            MyAccount myAccount = PayBiz.getMyAccount();
            int gold = myAccount.gold;
            int price = lastComboGift.info.gift.price;
            // The balance is checked locally against one unit of the gift. With gold 100 and price
            // 30 the send goes ahead. With gold 20 the fast-charge prompt opens instead and the
            // combo count is unchanged.
            if (gold < price) {
                EventTracker.getInstance().showFastCharge(
                        getActivity().getString(com.dalretec.apppublicmodule.R.string.gold_not_enough), "sendgift",
                        "room");
                return;
            }

            // The cached account is charged right away, so rapid taps see the reduced balance: 100
            // becomes 70 after one 30-gold gift.
            myAccount.gold = gold - price;
            PayBiz.setMyAccount(myAccount);
            // The combo number is raised and written into the gift before sending, so each message
            // carries the running total.
            combo = combo + 1;
            lastComboGift.multi_amount = combo;
            NimCustomMsgManager.sendGiftMsg(lastComboGift, "room", SessionTypeEnum.Team);
            // Restarting the timer after each send keeps the combo button alive while the user
            // keeps tapping.
            ComboTimer.getInstance().start();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order matters here. rootView and the bound views from onCreateView must exist before
        // parseIntent builds the input panel, and parseIntent must set sessionId before
        // initChatControl requests the room.
        super.onActivityCreated(savedInstanceState);
        EventBus.getInstance().register(this);
        presenter = new TeamMsgPresenter(this);
        parseIntent();
        initChatControl();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.nim_team_message_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // Clears any combo gift stored in preferences, so a new screen does not inherit an old
        // combo.
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
        msgTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked radio button to a send mode. Any other button keeps 0.
            int msgType = 0;
            if (checkedId == R.id.rn_placement) {
                msgType = 2; // 放上面
            } else if (checkedId == R.id.rn_barrage) {
                msgType = 1; // 屏幕中间
            }
            currentMsgType = msgType;
            // The choice is persisted so that requestRoomInfoSuccess can restore it the next time
            // a room loads.
            PropertiesUtil.getInstance().putInt(PropertiesUtil.SpKey.TEAM_MSG_TYPE, currentMsgType);
            updateEditHint();
        });

        pop_msg_view.setStart_height(180);
        // Tapping empty space in the layout hides the keyboard and the emoji layout.
        rootView.setOnClickListener(view -> {
            hideKeyboard();
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup releases the bus registration, animations, presenter, panels, SDK observer, @
        // state, top-message timer and game popup, then stops the shared combo timer.
        EventBus.getInstance().unregister(this);
        if (globalAnimView != null) {
            globalAnimView.destroy();
        }

        if (presenter != null) {
            presenter.detachView();
        }

        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }

        // Unregisters the incoming-message observer that initViewData registered.
        registerObservers(false);

        if (inputPanel != null) {
            inputPanel.onDestroy();
        }

        if (aitManager != null) {
            aitManager.reset();
        }

        if (topMsgTimerHelper != null) {
            topMsgTimerHelper.stop();
            topMsgTimerHelper = null;
        }

        if (gameWebPop != null) {
            gameWebPop.onDestroy();
        }
        // The combo timer is a shared instance, so it is cancelled here to stop callbacks into
        // this destroyed fragment.
        ComboTimer.getInstance().cancel();
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
    }

    /**
     * 输入框激活时，调用滚动到底部
     */
    @Override
    public void onInputPanelExpand() {
        // The list panel exists only after joining, so an expand before then is ignored.
        if (messageListPanel == null) {
            return;
        }
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        if (inputPanel != null) {
            inputPanel.collapse(false);
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long clicks are blocked while a voice recording is in progress or when there is no input
        // panel.
        return inputPanel != null && !inputPanel.isRecording();
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        if (aitManager != null && messageListPanel != null && messageListPanel.isSessionMode()) {
            // 被@者的信息
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            com.netease.nimlib.sdk.uinfo.model.UserInfo userInfo = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(
                    attachment.getFromRobotAccount());
            aitManager.insertAitRobot(userInfo.getAccount(), userInfo.getName(), inputPanel.getEditSelectionStart());
        }
    }

    @OnClick({R2.id.btn_send_gift, R2.id.buttonRedPackage, R2.id.btn_combo, R2.id.iv_dice, R2.id.iv_fish})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_send_gift) {
            // Opens the gift dialog with no recipient and the current combo gift, if any.
            showGiftDialog(null, view, lastComboGift);
        } else if (view.getId() == R.id.buttonRedPackage) {
            Bundle bundle = null;
            // The red packet dialog gets placeholder texts only when room info is loaded.
            // Otherwise it receives a null bundle.
            if (mChatRequest != null) {
                bundle = new Bundle();
                bundle.putString("roomId", sessionId);
                bundle.putString("coin_tip", mChatRequest.redpack_goldnum_placeholder);
                bundle.putString("num_tip", mChatRequest.redpack_num_placeholder);
                bundle.putString("content_tip", mChatRequest.redpack_remark_placeholder);
                bundle.putString("content_tip", mChatRequest.redpack_remark_placeholder);
                bundle.putString("redpack_num_double", mChatRequest.redpack_num_double);
                bundle.putString("redpack_num_describe", mChatRequest.redpack_num_describe);
                bundle.putString("redpack_num_default_describe", mChatRequest.redPackNumDefDescribe);
            }
            SendRedPacketDialog.start(getActivity(), bundle, new BaseDialogFragment.DialogResultListener() {
                @Override
                public void onDialogResult(int resultCode, Intent data) {
                    // A red packet returned by the dialog is saved locally, so it shows in this
                    // room's list.
                    if (data != null && data.getSerializableExtra("data") != null) {
                        addLocalMsg((RedPacketInfo) data.getSerializableExtra("data"));
                    }
                }
            });
        } else if (view.getId() == R.id.btn_combo) {
            sendGift();
        } else if (view.getId() == R.id.iv_dice) {// 骰子
            // The dice button stays dimmed and unclickable until sendDiceMsgSuccess or
            // sendDiceMsgFail restores it.
            iv_dice.setClickable(false);
            iv_dice.setAlpha(0.5f);
            // A dice roll is requested as message type 3, with no @ list and no message object.
            presenter.sendMsgRequest(sessionId, 3, null, null);
        } else if (view.getId() == R.id.iv_fish) {// 捕鱼
            hideKeyboard(view);
            // The game popup is created on the first tap, or again after it was destroyed, and
            // added over the whole layout with -1 for both sizes.
            if (gameWebPop == null || gameWebPop.isDestroy()) {
                gameWebPop = new GameWebPop(getContext());
                ((ViewGroup) rootView.findViewById(R.id.messageActivityLayout)).addView(gameWebPop, -1, -1);

                // The game height is the screen height minus 106dp and the status bar.
                gameWebPop.setBig_game_height(ScreenUtil.getScreenHeight(getContext())
                        - ScreenUtil.dpToPx(getContext(), 106) - ScreenUtil.getStatusBarHeight(getContext()));
            }
            gameWebPop.shown();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back is handled in this order: collapse the input panel, let the list panel handle it,
        // shrink an enlarged game. Only when none of these applies does the host get the event.
        if (inputPanel != null && inputPanel.collapse(true)) {
            return true;
        }
        if (messageListPanel != null && messageListPanel.onBackPressed()) {
            return true;
        }
        if (gameWebPop != null && gameWebPop.isBigger) {
            gameWebPop.beSmall();
            return true;
        }
        return false;
    }

    public void refreshMessageList() {
        if (messageListPanel != null) {
            messageListPanel.refreshMessageList();
        }
    }

    @Override
    public void sendMsgHint(SendMsgMessages messages) {
        // The presenter may send new hint texts for barrage and placement modes. They are stored
        // in mChatRequest and the hint is refreshed at once.
        if (messages != null && mChatRequest != null) {
            mChatRequest.chat_screen = messages.chat_screen;
            mChatRequest.chat_top = messages.chat_top;
            updateEditHint();
        }
    }

    /**
     * 按当前消息类型更新输入框提示
     */
    private void updateEditHint() {
        if (mChatRequest != null && inputPanel != null) {
            String hint = mChatRequest.chat_placeholder;
            // For example, mode 2 shows chat_top, mode 1 shows chat_screen and mode 0 keeps
            // chat_placeholder.
            if (currentMsgType == 2) {
                hint = mChatRequest.chat_top;
            } else if (currentMsgType == 1) {
                hint = mChatRequest.chat_screen;
            }
            inputPanel.setEDHint(hint);
        }
    }

    public void hideKeyboard() {
        // The window token of the message edit text is used to close the soft keyboard.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(rootView.findViewById(R.id.editTextMessage).getWindowToken(), 0);
        }
        // Assumes inputPanel exists, which holds once parseIntent has run.
        inputPanel.hideEmojiLayout();
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // Gift messages may be sent even before initViewData sets inTeam.
        if (isAllowSendMessage() || isGiftMsg(message)) {
            // The message is kept as pending before the network check, so a later HomeRefreshEvent
            // can resend it through reFresh even if it fails here.
            this.sendMessage = message;
            if (!NetworkUtil.isConnected(getContext())) {
                ToastUtil.showToastNoIcon(getString(R.string.network_is_not_available));
                return false;
            }
            String aitUserIds = null;
            if (aitManager != null) {
                // All @ targets are sent as JSON with the request. The value stays null when @ is
                // disabled.
                aitUserIds = JsonUtil.toJson(aitManager.getAllAitUserInfo());
            }

            loadingDialog.setMessage("发送消息中...");
            // The loading dialog's timeout is scheduled here and cancelled in sendMsgSuccess or
            // sendMsgFaild.
            loadingDialog.scheduleTimeout();
            // The server request comes first. Only its success callback passes the message to the
            // IM SDK.
            presenter.sendMsgRequest(sessionId, currentMsgType, aitUserIds, message);
            // The input is restored as soon as the request starts, without waiting for the result.
            inputPanel.restoreText(true);
            return true;
        } else {
            checkIfShowFastCharge();
        }
        return false;
    }

    @Override
    public void sendMsgRequestFail() {
        // On a rejected request the input is restored again and the loading dialog is left to its
        // timeout.
        inputPanel.restoreText(true);
    }

    @Override
    public void sendMsgRequestSuccess(IMMessage message) {
        // After server approval the message goes to the IM SDK and is appended to the local list.
        // The @ state is then cleared for the next message.
        presenter.sendMsgByNim(message);
        messageListPanel.onMsgSend(message);
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    @Override
    public void sendMsgSuccess() {
        // A confirmed send clears the pending message, so reFresh will not resend it.
        sendMessage = null;
        loadingDialog.cancelTimeout(false);
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void sendMsgFaild() {
        // sendMessage is left set on failure, so a later HomeRefreshEvent with room info present
        // resends it.
        loadingDialog.cancelTimeout(false);
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    public void setTopMsg(TeamMsgInfo info, boolean isTopMsgRequired) {
        // Any running top-message countdown is stopped before a new one starts, so only one timer
        // reports to onTopTimerFinish.
        if (topMsgTimerHelper != null) {
            topMsgTimerHelper.stop();
            topMsgTimerHelper = null;
        }

        // The required variant uses the helper's default duration. Otherwise the bar lasts for the
        // remaining time the server reports.
        if (isTopMsgRequired) {
            topMsgTimerHelper = new TopMsgTimerHelper();
        } else {
            topMsgTimerHelper = new TopMsgTimerHelper(info.residue_time);
        }
        topMsgTimerHelper.start(this);

        // The bar is cleared first, so a new top message replaces the old one instead of stacking.
        team_notify_bar_panel.removeAllViews();
        TeamTopMsgView teamTopMsgView = new TeamTopMsgView(getActivity());
        teamTopMsgView.setData(info);
        team_notify_bar_panel.addView(teamTopMsgView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }

        // Results go to both panels only when both exist, that is, after initViewData.
        if (inputPanel != null && messageListPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
            messageListPanel.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initChatControl() {
        loadingDialog = new LoadingDialog2(getActivity());
        // A loading dialog covers the room while its info is requested. The dialog is dismissed by
        // the join or error callbacks.
        loadingDialog.setMessage("初始化聊天室...");
        loadingDialog.show();
        presenter.requestRoomInfo(sessionId, true);
    }

    private void initAitManager() {
        UIKitOptions options = NimUIKitImpl.getOptions();
        // @ support is built only when enabled in the options. The team id is passed only for team
        // sessions with team-member @ turned on.
        if (options.aitEnable) {
            aitManager = new AitManager(getContext(), options.aitTeamMember && sessionType == SessionTypeEnum.Team ?
                    sessionId : null, options.aitIMRobot);
            inputPanel.addAitTextWatcher(aitManager);
            aitManager.setTextChangeListener(inputPanel);
        }
    }

    public void kickOut() {
    }

    @Override
    public void requestRoomInfoSuccess(ChatRequest mChatRequest) {
        // Shows a toast only when this load was started by the reconnect button.
        if (isReload) {
            ToastUtil.showToastNoIcon("重新连接成功!");
        }
        this.mChatRequest = mChatRequest;
        int msgType = 0;
        // The saved send mode is restored. Checking the matching button fires the change listener,
        // which saves it again and updates the hint.
        this.currentMsgType = PropertiesUtil.getInstance().getInt(PropertiesUtil.SpKey.TEAM_MSG_TYPE, 0);
        if (this.currentMsgType == 2) {
            msgType = R.id.rn_placement;
        } else if (this.currentMsgType == 1) {
            msgType = R.id.rn_barrage;
        }
        // Mode 0 leaves the radio group as it is.
        if (msgType != 0) {
            msgTypeGroup.check(msgType);
        }

        if (mChatRequest.body != null && mChatRequest.body.info != null && getActivity() != null) {
            TeamMsgInfo info = mChatRequest.body.info;
            // A top message appears only when more than 1 second remains. With residue_time 1 or
            // less no bar is shown.
            if (mChatRequest.body.info != null && mChatRequest.body.info.residue_time > 1) {
                setTopMsg(info, false);
            }
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void onTipMsg(int msgRes) {
        ToastUtil.showToastRes(msgRes);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 组装界面
     */

    private void initViewData() {
        // Joining is complete from here on, so text messages are allowed.
        inTeam = true;
        if (messageListPanel == null) {
            // The first join builds the list panel. A rejoin reloads the existing one with the
            // same container and anchor.
            messageListPanel = new TeamMessageListPanelEx(container, rootView, anchor, false, true);
        } else {
            messageListPanel.reload(container, anchor);
        }

        initAitManager();

        // Robot mode is switched on when the session id is a known robot account.
        inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null);

        // 注册监听
        registerObservers(true);

        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri,
                    customization.backgroundColor);
        }
        // Without room info there is no entry animation and no room tip.
        if (mChatRequest == null) {
            return;
        }
        // After 500 ms the screen plays the user's entry animation, shows the room tip and sets
        // the gift animation geometry.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                sendOwnJoinAnim();
                // The room tip is built as an incoming, already successful P2P custom message from
                // the session id with unread counting off. It is only added to the list view.
                if (!TextUtils.isEmpty(mChatRequest.chatTips)) {
                    TipsTextMsg msg = new TipsTextMsg();
                    msg.msg = mChatRequest.chatTips;
                    IMMessage message = MessageBuilder.createCustomMessage(NimUIKit.getAccount(), SessionTypeEnum
                            .P2P, msg);
                    message.setDirect(MsgDirectionEnum.In);
                    message.setFromAccount(sessionId);
                    message.setStatus(MsgStatusEnum.success);
                    CustomMessageConfig config = new CustomMessageConfig();
                    config.enableUnreadCount = false;
                    message.setConfig(config);
                    messageListPanel.onMsgSend(message);
                }

                // Gift animations target a point 30 dp from the right edge at the bottom of the
                // screen and start from the animation view's own screen position.
                AnimLocationHelper.getInstance().setTargetLocation(
                        new int[]{(ScreenUtil.screenWidth - ScreenUtil.dpToPx(30.0F)), ScreenUtil.screenHeight});
                AnimLocationHelper.getInstance().setRootView((ViewGroup) rootView.findViewById(R.id.messageActivityLayout));
                globalAnimView.getLocationOnScreen(AnimLocationHelper.getInstance().getStartLocation());
            }
        }, 500);
    }

    /**
     * 注册/注销observer
     */

    private void registerObservers(boolean register) {
        // A single SDK observer covers all incoming messages. The same call registers it from
        // initViewData and unregisters it on destroy.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
    }

    public Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Empty batches are ignored, and so is any batch that arrives before the list panel
            // exists.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            if (messageListPanel == null) {
                return;
            }

            List<IMMessage> temp = new ArrayList<>();
            boolean mine = false;
            for (IMMessage msg : messages) {
                boolean isIncoming = true;
                // Custom attachments are checked first. Room control messages are acted on and
                // kept out of the list.
                if (msg != null && msg.getAttachment() != null)   //是否接受自定义消息
                {
                    MsgAttachment attachment = msg.getAttachment();
                    if (attachment instanceof TeamReJoinMsg)   //断线重连
                    {
                        TeamReJoinMsg re_msg = (TeamReJoinMsg) attachment;
                        // A rejoin notice for this room reloads the room info quietly, passing
                        // false instead of the true used in initChatControl.
                        if (sessionId.equals(re_msg.msgroomid) && !isDestroyed()) {
                            presenter.requestRoomInfo(sessionId, false);
                        }
                        isIncoming = false;
                    } else if (attachment instanceof TeamKickOutMsg) {
                        TeamKickOutMsg msg1 = (TeamKickOutMsg) attachment;
                        // A kick-out notice for this room shows its text and closes the activity.
                        if (sessionId.equals(msg1.msgroomid) && !isDestroyed()) {
                            ToastUtil.showToastNoIcon(msg1.msg);
                            getActivity().finish();
                        }
                        isIncoming = false;
                    } else if (messageListPanel.isMyMessage(msg)) {
                        if (attachment instanceof GiftChatMsg) {
                            onGiftMsg((GiftChatMsg) attachment);
                        } else if (attachment instanceof CommonTextMsg &&
                                "LIVE_DICE".equals(((CommonTextMsg) attachment).text_ext)){
                            Map<String, Object> localExtension = msg.getLocalExtension();
                            if (localExtension == null){
                                localExtension = new HashMap<>();
                            }
                            localExtension.put("tag_dice", "tag_dice");
                            msg.setLocalExtension(localExtension);
                        }
                    }
                }

                // Every non-control message of this session goes to the list, and mine turns true
                // once any message is added.
                if (isIncoming && messageListPanel.isMyMessage(msg)) {
                    temp.add(msg);
                    mine = true;
                }
            }
            // The panel is called even when no message matched, with an empty list and mine false.
            messageListPanel.onIncomingMessage(temp, mine);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(HomeRefreshEvent event) {
        // Without room info the refresh event is treated as a connection timeout, and the dialog
        // offers a reconnect that reruns initChatControl with isReload set.
        if (mChatRequest == null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (commonDialog == null) {
                commonDialog = new MessageDialog(getContext());
                commonDialog.setTitle("连接超时");
                commonDialog.setContent("当前连接已超时，请重新连接哦~");
            }
            // The button listener is set on every timeout, even when the dialog is reused.
            commonDialog.setButton("重新连接", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isReload = true;
                    initChatControl();
                }
            });
            // Avoids showing the timeout dialog twice.
            if (!commonDialog.dialog.isShowing()) {
                commonDialog.show(rootView);
            }
        } else {
            // With room info present, a pending message (kept after a failed or unconfirmed send)
            // is sent again.
            if (sendMessage != null) {
                sendMessage(sendMessage);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen clears the chatting session in both the SDK and the notification
        // utility. onResume sets both again.
        MsgNotificationUtil.getInstance().setChatting("none", null);
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE,
                SessionTypeEnum.None);
        if (inputPanel != null) {
            inputPanel.onPause();
        }
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (messageListPanel != null) {
            messageListPanel.onResume();
        }
        if (globalAnimView != null) {
            globalAnimView.initShellAnim();
        }
        // Marks this team session as the current chat in the SDK while the screen is visible.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType); // 设置当前会话
        MsgNotificationUtil.getInstance().setChatting("av_team", null);
        // While the screen is visible, the volume keys control the voice-call stream.
        getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

        if (pop_msg_view != null) {
            pop_msg_view.resetData();
        }
    }

    /**
     * 是否允许发消息
     */
    public boolean isAllowSendMessage() {
        // The only gate is the inTeam flag. Before joining, a toast explains the refusal.
        if (!inTeam) {     // 非群成员
            ToastUtil.showToastRes(R.string.team_send_message_not_allow);
            return false;
        }

        return true;
    }

    /**
     * 发送消息后，更新本地消息列表
     */
    @Override
    public void showAsLocalMsg(IMMessage message) {
        // Shows a message locally without a server request, then clears the input and the @ state.
        inputPanel.restoreText(true);
        messageListPanel.onMsgSend(message);
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    @Override
    public void sendFailWithBlackList(int code, IMMessage msg) {
        if (messageListPanel == null) {
            return;
        }
        // Only code 7101 is handled. The message is marked successful in the SDK and the list, and
        // a local tip with unread counting off is saved in the same session.
        if (code == 7101) {
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
            messageListPanel.refreshMessageList();

            IMMessage tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
            tip.setContent(getActivity().getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    public void onGiftMsg(GiftChatMsg msg) {
        // A gift animation needs the gift info with its target and both user records, and it is
        // skipped while the current user is unknown.
        if (msg == null || msg.info == null || msg.info.to == null ) {
            return;
        }
        if (ownInfo == null){
            return;
        }

        MsgUserInfo uInfo = msg.info.msgUserInfo;
        MsgUserInfo toInfo = msg.info.toUserInfo;
        if (uInfo == null || toInfo == null) {
            return;
        }

        globalAnimView.showGiftAnim(msg);
    }

    public void joinRoom(TeamJoinMsg msg) {
        if (globalAnimView != null) {
            globalAnimView.joinRoomAnim(msg);
        }
    }

    public void addBarrageModel(BarrageInfo info) {
        if (info != null && globalAnimView != null) {
            globalAnimView.addBarrageAnim(info);
        }
    }

    public void addGiftPrizeMsg(GiftPrizeMsg msg) {
        if (globalAnimView != null) {
            globalAnimView.addGiftPrizeAnim(msg);
        }
    }

    private void sendOwnJoinAnim() {
        if (ownInfo != null) {
            TeamJoinMsg joinMsg = new TeamJoinMsg();
            NimMsgUserInfo nimUserInfo = new NimMsgUserInfo();
            // Gender 1 needs a tuhao level of at least 6, and other genders need a charm level of
            // at least 6. For example, a gender 1 user with tuhao level 5 gets no entry animation.
            if (ownInfo.gender == 1) {
                if (ownInfo.tuhao == null) {
                    return;
                }
                if (ownInfo.tuhao.level < 6) {
                    return;
                }
                nimUserInfo.wealth = String.valueOf(ownInfo.tuhao.level);
            } else {
                if (ownInfo.charm == null || ownInfo.charm.level < 6) {
                    return;
                }
            }
            // The charm level is shown whenever it exists, even for gender 1 users who qualified
            // by tuhao level.
            if (ownInfo.charm != null) {
                nimUserInfo.charm = String.valueOf(ownInfo.charm.level);
            }
            nimUserInfo.userid = ownInfo.userid;
            nimUserInfo.nickname = ownInfo.nickname;
            nimUserInfo.gender = ownInfo.gender;
            joinMsg.userinfo = nimUserInfo;
            joinRoom(joinMsg);
        }
    }

    private void parseIntent() {
        // Reads the session from the fragment arguments "account", "chat_request", "type",
        // "anchor" and "customization".
        sessionId = getArguments().getString("account");
        mChatRequest = (ChatRequest) getArguments().getSerializable("chat_request");

        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        anchor = (IMMessage) getArguments().getSerializable("anchor");
        ownInfo = UserBiz.getUserInfo();
        customization = (SessionCustomization) getArguments().getSerializable("customization");
        // customization is dereferenced here, so the arguments must contain it. Stickers are
        // turned off for this screen.
        customization.withSticker = false;
        container = new Container(getActivity(), sessionId, sessionType, this);

        // The input panel is built once and reloaded with the new container on later calls.
        if (inputPanel == null) {
            inputPanel = new TeamInputPanel(container, rootView, getActionList());
            inputPanel.setCustomization(customization);
        } else {
            inputPanel.reload(container, customization);
        }
        // The gift button carries the container as its tag.
        btnSendGift.setTag(container);
        View viewById = findView(R.id.iv_fish);
        // The fishing button is visible only when the cached init config's is_open_fishing is "1".
        int visibility = !"1".equals(DbCacheManager.getInstance().getInitConfig().is_open_fishing) ? View.GONE :
                View.VISIBLE;
        viewById.setVisibility(visibility);
    }

    /**
     * Image, video and guess actions come first, followed by any actions from the customization.
     */
    public List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new VideoAction());
        actions.add(new GuessAction());
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        return actions;
    }

    /**
     * Detects gift messages so they can bypass the inTeam check.
     */
    private boolean isGiftMsg(IMMessage message) {
        MsgAttachment msgAttachment = message.getAttachment();
        return msgAttachment != null && msgAttachment instanceof GiftChatMsg;
    }

    /**
     * Nothing happens without a customization. With one, any running combo ends even when no click
     * listener is set.
     */
    public void showGiftDialog(MsgUserInfo toInfo, View v, GiftChatMsg msg) {// 打赏的接口调用
        if (customization != null) {
            if (customization.onSendGiftButtonClickListener != null) {
                customization.onSendGiftButtonClickListener.onClick(getActivity(), sessionId, msg, toInfo,
                        optionListener);
            }
            // Detaching stops the combo timer callbacks before the dialog opens, and the combo is
            // closed with an end message.
            ComboTimer.getInstance().detach(this);
            setComboBtnVisibility(View.GONE);
        }
    }

    public void showNewMsgTip(String account, String nickname, int unreadCount, String content) {
        RecentInfo info = new RecentInfo(account, nickname, unreadCount, content);
        pop_msg_view.addNewMessage(info);
    }

    /**
     * Caps the unread badge at 99. For example, 150 becomes "99" and 5 becomes "5".
     */
    public String unreadCountShowRule(int unreadCount) {
        return String.valueOf(Math.min(unreadCount, 99));
    }

    private void addLocalMsg(RedPacketInfo info) {
        // Copies the red packet fields into a custom team message that is marked successful with
        // unread counting off, and saves it locally with the second argument true.
        CustomMessageConfig config = new CustomMessageConfig();
        RedPacketMsg msg = new RedPacketMsg();
        msg.redpacketId = info.redpacket.redpacketId;
        msg.description = info.redpacket.description;
        msg.avatar = info.redpacket.avatar;
        msg.money = info.redpacket.money;
        msg.nickname = info.redpacket.nickname;
        config.enableUnreadCount = false;
        IMMessage customMessage = MessageBuilder.createCustomMessage(this.sessionId, SessionTypeEnum.Team, null, msg,
                config);
        customMessage.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(customMessage, true);
    }

    @Override
    public void onTopTimerFinish() {
        // When the top-message countdown ends, the bar is emptied.
        if (team_notify_bar_panel != null) {
            team_notify_bar_panel.removeAllViews();
        }
    }

    private void checkIfShowFastCharge() {
        // Acts only when the room info has send rules and they disallow sending (allowed 0). A
        // single button opens the hint dialog, and no button opens the fast-charge prompt with the
        // rule's text.
        if (mChatRequest != null && mChatRequest.sendMsg != null) {
            SendMsgInfo sendMsg = mChatRequest.sendMsg;
            if (sendMsg.allowed == 0) {
                if (sendMsg.button != null) {
                    showChatHintDialog(sendMsg);
                } else {
                    EventTracker.getInstance().showFastCharge(mChatRequest.sendMsg.content,
                            "putpackets", "room");
                }
            }
        }
    }

    @Override
    public void showChatHintDialog(SendMsgInfo sendMsg) {
        ErrorDialogInfo dialogInfo = new ErrorDialogInfo();
        dialogInfo.content = sendMsg.content;
        dialogInfo.status = sendMsg.status;
        // The button list is preferred, and a single button is wrapped in a list. With neither,
        // the dialog gets no buttons.
        if (sendMsg.buttons != null && !sendMsg.buttons.isEmpty()) {
            dialogInfo.button = sendMsg.buttons;
        } else if (sendMsg.button != null) {
            List<ButtonInfo> buttons = new ArrayList<>();
            buttons.add(sendMsg.button);
            dialogInfo.button = buttons;
        }
        AppRouter appRouter = AppRouterProvider.getNavigator();
        if (appRouter != null) {
            appRouter.showErrorDialog(getActivity(), dialogInfo);
        }
    }

    @Override
    public void sendDiceMsgSuccess() {
        // After a successful roll, the dice button stays disabled for another 3000 ms before it is
        // re-enabled.
        this.iv_dice.postDelayed(new Runnable() {
            @Override
            public void run() {
                NewTeamMessageFragment.this.iv_dice.setClickable(true);
                NewTeamMessageFragment.this.iv_dice.setAlpha(1.0f);
            }
        }, 3000);
    }

    @Override
    public void sendDiceMsgFail() {
        // On failure the dice button is re-enabled at once.
        this.iv_dice.setClickable(true);
        this.iv_dice.setAlpha(1.0f);
    }

    /**
     * Message waiting for confirmation. sendMessage sets it, sendMsgSuccess clears it and reFresh
     * resends it.
     */
    public IMMessage sendMessage = null;

    @Override
    public boolean sendRedPacketMessage(IMMessage imMessage, List<AitUserInfo> aitList) {
        // Red packet messages pass through the same gate and network check as text, but they are
        // always requested as type 0 with the given @ list. The pending field and loading dialog
        // are not used.
        if (isAllowSendMessage() || isGiftMsg(imMessage)) {
            if (!NetworkUtil.isConnected(getContext())) {
                ToastUtil.showToastNoIcon(getString(R.string.network_is_not_available));
                return false;
            }
            inputPanel.restoreText(true);
            String aitUserIds = JsonUtil.toJson(aitList);

            presenter.sendMsgRequest(sessionId, 0, aitUserIds, imMessage);
            return false;
        } else {
            checkIfShowFastCharge();
        }
        return false;
    }

    @Override
    public void joinImRoomSuccess() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Building the list panel is delayed by 50 ms after the loading dialog is dismissed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initViewData();
            }
        }, 50);
    }

    @Override
    public void joinImRoomTimeOut(boolean needJoinResult) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A join timeout offers a retry dialog that carries the needJoinResult flag through.
        joinErrorHintDialog("进入大厅超时,", needJoinResult);
    }

    public void joinErrorHintDialog(String msg, boolean needJoinResult) {
        final HintDialog hintDialog = new HintDialog(getActivity());
        hintDialog.setContent(msg);
        // Retry shows the loading dialog and asks the presenter to join again. Cancel closes the
        // activity.
        hintDialog.setOptionButton(v -> {
            loadingDialog.show();
            presenter.joinRoom(sessionId, needJoinResult);
            hintDialog.dismiss();
        }, "重新加入");
        hintDialog.setDismissButton(v -> {
            hintDialog.dismiss();
            getActivity().finish();
        }, "取消");
        hintDialog.show();
    }
}
