package com.netease.nim.rabbit.mvp.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.rabbit.mvp.AvCallMvpView;
import com.netease.nim.rabbit.view.AvController;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.biz.VideoBiz;
import com.dalretec.modellib.data.db.DbCacheManager;
import com.dalretec.modellib.data.model.CallFacePop;
import com.dalretec.modellib.data.model.InitConfig;
import com.dalretec.modellib.data.model.InitConfig_Config;
import com.dalretec.modellib.data.model.InitConfig_Config_Pron;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.BaseRespObserver;
import com.dalretec.modellib.net.resp.VoidObject;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class AvCallPresenter extends AvCallNimPresenter<AvCallMvpView> {

    public int takeShotDur = 30;
    public String streamUrl;

    public AvCallPresenter(AvCallMvpView aMvpView) {
        super(aMvpView);
    }

    @Override
    public void onTakeSnapshotResult(String account, boolean success, String file) {
        super.onTakeSnapshotResult(account, success, file);
        if (mView == null) {
            return;
        }
        // The snapshot file is uploaded to streamUrl whether or not success is true.
        stream(streamUrl, file, String.valueOf(mView.getCallConfig().chatId));
    }

    /**
     * Hangs up only after the call record has been sent, so the activity finishes once the server
     * has either accepted or rejected it.
     */
    public void onHangUpDo(int avChatExitCode, String userId, String cdrHangupType, long chatId) {
        if (null != mView && mView.getCallConfig() != null) {
            AvCallConfig config = mView.getCallConfig();
            cdrSessionDo(config.calledId, config.callId, String.valueOf(config.chatId),
                    cdrHangupType, config.getCdrType(), userId, String.valueOf(config.callTime),
                    avChatExitCode, userId, cdrHangupType, chatId);
        } else {
            // This branch is reached when mView or its call config is null; if mView itself is
            // null, the getContext call below fails.
            super.onHangUp(avChatExitCode, userId, cdrHangupType, chatId);
            Activity activity = (Activity) mView.getContext();
            activity.finish();
        }
    }

    @Override
    public void onHangUp(int avChatExitCode, String userId, String cdrHangupType, long chatId) {
        super.onHangUp(avChatExitCode, userId, cdrHangupType, chatId);
        if (null != mView && mView.getCallConfig() != null) {
            AvCallConfig config = mView.getCallConfig();
            cdrSession(config.calledId, config.callId, String.valueOf(config.chatId), cdrHangupType,
                    config.getCdrType(), userId, String.valueOf(config.callTime));
        }
    }

    /**
     * The result is ignored, and the request is not added through addSubscribe, so it keeps
     * running after the presenter is detached.
     */
    public void faceTipMan(String account, String mobile, String content) {
        UserBiz.faceCallTipMan(account, mobile, content)
                .subscribe(new SingleObserver<VoidObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(VoidObject voidObject) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void callFaceOut(String account, String calledId, String uid, String ticket) {
        UserBiz.faceCallOut(account, calledId, uid, ticket)
                .subscribe(new SingleObserver<VoidObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(VoidObject voidObject) {
                        // mView is not null-checked here, unlike in getFacePop, so a response that
                        // arrives after detach would call into a missing view.
                        mView.callOutFaceSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    public void getCallDice() {
        addSubscribe(UserBiz.getCallDice().subscribeWith(new BaseRequestObserver<String>() {
            @Override
            public void onSafeNext(String s) {
                super.onSafeNext(s);
                mView.getDiceSuccess(s);
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);

            }
        }));
    }


    public void getFacePop() {
        UserBiz.popCallWoman()
                .subscribe(new SingleObserver<CallFacePop>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(CallFacePop callFacePop) {
                        // The request is not tracked by addSubscribe, so the callback can arrive
                        // after the view is gone; this check guards against that.
                        if (null != mView)
                            mView.facePopCall(callFacePop);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                });
    }

    public void getOtherUserInfo(String account) {
        addSubscribe(UserBiz.requestUserInfo(account).toFlowable().subscribeWith(new BaseRequestObserver<UserInfo>() {
            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                mView.getOtherUserFailed(errMsg);
            }

            @Override
            public void onSafeNext(UserInfo userInfo) {
                super.onSafeNext(userInfo);
                mView.getOtherUserSuccess(userInfo);
            }
        }));
    }

    public void session(String account, String subAccount, String cType, String type) {
        addSubscribe(VideoBiz.session(account, subAccount, cType, type).toFlowable()
                .subscribeWith(new BaseRequestObserver<JoinInfo>() {

                    @Override
                    public void onError(String errMsg) {
                        mView.getSessionFailed(errMsg);
                    }

                    @Override
                    public void onSafeNext(JoinInfo info) {
                        mView.getSessionSuccess(info);
                    }
                }));
    }

    public void sessionVerify(String account, String subAccount, String cType, String type) {
        addSubscribe(VideoBiz.sessionVerify(account, subAccount, cType, type).toFlowable()
                .subscribeWith(new BaseRequestObserver<JoinInfo>() {
                    @Override
                    public void onError(String errMsg) {
                        mView.onTipMsg(errMsg);
                    }

                    @Override
                    public void onSafeNext(JoinInfo info) {
                        mView.sessionVerifySuccess(info);
                    }

                    // Raw throwables are also sent to the crash reporter, in addition to the base
                    // handling.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        CrashReport.postCatchedException(e);
                    }
                }));
    }

    public void focus(String account) {
        addSubscribe(UserBiz.addFollow(account).toFlowable().subscribeWith(new BaseRequestObserver<VoidObject>() {
            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
            }

            @Override
            public void onSafeNext(VoidObject voidObject) {
                super.onSafeNext(voidObject);
                mView.focusSuccess();
            }
        }));
    }

    public void cdrSession(String account, String subAccount, String chatId,
                           String duration, String cType, String type, String calltime) {
        VideoBiz.cdr(account, subAccount, chatId, duration, cType, type, calltime)
                .subscribe(new BaseRespObserver<VoidObject>() {
                    @Override
                    public void onError(String errMsg) {
                    }
                });
    }

    /**
     * The call record is posted, and then on success or on error the base hang-up runs and the
     * activity finishes, so the screen closes even when the upload fails.
     */
    public void cdrSessionDo(String account, String subAccount, String chatId,
                             final String duration, String cType, String type,
                             String calltime, final int exitCode, final String userId,
                             final String cdrHangupType, final long cid) {
        VideoBiz.cdr(account, subAccount, chatId, duration, cType, type, calltime)
                .subscribe(new BaseRespObserver<VoidObject>() {
                    @Override
                    public void onSuccess(VoidObject bean) {
                        AvCallPresenter.super.onHangUp(exitCode, userId, cdrHangupType, cid);
                        Activity activity = (Activity) mView.getContext();
                        activity.finish();
                    }

                    @Override
                    public void onError(String errMsg) {
                        AvCallPresenter.super.onHangUp(exitCode, userId, cdrHangupType, cid);
                        Activity activity = (Activity) mView.getContext();
                        activity.finish();
                    }
                });
    }

    public void stream(String callId, String url, String chatId) {
        addSubscribe(VideoBiz.stream(callId, url, chatId).toFlowable().subscribeWith(new BaseRequestObserver<VoidObject>() {
            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
            }

            @Override
            public void onSafeNext(VoidObject voidObject) {
                super.onSafeNext(voidObject);
            }
        }));
    }

    public void takeSnapShot() {
        int duration = mView.getCallConfig().callTime;

        // The stream address and interval are read from the cached init config only while
        // streamUrl is still empty, so later config changes are not picked up once an address has
        // been set.
        if (TextUtils.isEmpty(streamUrl)) {
            InitConfig initConfig = DbCacheManager.getInstance().getInitConfig();
            if (initConfig != null && initConfig.config != null) {
                if (initConfig.config.pron != null) {
                    streamUrl = initConfig.config.pron.addr;

                    int shotInterval = initConfig.config.pron.shotinterval;
                    // A zero or negative configured interval is ignored and the previous value is
                    // kept, which also keeps the modulo below from dividing by zero.
                    if (shotInterval > 0)
                        takeShotDur = shotInterval;
                }
            }
        }

        // Without a stream address there is nowhere to send the snapshot, so no shot is taken.
        if (TextUtils.isEmpty(streamUrl))
            return;
        // Snapshots fire only on call seconds that are exact multiples of takeShotDur, so this
        // must run once per elapsed second; with the default 30, seconds 0, 30 and 60 trigger a
        // shot.
        if (duration % takeShotDur == 0) {
            AvController.getInstance().takeSnapshot(DemoCache.getAccount());
        }
    }
}
