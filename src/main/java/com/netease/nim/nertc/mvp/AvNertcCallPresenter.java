package com.netease.nim.nertc.mvp;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcTakeSnapshotCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.JoinChannelCallBack;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.biz.VideoBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.CallFacePop;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.base.window.lifecycle.mvp.RxPresenter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for an NERtc call: the other user's info, signalling, backend session calls, face
 * checks and periodic snapshot uploads.
 */
public class AvNertcCallPresenter extends RxPresenter<AvNertcView> {

    /**
     * Failed face checks so far. Set to -1 after a successful check, which stops counting for the
     * rest of this presenter.
     */
    public int outTimes = 0;
    /**
     * Seconds between snapshot uploads. It is replaced only by a positive configured interval, so
     * it never becomes 0 here.
     */
    public int takeShotDur = 30;
    /**
     * Snapshot upload address, read once from the cached config and then reused.
     */
    public String streamUrl;

    public AvNertcCallPresenter(AvNertcView view) {
        super(view);
    }

    public void getOtherUserInfo(String account) {
        addSubscribe(UserBiz.requestUserInfo(account).toFlowable().subscribeWith(new BaseRequestObserver<UserInfo>() {
            @Override
            public void onError(String errMsg) {
                // The view may be gone when a response arrives, hence the mView checks throughout.
                if (mView != null) mView.getOtherUserFailed(errMsg);
            }

            @Override
            public void onSafeNext(UserInfo userInfo) {
                if (mView != null) mView.getOtherUserSuccess(userInfo);
            }
        }));
    }

    public void callOut(String account, String selfUserId, int callType) {
        // Reads mView without a null check, so call this only while the view is attached.
        NERTCVideoCall videoCall = mView.getVideoCall();
        // Unknown callType codes fall back to a video call.
        ChannelType type = ChannelType.retrieveType(callType);
        videoCall.call(account, selfUserId, type != null ? type : ChannelType.VIDEO, new JoinChannelCallBack() {
            @Override
            public void onJoinChannel(ChannelFullInfo channel, Long cid) {
                if (mView != null) mView.callOutSuccess(channel.getChannelId());
            }

            @Override
            public void onJoinFail(String msg, int code) {
                if (mView != null) mView.finishOnCallFailed();
            }
        });
    }

    public void session(String account, String subAccount, String channelId, String type) {
        addSubscribe(VideoBiz.session(account, subAccount, channelId, type).toFlowable()
                .subscribeWith(new BaseRequestObserver<JoinInfo>() {
                    @Override
                    public void onError(String errMsg) {
                        if (mView != null) mView.getSessionFailed(errMsg);
                    }

                    @Override
                    public void onSafeNext(JoinInfo info) {
                        if (mView != null) mView.getSessionSuccess(info);
                    }
                }));
    }

    public void sessionVerify(String account, String subAccount, String channelId, String type, String cid) {
        addSubscribe(VideoBiz.sessionVerify(account, subAccount, channelId, type, cid).toFlowable()
                .subscribeWith(new BaseRequestObserver<JoinInfo>() {
                    @Override
                    public void onError(String errMsg) {
                        if (mView != null) mView.onTipMsg(errMsg);
                    }

                    @Override
                    public void onSafeNext(JoinInfo info) {
                        if (mView != null) mView.sessionVerifySuccess(info);
                    }
                }));
    }

    public void getFacePop() {
        UserBiz.popCallWoman().subscribe(new SingleObserver<CallFacePop>() {
            @Override
            public void onSubscribe(Disposable d) {
                // subscribe(SingleObserver) returns nothing, so the Disposable is registered here.
                // Errors are dropped and the pop-up simply doesn't show.
                addSubscribe(d);
            }

            @Override
            public void onSuccess(CallFacePop callFacePop) {
                if (mView != null && callFacePop != null) mView.facePopCall(callFacePop);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    public void focus(String account) {
        addSubscribe(UserBiz.addFollow(account).toFlowable().subscribeWith(new BaseRequestObserver<VoidObject>() {
            @Override
            public void onError(String errMsg) {
                if (mView != null) mView.onTipMsg(errMsg);
            }

            @Override
            public void onSafeNext(VoidObject voidObject) {
                if (mView != null) mView.focusSuccess();
            }
        }));
    }

    public void getCallDice() {
        addSubscribe(UserBiz.getCallDice().subscribeWith(new BaseRequestObserver<String>() {
            @Override
            public void onSafeNext(String s) {
                if (mView != null) mView.getDiceSuccess(s);
            }

            @Override
            public void onError(String errMsg) {
                if (mView != null) mView.onTipMsg(errMsg);
            }
        }));
    }

    public void faceTipMan(String account, String channelId, String callTime) {
        // Fire-and-forget: not added through addSubscribe, and errors are ignored.
        UserBiz.faceCallTipMan(account, channelId, callTime).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onError(String errMsg) {
            }
        });
    }

    public void callFaceOut(String account, String calledId, String channelId, String callTime) {
        UserBiz.faceCallOut(account, calledId, channelId, callTime).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onSuccess(VoidObject voidObject) {
                if (mView != null) mView.callOutFaceSuccess();
            }

            @Override
            public void onError(String errMsg) {
            }
        });
    }

