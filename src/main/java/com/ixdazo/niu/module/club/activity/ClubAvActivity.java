/*
 * Runs a club group chat screen on a NIM team session. It parses the club's init data from the
 * launching intent and builds the message list panel, the @-mention manager and the input panel
 * around that room id, then hands network work to a presenter that reports back through the view
 * callbacks here. Typed text does not go straight to NIM: the presenter's sendClubMsg request
 * comes first, and only sendMsgRequestSuccess passes the message to NIM and the list. Incoming
 * messages and custom commands are filtered into the global animation view. Membership, ownership
 * and the gift combo state are shared between the callbacks, the dialogs and ComboTimer.
 */
package com.ixdazo.niu.module.club.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixdazo.niu.dialog.ErrorCode207Dialog;
import com.ixdazo.niu.dialog.gift.GiftShopDialog;
import com.ixdazo.niu.module.club.ClubInputPanel;
import com.ixdazo.niu.module.live.dialog.LiveRankDialog;
import com.ixdazo.niu.mvp.presenter.ClubAvActivityPresenter;
import com.netease.nim.demo.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.business.session.activity.PersonalInfoDialog;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.rabbit.GiftShopListener;
import com.netease.nim.uikit.rabbit.GlobalAnimView;
import com.netease.nim.uikit.rabbit.custommsg.msg.BarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubAutoBrokenMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.ClubCloseMicMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftBarrageMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.GiftPrizeMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamJoinMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TeamKickOutMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.TipsTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;
import com.pingan.baselibs.base.BaseDialogFragment;
import com.pingan.baselibs.utils.NetworkUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.BarrageInfo;
import com.dalretec.modellib.data.model.ErrorDialogInfo;
import com.dalretec.modellib.data.model.IconInfo;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.ManagerMenuItemInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.ReportReason;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.avclub.ClubNoticeInfo;
import com.dalretec.modellib.data.model.avclub.ClubOwnerInfo;
import com.dalretec.modellib.data.model.avclub.ClubSessionData;
import com.dalretec.modellib.data.model.club.ClubInfo;
import com.dalretec.modellib.data.model.club.ClubInitInfo;
import com.dalretec.modellib.data.model.live.LiveCommonInfo;
import com.dalretec.modellib.data.model.live.LiveRoleEnum;
import com.dalretec.modellib.data.model.msg.NimMsgUserInfo;
import com.dalretec.modellib.data.model.msg.SendMsgMessages;
import com.dalretec.modellib.util.EffectGiftAnimUtil;
import com.dalretec.modellib.util.IconsUtil;
import com.dalretec.modellib.util.MsgNotificationUtil;

import app.navigation.IntentNavigator;
import app.rentania.view.ChatSessionView;
import app.util.glide.GlideImageLoader;
import app.base.lib.util.ComboTimer;
import app.util.JsonUtil;
import app.util.ScreenUtil;
import app.util.StatusBarUtil;
import app.util.ToastUtil;
import app.menu.ManagerMenuDialog;
import app.loading.LoadingDialog2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for ClubAvActivityPresenter, which is built with this instance in init, and as
 * the host for the session panels, the input panel, the @ manager, the combo timer and the dialog
 * results. Most interface methods either forward to the presenter or update views from its
 * results.
 */
