package com.netease.nim.uikit.rabbit.mvp.presenter;

import android.os.Handler;
import android.os.Looper;

import com.netease.nim.uikit.rabbit.mvp.mvpview.TeamMsgMvpView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.msg.SendMsgResult;
import com.dalretec.modellib.net.ApiError;
import com.dalretec.modellib.net.ErrorCode;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.base.window.lifecycle.mvp.RxPresenter;

import java.util.HashMap;
import java.util.Map;

public class TeamMsgPresenter extends RxPresenter<TeamMsgMvpView> {

    private static final long JOIN_TIMEOUT = 15 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean joining;

    public TeamMsgPresenter(TeamMsgMvpView view) {
        super(view);
    }

    public void requestRoomInfo(final String roomId, final boolean needJoinResult) {
        addSubscribe(NearbyBiz.requestRoomInfo(roomId).toFlowable().subscribeWith(new BaseRequestObserver<ChatRequest>() {
            @Override
            public void onError(String msg) {
                if (mView != null) mView.onTipMsg(msg);
            }

            @Override
            public void onSafeNext(ChatRequest chatRequest) {
                if (mView == null) {
                    return;
                }
                mView.requestRoomInfoSuccess(chatRequest);
                joinRoom(roomId, needJoinResult);
            }
        }));
    }

    public void joinRoom(String roomId, final boolean needJoinResult) {
        joining = true;
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                if (joining && mView != null) {
                    joining = false;
                    mView.joinImRoomTimeOut(needJoinResult);
                }
            }
        };
        handler.postDelayed(timeout, JOIN_TIMEOUT);
        NIMClient.getService(TeamService.class).searchTeam(roomId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team team) {
                handler.removeCallbacks(timeout);
                if (joining && mView != null) {
                    joining = false;
                    mView.joinImRoomSuccess();
                }
            }

            @Override
            public void onFailed(int code) {
                handler.removeCallbacks(timeout);
                if (joining && mView != null) {
                    joining = false;
                    mView.joinImRoomTimeOut(needJoinResult);
                }
            }

            @Override
            public void onException(Throwable exception) {
                onFailed(-1);
            }
        });
    }

    public void sendMsgRequest(String roomId, final int type, String aitUserIds, final IMMessage message) {
        String content = message != null ? message.getContent() : null;
        addSubscribe(NearbyBiz.sendTeamMsg(roomId, type, aitUserIds, content, String.valueOf(System.currentTimeMillis() / 1000))
                .toFlowable().subscribeWith(new BaseRequestObserver<SendMsgResult>() {
                    @Override
                    public void onError(String msg) {
                        if (mView == null) {
                            return;
                        }
                        mView.onTipMsg(msg);
                        if (type == 3) {
                            mView.sendDiceMsgFail();
                        } else {
                            mView.sendMsgRequestFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null && e instanceof ApiError && ((ApiError) e).getCode() == ErrorCode.ERROR_SEND_TEAM_MSG && message != null) {
                            message.setStatus(MsgStatusEnum.success);
                            mView.showAsLocalMsg(message);
                            return;
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onSafeNext(SendMsgResult result) {
                        if (mView == null) {
                            return;
                        }
                        if (result.sendMsg != null && result.sendMsg.allowed == 0) {
                            mView.showChatHintDialog(result.sendMsg);
                            mView.sendMsgRequestFail();
                            return;
                        }
                        if (type == 3 || message == null) {
                            mView.sendDiceMsgSuccess();
                            return;
                        }
                        Map<String, Object> ext = message.getRemoteExtension();
                        if (ext == null) {
                            ext = new HashMap<>();
                        }
                        ext.put("text_ext", result.text_ext);
                        ext.put("expire_time", result.expire_time);
                        ext.put("ext_field", result.ext_field);
                        message.setRemoteExtension(ext);
                        if (type == 1 || type == 2) {
                            message.setStatus(MsgStatusEnum.success);
                            mView.showAsLocalMsg(message);
                            mView.sendMsgHint(result.messages);
                        } else {
                            mView.sendMsgRequestSuccess(message);
                        }
                    }
                }));
    }

    public void sendMsgByNim(final IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (mView != null) mView.sendMsgSuccess();
            }

            @Override
            public void onFailed(int code) {
                if (mView != null) {
                    mView.sendFailWithBlackList(code, message);
                    mView.sendMsgFaild();
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (mView != null) mView.sendMsgFaild();
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        handler.removeCallbacksAndMessages(null);
    }
}
