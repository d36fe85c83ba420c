/*
 * Presenter for a club team chat screen that links the NIM messaging SDK and the
 * NearbyBiz/GlobalBiz requests to a ChatSessionView. Once enterClubTeam stores teamId, team and
 * member change callbacks that concern that team reload the club info, while the message and
 * custom-notification observers pass incoming traffic to the view. sendClubMsg posts text through
 * the server and turns the result into a local custom message via buildMessage, and msgApiError
 * decides how a failure shows up. A 6-second Timer started by startTimer counts elapsed seconds
 * against refreshInterval, which loadInitConfig may replace with a server value. detachView
 * unregisters the observers and cancels the timer before the base class releases the view.
 */
package com.ixdazo.niu.mvp.presenter;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.ait.AitUserInfo;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.rabbit.custommsg.msg.CommonTextMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.dalretec.modellib.R;
import com.dalretec.modellib.biz.GlobalBiz;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.avclub.ClubNoticeInfo;
import com.dalretec.modellib.data.model.avclub.ClubSessionData;
import com.dalretec.modellib.data.model.club.ClubInfo;
import com.dalretec.modellib.data.model.club.ClubSendMsgResult;
import com.dalretec.modellib.data.model.msg.SendComMsgInfo;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ErrorCode;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.rentania.view.ChatSessionView;
import app.base.window.lifecycle.mvp.RxPresenter;
import app.base.common.util.AitUtils;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ClubAvActivityPresenter extends RxPresenter<ChatSessionView> implements TeamDataChangedObserver, TeamMemberDataChangedObserver {
    /**
     * Stays null until enterClubTeam runs, so before then every team callback's equals check fails
     * and nothing is reloaded.
     */
    public String teamId; // 房间id
    /**
     * Created lazily by startTimer and cancelled and cleared in detachView, so a later startTimer
     * builds a fresh Timer instead of scheduling on a cancelled one.
     */
    public Timer timer;
    public long elapsedSeconds; // 计时器累计时间
    public int refreshInterval = 30; // 刷新间距
    public ClubAvActivityPresenter(ChatSessionView mView) {
        super(mView);
    }

    @Override
    public void detachView() {
        // Passing false undoes the SDK and UIKit registrations, so no callbacks reach a view that
        // is being detached.
        registerObservers(false);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.detachView();
    }

    /**
     * 设置群消息免打扰
     */
    public final void muteTeam(String tid) {
        // A null or empty id returns before any SDK call, so no mute request is sent.
        if (TextUtils.isEmpty(tid)) {
            return;
        }
        // The result is not acted on: success, failure and exception callbacks are all empty, so
        // the screen gets no signal either way.
        NIMClient.getService(TeamService.class).muteTeam(tid, TeamMessageNotifyTypeEnum.Mute).setCallback(
                new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {

                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                }
        );
    }

    @Override
    public void onRemoveTeam(Team team) {
        // Only the team this presenter entered triggers a reload; removals of other teams are
        // ignored.
        if (team.getId().equals(teamId)) {
            loadClubInfo(teamId);
        }
    }

    @Override
    public void onRemoveTeamMember(List<TeamMember> members) {
        // The loop stops at the first member whose team id matches; for an empty list or no match
        // the flag stays false and nothing is reloaded.
        boolean isThis = false;
        for (TeamMember item : members) {
            isThis = item.getTid().equals(teamId);
            if (isThis) {
                break;
            }
        }
        if (isThis) {
            loadClubInfo(teamId);
        }
    }

    @Override
    public void onUpdateTeamMember(List<TeamMember> members) {
        // Same first-match scan as the removal callback: one matching member in a batch is enough
        // to trigger a single reload of the club info.
        boolean isThis = false;
        for (TeamMember item : members) {
            isThis = item.getTid().equals(teamId);
            if (isThis) {
                break;
            }
        }
        if (isThis) {
            loadClubInfo(teamId);
        }
    }

    @Override
    public void onUpdateTeams(List<Team> teams) {
        // One reload per batch at most, even when several entries in the list refer to the current
        // team.
        boolean isThis = false;
        for (Team item : teams) {
            isThis = item.getId().equals(teamId);
            if (isThis) {
                break;
            }
        }
        if (isThis) {
            loadClubInfo(teamId);
        }
    }

    /**
     * Sends directly through the NIM SDK, unlike sendClubMsg, which goes through the server first.
     */
    public void sendMsgByNim(final IMMessage message) {
        NIMClient.getService(MsgService.class)
                .sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {
                // The failure code is passed on together with the original message, so the view
                // can decide what to show for that code and that message.
                if (mView != null) {
                    mView.sendFailWithBlackList(code, message);
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    public void loadClubSessionData(String teamId) {
        addSubscribe(NearbyBiz.clubSessionData(teamId)
                .subscribeWith(new BaseRequestObserver<ClubSessionData>() {
                    @Override
                    public void onSafeNext(ClubSessionData data) {
                        super.onSafeNext(data);
                        // A null payload is dropped without telling the view; request errors show
                        // the server's text through onTipMsg.
                        if (data != null) {
                            mView.showClubSession(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                    }
                }));
    }

    public void loadClubInfo(String teamId) {
        addSubscribe(NearbyBiz.getClubInfo(teamId)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<ClubInfo>() {
                    @Override
                    public void onSafeNext(ClubInfo data) {
                        super.onSafeNext(data);
                        if (data != null) {
                            // Reached from the team and member change callbacks as well, so the
                            // view may receive showClubInfo repeatedly while the screen is open.
                            mView.showClubInfo(data);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                }));
    }

    /**
     * Storing the id first is what lets the team observers and quitClub act on this team.
     */
    public void enterClubTeam(String teamId) {
        // 设置当前会话房间id
        this.teamId = teamId;
        // 加入聊天室之后立即设置禁言
        muteTeam(teamId);
        // Looks up the team and shows it once found; failure and exception are ignored, so the
        // view is never told that the lookup failed.
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team param) {
                if (mView != null) {
                    // 直接显示聊天室
                    mView.showTeamInfo(param);
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * 获取初始化配置并更新刷新间隔
     */
    public void loadInitConfig() {
        addSubscribe(GlobalBiz.getInitConfig()
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<InitConfig>() {
                    @Override
                    public void onSafeNext(InitConfig config) {
                        super.onSafeNext(config);
                        // Each link in the chain is checked for null before the interval is read,
                        // so a partial config never throws here.
                        if (config != null && config.realmGet$config() != null
                                && config.realmGet$config().realmGet$pron() != null
                                && config.realmGet$config().realmGet$pron().realmGet$shotinterval() != 0) {
                            // A non-zero server value replaces the default of 30 seconds used by
                            // the timer's modulo check; zero keeps the current interval.
                            refreshInterval = config.realmGet$config().realmGet$pron().realmGet$shotinterval();
                        }
                        // Called even when config is null, so the view must handle a null config.
                        mView.showSessionConfig(config);
                    }

                    @Override
                    public void onError(String msg) {
                    }
                }));
    }

    /**
     * 退出当前房间
     */
    public void quitClub() {
        // Uses the stored teamId, so it must follow enterClubTeam; the subscription is not added
        // through addSubscribe, so detaching does not dispose it.
        NearbyBiz.quitPublicClub(teamId).subscribe(new BaseRequestObserver<VoidObject>() {

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onSafeNext(VoidObject data) {
                super.onSafeNext(data);

            }
        });
    }

    public void sendClubMsg(String teamId, final int type, List<AitUserInfo> aitElist, String msg) {
        // The @-mention list is formatted by AitUtils into the request alongside the type code and
        // the text.
        addSubscribe(NearbyBiz.sendClubMsg(teamId, type, AitUtils.format(aitElist), msg)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<ClubSendMsgResult>() {
                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg(msg);
                        // Type 3 has its own failure callback; every other type reports a generic
                        // request failure after the tip.
                        if (type == 3) {
                            mView.sendDiceMsgFail();
                        } else {
                            mView.sendMsgRequestFail();
                        }
                    }

                    @Override
                    public void onSafeNext(ClubSendMsgResult data) {
                        if (data != null) {
                            // data is known to be non-null here, so buildMessage always returns a
                            // message.
                            final IMMessage message = buildMessage(teamId, data);
                            // For types 1 and 2 the message is marked successful and shown
                            // locally, and data.messages goes to the view as a hint; type 3 also
                            // signals dice success, and any other type just reports success with
                            // the message.
                            if (type == 1
                                    || type == 2) {
                                message.setStatus(MsgStatusEnum.success);
                                mView.showAsLocalMsg(message);
                                mView.sendMsgHint(data.messages);
                            } else if (type == 3) {
                                mView.sendMsgRequestSuccess(message);
                                mView.sendDiceMsgSuccess();
                            } else {
                                mView.sendMsgRequestSuccess(message);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Here msg is the outer text argument, not a server string, so the
                        // fallback message carries what the user typed.
                        final IMMessage message = MessageBuilder.createTextMessage(
                                teamId, SessionTypeEnum.Team, msg);
                        msgApiError(throwable, message);
                    }
                }));
    }

    public final void msgApiError(Throwable throwable, IMMessage message) {
        // Only one ApiError code shows the message locally as if sent; any other code, or a
        // non-ApiError throwable, reports a request failure.
        if (throwable instanceof ApiError) {
            // 错误码 701 时将消息作为本地消息显示
            if (((ApiError) throwable).getCode() == ErrorCode.ERROR_SEND_TEAM_MSG) {
                // With the special code and a null message, nothing is reported to the view at
                // all.
                if (message == null) {
                    return;
                }
                message.setStatus(MsgStatusEnum.success);
                mView.showAsLocalMsg(message);
            } else {
                mView.sendMsgRequestFail();
            }
        } else {
            mView.sendMsgRequestFail();
        }
    }

    /**
     * 群聊举报
     */
    public void reportUser(String uid, int type) {
        // Success is shown as a toast, but failure goes through the view's tip, so a detached view
        // would not show it.
        NearbyBiz.report(uid, type).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onSuccess(VoidObject data) {
                ToastUtil.showToastRes(R.string.tip_off_success);
            }

            @Override
            public void onError(String msg) {
                mView.onTipMsg(R.string.tip_off_failed);
            }
        });
    }

    public void blockUser(String uid) {
        // Both outcomes use toasts, so no view is needed for the result to appear.
        NearbyBiz.blocked(uid)
                .subscribe(new BaseRespObserver<VoidObject>() {
                    @Override
                    public void onSuccess(VoidObject data) {
                        ToastUtil.showToastNoIcon("加入黑名单成功");
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToastNoIcon("加入黑名单失败");
                    }
                });
    }

    public void unblockUser(String uid) {
        // Unlike blockUser, both outcomes go through the view's onTipMsg.
        NearbyBiz.unBlocked(uid)
                .subscribe(new BaseRespObserver<VoidObject>() {
                    @Override
                    public void onSuccess(VoidObject data) {
                        mView.onTipMsg("移除黑名单成功");
                    }

                    @Override
                    public void onError(String msg) {
                        mView.onTipMsg("移除黑名单失败");
                    }
                });
    }

    /**
     * Returns null for null data; otherwise it always builds a team custom message, empty when the
     * response has no body or info.
     */
    public final IMMessage buildMessage(String teamId, ClubSendMsgResult data) {
        IMMessage message = null;
        if (data != null) {
            final CommonTextMsg msg = new CommonTextMsg();
            if (data.body != null && data.body.info != null) {
                final SendComMsgInfo info = data.body.info;
                msg.msg = info.msg;
                msg.datas = info.datas;
                msg.text_ext = info.text_ext;
            }
            message = MessageBuilder.createCustomMessage(teamId,
                    SessionTypeEnum.Team, null, msg);
            // A text_ext of LIVE_DICE tags the message in its local extension, creating the map
            // when the message has none.
            if (!TextUtils.isEmpty(msg.text_ext) && "LIVE_DICE".equals(msg.text_ext)) {
                Map<String, Object> localExt = message.getLocalExtension();
                if (localExt == null) {
                    localExt = new HashMap<>();
                }
                localExt.put("tag_dice", "tag_dice");
                // The map is set back on the message, so a newly created map is not lost.
                message.setLocalExtension(localExt);
            }
        }
        return message;
    }

    /**
     * The notice is passed on even when null; errors go to showSessionTip rather than onTipMsg.
     */
    public void loadClubNotice(String teamId) {
        addSubscribe(NearbyBiz.clubNotice(teamId)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<ClubNoticeInfo>() {
                    @Override
                    public void onSafeNext(ClubNoticeInfo data) {
                        super.onSafeNext(data);
                        mView.showClubNotice(data);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showSessionTip(msg);
                    }
                }));
    }

    /**
     * Each call schedules another 6-second task on the same Timer, and the tasks run on the
     * Timer's own thread, not the caller's.
     */
    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        // 每6秒执行一次，累计时间达到刷新间隔时通知视图并重新计时
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                elapsedSeconds += 6;
                // Only a multiple of 6 ever reaches the modulo, so the view is cleared only when
                // refreshInterval divides that count. With 30 it fires every fifth tick; with 20
                // it first fires at 60 seconds. loadInitConfig never sets zero, which would make
                // the modulo throw.
                if (elapsedSeconds % refreshInterval == 0) {
                    // Resetting to zero after the match restarts the count, so with 30 the view is
                    // cleared at 30, 60, 90 seconds of wall time.
                    mView.onSessionCleared();
                    elapsedSeconds = 0;
                }
                // Runs on every tick, whether or not the interval was reached.
                mView.hideSessionLoading();
            }
        }, 0, 6000);
    }

    /**
     * Parses the notification content into a custom message; empty content or an unparsed result
     * is dropped.
     */
    public final Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification m) {
            String content = m.getContent();
            if (!TextUtils.isEmpty(content)) {
                BaseCustomMsg msg = CustomMsgParser.parseMsg(content);
                if (msg != null) {
                    // CHATROOM_JOIN and new_audit get special handling only when they belong to
                    // this view's session; from another session they fall through to
                    // showSessionCustomMsg like any other command.
                    if ("CHATROOM_JOIN".equals(msg.cmd) && isClubSessionNotification(m)) {
                        mView.showSessionCustomReply(msg);
                    } else if ("new_audit".equals(msg.cmd) && isClubSessionNotification(m)) {
                        mView.setSessionEnabled(true);
                    } else {
                        mView.showSessionCustomMsg(msg);
                    }
                }
            }
        }
    };

    /**
     * A null or empty batch is ignored; any other batch is passed whole to the view without
     * checking its session.
     */
    public final Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages != null && !messages.isEmpty()) {
                mView.showSessionMessages(messages);
            }
        }
    };

    /**
     * The same flag registers or unregisters all four observers, so a call with true must be
     * balanced by the false call in detachView.
     */
    public void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(this, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(this, register);
    }

    /**
     * Compares against the view's session id, not the stored teamId, and requires a team session
     * with a non-null id.
     */
    public boolean isClubSessionNotification(CustomNotification message) {
        return message.getSessionType() == SessionTypeEnum.Team
                && message.getSessionId() != null
                && message.getSessionId().equals(mView.getSessionId());
    }

    /**
     * 上麦申请
     */
    public void agreeLinkApply(String teamId, final String audit, final String uid, final String applyId) {
        // On success the view always shows a tip; only the vip_audio audit value also passes the
        // uid to showSessionError.
        addSubscribe(NearbyBiz.clubLinkApplyDeal(teamId, audit, uid, applyId)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<VoidObject>() {
                    @Override
                    public void onSafeNext(VoidObject data) {
                        super.onSafeNext(data);
                        mView.onTipMsg("已同意对方连麦");
                        if ("vip_audio".equals(audit)) {
                            mView.showSessionError(uid);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }

    /**
     * 连麦取消申请
     */
    public void cancelLinkApply(String teamId, final String audit, final String uid) {
        // The uid is not sent to the server; it is used only for the view callback when audit is
        // vip_audio.
        addSubscribe(NearbyBiz.clubLinkApplyCancel(teamId, audit)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<VoidObject>() {
                    @Override
                    public void onSafeNext(VoidObject data) {
                        super.onSafeNext(data);
                        if ("vip_audio".equals(audit)) {
                            mView.showSessionError(uid);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        // Errors show the server message as a tip, as in agreeLinkApply.
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }
}