public class ClubAvActivity extends BaseTeamActivity implements
        ModuleProxy, ClubInputPanel.InputCallback, ChatSessionView,
        ComboTimer.CountDownListener, BaseDialogFragment.DialogResultListener, AitManager.AitJumpListener {

    @BindView(R.id.message_activity_list_view_container)
    public ViewGroup container;
    @BindView(com.netease.yunxin.nertc.nertcvideocall.R.id.iv_level)
    public ImageView iv_level;
    @BindView(R.id.tv_level)
    public TextView tv_level;
    @BindView(com.netease.yunxin.nertc.nertcvideocall.R.id.messageListView)
    public RecyclerView messageListView;            //消息列表控件
    @BindView(R.id.bottom_rl)
    public ViewGroup bottom_rl;
    @BindView(R.id.rlRoot)
    public View rlRoot;        // 聊天消息列表布局
    @BindView(R.id.inputPanel)
    public ClubInputPanel inputPanel;
    @BindView(R.id.iv_host)
    public ImageView iv_host;
    @BindView(R.id.tv_manager_tips)
    public TextView tv_manager_tips;
    @BindView(R.id.rl_apply)
    public RelativeLayout rl_apply;
    @BindView(2131299039)
    public GlobalAnimView globalAnimView;

    /**
     * Stays false until showTeamInfo reports team.isMyTeam(); onSendText, sendMessage and
     * sendRedPacketMessage refuse to send while it is false.
     */
    public boolean isTeamMember = false;
    /**
     * Set in showClubInfo by comparing the current user id with the club's user id;
     * setSessionEnabled and the visibility of rl_apply depend on it.
     */
    public boolean isOwner;            // 是否是族长
    /**
     * Passed to the message list panel both when the panel is created and when it is reloaded in
     * init.
     */
    public IMMessage anchorMessage;
    /**
     * Created on the first init; if init runs again with a panel already present, the panel is
     * reloaded with the new container instead of replaced.
     */
    public MessageListPanelEx messageListPanel; //加载消息列表控件
    public AitManager aitManager;
    /**
     * Parsed from the "data" intent extra in init; its roomId is the team session id used for
     * every presenter call, the @ manager and the chatting account.
     */
    public ClubInitInfo initInfo;
    public ClubAvActivityPresenter presenter;
    /**
     * Filled by onDialogResult from the personal info dialog and read by reportUser, toBlackList,
     * showConfirmDialog and showReportDialog.
     */
    public UserInfo targetUser;
    public UserInfo currentUser;
    /**
     * Set when the gift shop is dismissed, handed to the next GiftShopDialog, and cleared when
     * that dialog opens or when the combo countdown finishes.
     */
    public GiftChatMsg lastComboGift;        // 上次礼物连击的,每次送完一个，要把这个置空
    public ClubOwnerInfo ownerInfo;

    /**
     * Handles four clicks: iv_close finishes the screen, rl_apply opens the apply list, and the
     * two numeric ids open the club info page and an audience-role rank dialog. Every branch
     * except close reads initInfo.roomId.
     */
    @OnClick({2131298808, com.dalretec.modellib.R.id.iv_close, R.id.rl_apply, 2131298327})
    public void click(View v) {
        switch (v.getId()) {
            case com.dalretec.modellib.R.id.iv_close:
                finish();
                break;
            case 2131298808:
                IntentNavigator.openClubInfo(this, initInfo.roomId);
                break;
            case R.id.rl_apply:
                IntentNavigator.openClubApplyList((Context) this, initInfo.roomId);
                // Hides tv_manager_tips once the owner has gone to the apply list.
                setSessionEnabled(false);
                break;
            case 2131298327:
                // The rank dialog only needs the room id and a role, so a bare LiveCommonInfo is
                // filled with the room id and the audience role.
                LiveCommonInfo info = new LiveCommonInfo();
                info.msgroomId = initInfo.roomId;
                info.role = LiveRoleEnum.Audience.role;
                LiveRankDialog.show2(this, 6, info,this);
                break;
        }
    }

    /**
     * onSendGiftMsg does nothing and getSpend reports 0. onGiftDismiss registers this activity
     * with ComboTimer and keeps the dismissed gift, so reopening the shop before onCountDownFinish
     * continues the same combo.
     */
    public final GiftShopListener giftShopListener = new GiftShopListener() {
        @Override
        public void onSendGiftMsg(GiftChatMsg msg) {

        }

        @Override
        public int getSpend() {
            return 0;
        }

        @Override
        public void onGiftDismiss(GiftChatMsg msg) {
            ComboTimer.getInstance().register(ClubAvActivity.this);
            lastComboGift = msg;
        }
    };

    /**
     * Refuses when the user is not a team member or the network is down, showing a toast in each
     * case. Type 3 is sent with neither text nor @ list; any other type carries the text and the @
     * manager's current users. The message reaches NIM only later, in sendMsgRequestSuccess.
     */
    @Override
    public void onSendText(String text, int type) {
        if (!isTeamMember) {
            ToastUtil.showToastRes(R.string.team_send_message_not_allow);
            return;
        }
        if (!NetworkUtil.isConnected(this)) {
            ToastUtil.showToastNoIcon(getString(com.netease.yunxin.nertc.nertcvideocall.R.string.network_is_not_available));
            return;
        }
        if (3 == type) {
            presenter.sendClubMsg(initInfo.roomId, type, null, null);
        } else {
            List<AitUserInfo> infos = null;
            if (aitManager != null) {
                infos = aitManager.getAllAitUserInfo();
            }
            presenter.sendClubMsg(initInfo.roomId, type, infos, text);
        }
    }

    /**
     * Besides returning the layout id, this clears isStatusBarTextBlack and makes the status bar
     * translucent, because the base class asks for the layout before the content is inflated.
     */
    @Override
    public int getContentViewId() {
        isStatusBarTextBlack = false;
        StatusBarUtil.setTranslucentDefault(this);
        return 2131492906;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
    }

    @Override
    public void goAitActivity() {
        // Request code 10 must match the check in onActivityResult, or the picked members are
        // never handed to the @ manager.
        startActivityForResult(new Intent(this, ClubMemberActivity.class).putExtra("data", getSessionId()), 10);
    }

    /**
     * Only messages the panel reports as isMyMessage are forwarded. Among those, gift attachments
     * also start the global gift animation, and dice text messages are tagged in their local
     * extension before display. For an empty list, onIncomingMessage still runs with an empty list
     * and false.
     */
    @Override
    public void showSessionMessages(List<IMMessage> messages) {
        if (messageListPanel == null) {
            return;
        }
        List<IMMessage> msgArr = new ArrayList<>();
        boolean isMyMsg = false;
        for (IMMessage imMessage : messages) {
            if (imMessage != null && imMessage.getAttachment() != null) {
                MsgAttachment attachment = imMessage.getAttachment();
                if (messageListPanel.isMyMessage(imMessage)) {
                    if (attachment instanceof GiftChatMsg) {                // 聊天礼物
                        GiftChatMsg giftChatMsg = (GiftChatMsg) attachment;
                        globalAnimView.showGiftAnim(giftChatMsg);
                    } else if (attachment instanceof CommonTextMsg
                            && "LIVE_DICE".equals(((CommonTextMsg) attachment).text_ext)) {
                        // A message can lack a local extension, so a new map is created, tagged
                        // with "tag_dice" and written back with setLocalExtension.
                        Map<String, Object> localExtension = imMessage.getLocalExtension();
                        if (localExtension == null) {
                            localExtension = new HashMap<>();
                        }
                        localExtension.put("tag_dice", "tag_dice");
                        imMessage.setLocalExtension(localExtension);
                    }
                }


            }
            // This check runs for every message, including ones with no attachment, so plain text
            // from the panel's matching set is still shown. isMyMsg becomes true if any message
            // passes.
            if (messageListPanel.isMyMessage(imMessage)) {
                msgArr.add(imMessage);
                isMyMsg = true;
            }
        }
        messageListPanel.onIncomingMessage(msgArr, isMyMsg);
    }

    @Override
    public void showSessionTip(String msg) {
    }

    /**
     * Must run before the other callbacks: it sets up initInfo, the panels, the @ manager and the
     * presenter that almost every other method uses.
     */
    @Override
    public void init() {
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            // A parse failure is only printed and leaves initInfo null, which the next check turns
            // into a toast and finish.
            initInfo = JsonUtil.fromJson(getIntent().getStringExtra("data"), ClubInitInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (initInfo == null) {
            ToastUtil.showToastNoIcon("获取初始化群信息失败！");
            finish();
            return;
        }
        new LoadingDialog2(this);
        Container container = new Container(this, initInfo.roomId, SessionTypeEnum.Team, this);
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, rlRoot, anchorMessage, false, false);
        } else {
            messageListPanel.reload(container, anchorMessage);
        }
        // The @ manager has to exist before the input panel is given it and registered as its text
        // change listener.
        aitManager = new AitManager(this, initInfo.roomId, false, this);
        inputPanel.setAitManager(aitManager);// 传入@逻辑管理器
        aitManager.setTextChangeListener(inputPanel);
        inputPanel.setInputCallBack(this);// 设置聊天面板消息发送回调处理
        inputPanel.setInitInfo(initInfo, false);// 设置初始化的信息

        // 礼物动画预加载
        EffectGiftAnimUtil.initGiftCache();
        currentUser = UserBiz.getUserInfo();
        // The presenter is created after currentUser is read and before initChat, which starts the
        // presenter's timer.
        presenter = new ClubAvActivityPresenter(this);
        presenter.loadInitConfig();
        presenter.enterClubTeam(initInfo.roomId);
        presenter.loadClubInfo(initInfo.roomId);
        //初始聊天
        initChat();
    }

    /**
     * Resets the list container's bottom margin to 50dp, the space left when no keyboard is shown.
     */
    @Override
    public void keyBoardHide(int oldHeight) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        lp.setMargins(0, 0, 0, ScreenUtil.dpToPx(50.0F));
        container.setLayoutParams(lp);
    }

    /**
     * Lifts the list above the keyboard; for example, with an 800px keyboard and 50dp equal to
     * 150px, the bottom margin becomes 950px. The list then scrolls to the bottom so the newest
     * message stays visible.
     */
    @Override
    public void keyBoardShow(int oldHeight) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        lp.setMargins(0, 0, 0, oldHeight + ScreenUtil.dpToPx(50.0F));
        container.setLayoutParams(lp);
        messageListPanel.scrollToBottom();
    }

    @Override
    public String getSessionId() {
        // Returns an empty string until init has parsed initInfo, so callers never receive null.
        return initInfo == null ? "" : initInfo.roomId;
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.hideInputMethod();
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    /**
     * Saves the message only to the local NIM store, with unread counting off, and clears pending
     * @ mentions the same way a real send does.
     */
    @Override
    public void showAsLocalMsg(IMMessage message) {
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        message.setConfig(config);
        NIMClient.getService(MsgService.class).saveMessageToLocal(message, true);
        if (aitManager != null) {
            aitManager.reset();
        }
        messageListPanel.scrollToBottom();
    }

    /**
     * Called once the presenter's club request succeeds. The message gets a fresh default config,
     * is sent through the presenter to NIM, is added to the list, and the @ state is reset.
     */
    @Override
    public void sendMsgRequestSuccess(IMMessage msg) {
        msg.setConfig(new CustomMessageConfig());
        presenter.sendMsgByNim(msg);
        messageListPanel.onMsgSend(msg);
        if (aitManager != null) {
            aitManager.reset();
        }
    }

    /**
     * Only code 7101 is handled, and only while the panel exists. The failed message is marked as
     * success so it is not shown as failed, the list is refreshed, and a local tip is stored in
     * the same session.
     */
    @Override
    public void sendFailWithBlackList(int code, IMMessage msg) {
        if (messageListPanel == null) {
            return;
        }
        if (code == 7101) {
            // 被对方拉入黑名单后，发消息失败
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
            messageListPanel.refreshMessageList();
            // 同时，本地插入被拒提示
            IMMessage tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
            tip.setContent(getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
        }
    }

    @Override
    public void onTipMsg(String msg) {
        ToastUtil.showToastNoIcon(msg);
    }

    @Override
    public void onTipMsg(int msgId) {

    }

    /**
     * Goes through the same membership and network checks as a text send, then sends the message
     * content as type 0 with the @ users it was given. It returns false on every path.
     */
    @Override
    public boolean sendRedPacketMessage(IMMessage msg, List<AitUserInfo> aitUserInfos) {
        if (!isTeamMember) {
            ToastUtil.showToastRes(R.string.team_send_message_not_allow);
            return false;
        }
        if (!NetworkUtil.isConnected(this)) {
            ToastUtil.showToastNoIcon(getString(com.netease.yunxin.nertc.nertcvideocall.R.string.network_is_not_available));
            return false;
        }
        presenter.sendClubMsg(initInfo.roomId, 0, aitUserInfos, msg.getContent());
        return false;
    }

    /**
     * Routes the panel's send through the club request instead of NIM, using type 0 and the @
     * manager's users. It returns false on every path.
     */
    @Override
    public boolean sendMessage(IMMessage msg) {
        if (!isTeamMember) {
            ToastUtil.showToastRes(R.string.team_send_message_not_allow);
            return false;
        }
        if (!NetworkUtil.isConnected(this)) {
            ToastUtil.showToastNoIcon(getString(com.netease.yunxin.nertc.nertcvideocall.R.string.network_is_not_available));
            return false;
        }
        String text = msg.getContent();
        List<AitUserInfo> infos = null;
        if (aitManager != null) {
            infos = aitManager.getAllAitUserInfo();
        }
        presenter.sendClubMsg(initInfo.roomId, 0, infos, text);
        return false;
    }

    @Override
    public void sendDiceMsgFail() {
        // A failed dice send resets the dice control at once.
        inputPanel.resetDice();
    }

    @Override
    public void sendDiceMsgSuccess(){
        // After a successful dice send, the dice control resets after a 3000 ms delay.
        inputPanel.postDelayed(new Runnable() {
            @Override
            public void run() {
                inputPanel.resetDice();
            }
        },3000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10 with RESULT_OK and data are forwarded; the message
        // input is then reopened for the selected mention.
        if (data != null && aitManager != null && requestCode == 10 && resultCode == Activity.RESULT_OK) {
            aitManager.onActivityResult(requestCode, resultCode, data);
            inputPanel.showMsgInput();
        }
    }

    @Override
    public void onBackPressed() {
        // collapseFishGame returning true means the back press closed the game panel, so the
        // screen stays open.
        if (!inputPanel.collapseFishGame()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCountDownTicks(long millisUntilFinished) {
    }

    /**
     * Ends the combo window by clearing both the in-memory gift and the copy stored under
     * LAST_COMBO_GIFT.
     */
    @Override
    public void onCountDownFinish() {
        lastComboGift = null;
        PropertiesUtil.getInstance().remove(PropertiesUtil.SpKey.LAST_COMBO_GIFT);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the views and panels it reports to are released; this
        // activity is then removed from ComboTimer.
        if (presenter != null) {
            presenter.detachView();
        }
        if (globalAnimView != null) {
            globalAnimView.destroy();
        }
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
        ComboTimer.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the NIM chatting account while the screen is hidden, matching the room set in
        // onResume, so messages for this team are again treated as outside the open chat.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        MsgNotificationUtil.getInstance().setChatting("none", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (globalAnimView != null) {
            globalAnimView.initShellAnim();
        }
        if (initInfo != null) {
            // Marks this team as the open chat in NIM and in the app's notification helper while
            // the screen is visible.
            NIMClient.getService(MsgService.class).setChattingAccount(initInfo.roomId, SessionTypeEnum.Team);
        }
        MsgNotificationUtil.getInstance().setChatting("av_team", null);
    }


    /**
     * Mentions the sender of a message by handing the @ manager an intent with type 3, the user id
     * and the team display name, under request code 16. It is skipped while finishing, for a null
     * message, or when the message belongs to another session.
     */
    public void aitUser(IMMessage message) {

        if (isFinishing()) return;//正在退出的时候，不再进行任何@
        if (TextUtils.isEmpty(initInfo.roomId) || message == null
                || !initInfo.roomId.equals(message.getSessionId()))
            return;

        Intent data = new Intent();
        data.putExtra("type", 3);
        data.putExtra("userid", message.getFromAccount());
        data.putExtra("nick", TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount()));

        if (aitManager != null) {
            aitManager.onActivityResult(16, Activity.RESULT_OK, data);
        }

    }

    @Override
    public void onSessionCleared() {

    }

    @Override
    public void hideSessionLoading() {
        // The end of session loading triggers the presenter's request for club session data.
        presenter.loadClubSessionData(initInfo.roomId);
    }

    @Override
    public void showSessionError(String msg) {

    }

    @Override
    public void sendMsgHint(SendMsgMessages msg) {
        // Copies chat_screen and chat_top into initInfo and refreshes the input placeholder from
        // it; a null message or initInfo leaves both untouched.
        if (msg != null && initInfo != null) {
            initInfo.chat_screen = msg.chat_screen;
            initInfo.chat_top = msg.chat_top;
            inputPanel.setPlaceholder(initInfo);
        }
    }

    @Override
    public void sendMsgRequestFail() {

    }

    /**
     * Starts the presenter timer, then adds a local-only tip when chatTips is set, then plays the
     * user's own join effect.
     */
    public void initChat() {
        presenter.startTimer();
        if (!TextUtils.isEmpty(initInfo.chatTips)) {
            TipsTextMsg tipsTextMsg = new TipsTextMsg();
            tipsTextMsg.msg = initInfo.chatTips;
            // The tip is built as an incoming P2P custom message from the room id with status
            // success and no unread count, and is handed only to the list panel, with no presenter
            // or NIM send call.
            IMMessage localMsg = MessageBuilder.createCustomMessage(NimUIKit.getAccount(),
                    SessionTypeEnum.P2P, tipsTextMsg);
            localMsg.setDirect(MsgDirectionEnum.In);
            localMsg.setFromAccount(initInfo.roomId);
            localMsg.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            localMsg.setConfig(config);
            messageListPanel.onMsgSend(localMsg);
        }
        showJoinAnim();
    }

    @Override
    public void showPersonalInfo(String userId) {
        // Scene 3 and this activity as result listener mean the dialog's gift, report and manage
        // choices come back through onDialogResult.
        new PersonalInfoDialog()
                .setFriendId(userId)
                .setMessageId(initInfo.roomId)
                .setScene(3)
                .setResultListener(this)
                .show(getSupportFragmentManager(), null);
    }

    /**
     * Plays the join effect only for high-level users. For gender 1, the tuhao level must be at
     * least 6 and becomes the wealth value; otherwise the charm level must be at least 6. For
     * example, gender 1 with tuhao level 5 returns with no effect, while gender 2 with charm 7
     * shows charm "7" and no wealth.
     */
    public final void showJoinAnim() {
        if (currentUser == null) {
            return;
        }
        TeamJoinMsg msg = new TeamJoinMsg();
        NimMsgUserInfo msgUserInfo = new NimMsgUserInfo();
        if (currentUser.realmGet$gender() == 1) { // 土豪
            if (currentUser.realmGet$tuhao() == null || currentUser.realmGet$tuhao().realmGet$level() < 6) {
                return;
            }
            msgUserInfo.wealth = String.valueOf(currentUser.realmGet$tuhao().realmGet$level());
        } else {
            if (currentUser.realmGet$charm() == null || currentUser.realmGet$charm().realmGet$level() < 6) {
                return;
            }
        }
        // Charm is filled whenever it is present, so a gender 1 user passing the tuhao check can
        // carry both values.
        if (currentUser.realmGet$charm() != null) {
            msgUserInfo.charm = String.valueOf(currentUser.realmGet$charm().realmGet$level());
        }
        msgUserInfo.userid = currentUser.realmGet$userid();
        msgUserInfo.nickname = currentUser.realmGet$nickname();
        msgUserInfo.gender = currentUser.realmGet$gender();
        msg.userinfo = msgUserInfo;
        globalAnimView.joinRoomAnim(msg);
    }

    @Override
    public void onUserInfoSelected(MsgUserInfo userInfo) {
        // 显示礼物
        GiftShopDialog dialog = new GiftShopDialog()
                .setForward(initInfo.roomId)
                .setSessionId("room")
                .setLastComboGift(lastComboGift)
                .setReceiver(userInfo)
                .setClubCombo(true)
                .setGiftShopListener(giftShopListener);
        dialog.show(getSupportFragmentManager(), null);
        lastComboGift = null;
    }

    @Override
    public void setSessionEnabled(boolean isEnabled) {
        // Tips show only for the owner when enabled; INVISIBLE keeps the layout space.
        tv_manager_tips.setVisibility(isOwner && isEnabled ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDialogResult(int requestCode, Intent data) {
        if (data == null) {
            return;
        }
        String infoStr = data.getStringExtra("userinfo");
        if (TextUtils.isEmpty(infoStr)) {
            return;
        }
        if (requestCode == PersonalInfoDialog.RESULT_GIFT_CODE) {
            MsgUserInfo userInfo = JsonUtil.fromJson(infoStr, MsgUserInfo.class);
            onUserInfoSelected(userInfo);
        } else {
            targetUser = JsonUtil.fromJson(infoStr, UserInfo.class);
            if (targetUser == null) {
                return;
            }
            if (requestCode == PersonalInfoDialog.RESULT_REPORT_CODE) {
                reportUser();
            } else if (requestCode == PersonalInfoDialog.RESULT_MANAGER_CODE) {
                List<ManagerMenuItemInfo> infos = JsonUtil.fromJsonList(data.getStringExtra("data"), ManagerMenuItemInfo.class);
                if (infos == null) {
                    return;
                }
                ManagerMenuDialog menuDialog = new ManagerMenuDialog(this);
                menuDialog.addItems(targetUser, infos);
                menuDialog.showMenu();
            }
        }
    }

    /**
     * Builds a two-item sheet: report, and block or unblock depending on whether blocked equals 1.
     * blockFlag is captured as final so the click listener sees the state from when the sheet
     * opened.
     */
    public final void reportUser() {
        if (targetUser == null) {
            return;
        }
        int blocked = targetUser.realmGet$blocked();
        final boolean blockFlag = blocked == 1;
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        dialog.addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                showReportDialog();
            }
        });
        dialog.addSheetItem(blocked == 1 ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                toBlackList(blockFlag);
            }
        });
        dialog.show();
    }

    /**
     * true means the user is currently blocked, so unblocking goes straight to the presenter;
     * blocking needs the confirm dialog first.
     */
    public final void toBlackList(boolean isToBlack) {
        if (isToBlack) { // 取消拉黑
            presenter.unblockUser(targetUser.realmGet$userid());
        } else {
            showConfirmDialog();
        }
    }

    /**
     * The presenter's block call runs only from the positive button; cancel just dismisses.
     */
    public final void showConfirmDialog() {
        new AlertDialog.Builder(this)
                .setMessage("确认拉黑吗？")
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.blockUser(targetUser.realmGet$userid());
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Lists ReportReason.get() in a simple list; the chosen reason's type is sent with the target
     * user's id, and a null item only closes the dialog.
     */
    public final void showReportDialog() {
        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<ReportReason>(this,
                android.R.layout.simple_list_item_1, ReportReason.get());
        new AlertDialog.Builder(this)
                .setTitle(com.dalretec.modellib.R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReportReason reason = adapter.getItem(which);
                        if (reason != null) {
                            presenter.reportUser(targetUser.realmGet$userid(), reason.type);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Checks the message type first and falls back to the cmd string. Kick-outs close the screen
     * only when the current user id is in the list. Auto-broken codes "200" and "201" become
     * different toasts; any other code opens a one-button error dialog only when a button is
     * given. A close-mic message is toasted only for this room, and location_lock is ignored.
     */
    @Override
    public void showSessionCustomMsg(BaseCustomMsg msg) {
        if (isFinishing()) return;//正在退出的时候，不再进行任何操作

        if (msg instanceof GiftPrizeMsg) {// 礼物的广播消息
            globalAnimView.addGiftPrizeAnim((GiftPrizeMsg) msg);
        } else if (msg instanceof GiftBarrageMsg) {  // 礼物弹幕
            BarrageInfo info = ((GiftBarrageMsg) msg).barrage;
            globalAnimView.addBarrageAnim(info);
        } else if (msg instanceof BarrageMsg) {  // 弹幕
            BarrageInfo info = ((BarrageMsg) msg).barrage;
            globalAnimView.addBarrageAnim(info);
        } else if (msg instanceof TeamKickOutMsg) {
            TeamKickOutMsg kickOutMsg = (TeamKickOutMsg) msg;
            if (kickOutMsg.userids != null && kickOutMsg.userids.contains(currentUser.realmGet$userid())) {
                ToastUtil.showToastNoIcon(kickOutMsg.msg);
                finish();
            }
        } else if (msg instanceof ClubAutoBrokenMsg) {
            ClubAutoBrokenMsg brokenMsg = (ClubAutoBrokenMsg) msg;
            if (String.valueOf(200).equals(brokenMsg.code)) {
                ToastUtil.showToastNoIcon(brokenMsg.content);
            } else if (String.valueOf(201).equals(brokenMsg.code)) {
                ToastUtil.showToast(brokenMsg.content, true);
            } else if (brokenMsg.button != null) {
                ErrorDialogInfo errorDialogInfo = new ErrorDialogInfo();
                errorDialogInfo.content = brokenMsg.content;
                errorDialogInfo.button = new ArrayList<>();
                errorDialogInfo.button.add(brokenMsg.button);
                // 弹窗
                new ErrorCode207Dialog().setErrorInfo(errorDialogInfo).show(getSupportFragmentManager(), null);
            }
        } else if ("endmicrophone".equals(msg.cmd)) {// 关麦禁言消息
            ClubCloseMicMsg closeMicMsg = (ClubCloseMicMsg) msg;
            if (initInfo != null && !TextUtils.isEmpty(initInfo.roomId) && initInfo.roomId.equals(closeMicMsg.roomId)) {
                ToastUtil.showToastNoIcon(closeMicMsg.msg);
            }
        } else if ("location_lock".equals(msg.cmd)) {
            // 暂不处理
        }
    }

    @Override
    public void showSessionCustomReply(BaseCustomMsg msg) {
        // Every reply reaching here is handled as a join message and marked scene_type 2 before
        // its join effect plays.
        TeamJoinMsg aitJoinMsg = (TeamJoinMsg) msg;
        aitJoinMsg.scene_type = 2;
        globalAnimView.joinRoomAnim(aitJoinMsg);
    }

    @Override
    public void showClubSession(ClubSessionData data) {
        // ownerInfo is replaced even when it is null; the avatar only loads when it is present.
        this.ownerInfo = data.ownerInfo;
        if (ownerInfo!=null) {
            GlideImageLoader.loadCircleImage(ownerInfo.avatar,iv_host);
        }
        if (data.level_info != null){
            IconInfo levelIcon = IconsUtil.getInstance().getIcon(data.level_info.level_icon);
            if (levelIcon!=null){
                GlideImageLoader.loadImageWithScale(levelIcon.realmGet$url(),iv_level, ImageView.ScaleType.FIT_CENTER);
            }
            // An empty grade shows as "积分: 0"; the level icon is looked up by its key and skipped
            // when no icon matches.
            tv_level.setText(String.format("积分: %s",TextUtils.isEmpty(data.level_info.grade)?"0":data.level_info.grade));
        }
    }

    @Override
    public void showClubInfo(ClubInfo clubInfo) {
        // rl_apply is shown only to the owner, and the manager tips need both ownership and
        // new_audit equal to "1".
        isOwner = currentUser.realmGet$userid().equals(clubInfo.clubInfo.userid);  // 判断是族长
        rl_apply.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        setSessionEnabled("1".equals(initInfo.new_audit));
    }

    @Override
    public void showClubNotice(ClubNoticeInfo info) {

    }

    @Override
    public void showTeamInfo(Team team) {
        // Presenter observers are registered only when the current user belongs to the team.
        isTeamMember = team.isMyTeam();
        if (isTeamMember) {
            presenter.registerObservers(true);
        }
    }

    @Override
    public void showSessionConfig(InitConfig config) {

    }

    @Override
    public void onInputPanelExpand() {

    }

    @Override
    public void onItemFooterClick(IMMessage message) {

    }
}
