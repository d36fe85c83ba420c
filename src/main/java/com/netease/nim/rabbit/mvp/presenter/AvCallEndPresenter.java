/*
 * Sends two server requests tied to the end of a call and passes their results back to the
 * attached view. Each request from UserBiz or VideoBiz is converted with toFlowable, subscribed
 * with a BaseRequestObserver, and registered through the RxPresenter base with addSubscribe. Every
 * handler checks mView for null, because a response can arrive after the view is gone.
 */
package com.netease.nim.rabbit.mvp.presenter;

import com.netease.nim.rabbit.mvp.AvCallEndMvpView;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.biz.VideoBiz;
import com.dalretec.modellib.data.model.AvCallEndResult;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.base.window.lifecycle.mvp.RxPresenter;

public class AvCallEndPresenter extends RxPresenter<AvCallEndMvpView> {
    public AvCallEndPresenter(AvCallEndMvpView mvpView) {
        super(mvpView);
    }

    /**
     * 关注
     */
    public void focus(String friendUid) {
        // Follows friendUid. Both callbacks only defer to BaseRequestObserver, so neither success
        // nor failure reaches a view method.
        addSubscribe(UserBiz.addFollow(friendUid)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<VoidObject>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }

                    @Override
                    public void onSafeNext(VoidObject data) {
                        super.onSafeNext(data);
                    }
                }));

    }

    public void getEndData(String sessionId, String otherId, String uid, String identity, String chatTime){
        // Passes the five values unchanged to VideoBiz.sessionEnd. The returned AvCallEndResult
        // goes to getEndDataSuccess, and an error message goes to onTipMsg.
        addSubscribe(VideoBiz.sessionEnd(sessionId, otherId, uid, identity, chatTime)
                .toFlowable()
                .subscribeWith(new BaseRequestObserver<AvCallEndResult>() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);

                        if(mView != null) mView.onTipMsg(message);
                    }

                    @Override
                    public void onSafeNext(AvCallEndResult data) {
                        super.onSafeNext(data);

                        if(mView != null) mView.getEndDataSuccess(data);
                    }
                }));
    }
}
