/*
 * Sends the device token to the server through UserBiz and passes the resulting subscription to
 * the RxPresenter's addSubscribe.
 */
package com.dalretec.modellib.presenter;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.resp.BaseRequestObserver;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.base.window.lifecycle.mvp.TipView;

public class VoidReqPresenter extends RxPresenter<TipView> {


    public void updateDeviceToken(String deviceToken) {
        addSubscribe(UserBiz.updateDeviceToken(deviceToken).toFlowable().subscribeWith(new BaseRequestObserver<UserUpdateResp>() {
            // Both overrides only defer to BaseRequestObserver, so errors and responses get its
            // default handling and nothing is shown on the TipView here.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSafeNext(UserUpdateResp userUpdateResp) {
                super.onSafeNext(userUpdateResp);
            }
        }));
    }

}