    public void faceCallVerify(String imgBase64) {
        UserBiz.faceCallVerify(imgBase64).subscribe(new BaseRespObserver<VoidObject>() {
            @Override
            public void onSuccess(VoidObject o) {
                // Marks verification as passed; callVerifyFalse ignores every later failure.
                outTimes = -1;
            }

            @Override
            public void onError(String errMsg) {
                callVerifyFalse();
            }
        });
    }

    public void callVerifyFalse() {
        // Uses ==, so the tip fires once on the 3rd failure and the notice once on the 6th.
        // Further failures change nothing visible.
        if (outTimes >= 0) {
            outTimes++;
            if (outTimes == 3 && mView != null) {
                mView.showTipForNoFace();
            }
            if (outTimes == 6 && mView != null) {
                mView.sendTipToMan();
            }
        }
    }

    public void cdrSession(String calledId, String callId, String chatId, String status, String type,
                           String hangUpUser, String callTime) {
        // Record only: errors are ignored and nothing reaches the view.
        VideoBiz.cdr(calledId, callId, chatId, status, type, hangUpUser, callTime)
                .subscribe(new BaseRespObserver<VoidObject>() {
                    @Override
                    public void onError(String errMsg) {
                    }
                });
    }

    public void cdrSession(String calledId, String callId, String chatId, String status, String type,
                           String hangUpUser, String callTime, final boolean toPay) {
        // Both outcomes call sendSessionAction, so the follow-up never depends on whether the
        // record was stored.
        VideoBiz.cdr(calledId, callId, chatId, status, type, hangUpUser, callTime)
                .subscribe(new BaseRespObserver<VoidObject>() {
                    @Override
                    public void onSuccess(VoidObject bean) {
                        if (mView != null) mView.sendSessionAction(toPay);
                    }

                    @Override
                    public void onError(String errMsg) {
                        if (mView != null) mView.sendSessionAction(toPay);
                    }
                });
    }

    public void takeSnapShot() {
        if (mView == null) {
            return;
        }
        final AvCallConfig config = mView.getCallConfig();
        // Config is read only while no url is cached. A missing or empty addr disables snapshots.
        if (TextUtils.isEmpty(streamUrl)) {
            InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
            if (initConfig != null && initConfig.config != null && initConfig.config.pron != null) {
                streamUrl = initConfig.config.pron.addr;
                if (initConfig.config.pron.shotinterval > 0) {
                    takeShotDur = initConfig.config.pron.shotinterval;
                }
            }
        }
        // Uploads only on multiples of the interval, e.g. with 30: callTime 0, 30, 60 pass and 45
        // does not.
        if (TextUtils.isEmpty(streamUrl) || config.callTime % takeShotDur != 0) {
            return;
        }
        // Captured locally for the asynchronous callback.
        final String url = streamUrl;
        NERtcEx.getInstance().takeLocalSnapshot(NERtcVideoStreamType.kNERtcVideoStreamTypeMain, new NERtcTakeSnapshotCallback() {
            @Override
            public void onTakeSnapshotResult(int result, Bitmap bitmap) {
                // No bitmap, nothing to upload.
                if (bitmap == null) {
                    return;
                }
                // Uses the live call's cid while the view is attached; otherwise the chatId from
                // the config read earlier.
                addSubscribe(VideoBiz.stream(url, bitmap, String.valueOf(mView != null ? mView.getVideoCall().getCid() : config.chatId), 0)
                        .toFlowable().subscribeWith(new BaseRequestObserver<VoidObject>() {
                            @Override
                            public void onError(String errMsg) {
                            }
                        }));
            }
        });
    }
}
