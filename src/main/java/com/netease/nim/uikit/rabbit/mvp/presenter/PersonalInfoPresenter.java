package com.netease.nim.uikit.rabbit.mvp.presenter;

import com.netease.nim.uikit.rabbit.mvp.mvpview.PersonalInfoMvpView;
import com.dalretec.modellib.biz.NearbyBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserManagerMenuInfo;
import com.dalretec.modellib.net.resp.BaseRequestObserver;
import com.dalretec.modellib.net.resp.VoidObject;

import app.base.window.lifecycle.mvp.RxPresenter;

public class PersonalInfoPresenter extends RxPresenter<PersonalInfoMvpView> {

    public PersonalInfoPresenter(PersonalInfoMvpView view) {
        super(view);
    }

    /**
     * Shared observer for every request here. Errors become tip messages, and onResult runs only
     * while a view is attached, so implementations may use mView without a null check.
     */
    private abstract class Result<T> extends BaseRequestObserver<T> {
        @Override
        public void onError(String msg) {
            if (mView != null) mView.onTipMsg(msg);
        }

        @Override
        public void onSafeNext(T t) {
            // This check is the only thing that keeps the onResult bodies below from needing their
            // own.
            if (mView != null) onResult(t);
        }

        abstract void onResult(T t);
    }

    /**
     * Loads the profile for friendId and hands it to loadUserInfoSuccess.
     */
    public void loadUserInfo(String friendId) {
        addSubscribe(UserBiz.requestUserInfo(friendId).toFlowable().subscribeWith(new Result<UserInfo>() {
            @Override
            void onResult(UserInfo userInfo) {
                mView.loadUserInfoSuccess(userInfo);
            }
        }));
    }

    /**
     * The argument order differs from NearbyBiz.managerMenu, which takes messageId before
     * friendId.
     */
    public void getManagerMenu(String friendId, String messageId, String scene) {
        addSubscribe(NearbyBiz.managerMenu(messageId, friendId, scene).toFlowable().subscribeWith(new Result<UserManagerMenuInfo>() {
            @Override
            void onResult(UserManagerMenuInfo info) {
                mView.getMenuSuccess(info);
            }
        }));
    }

    /**
     * follow and unFollow report only success. A failure shows up as a tip message and the view
     * state is left as it was.
     */
    public void follow(String userId) {
        addSubscribe(UserBiz.addFollow(userId).toFlowable().subscribeWith(new Result<VoidObject>() {
            @Override
            void onResult(VoidObject o) {
                mView.followSuccess();
            }
        }));
    }

    public void unFollow(String userId) {
        addSubscribe(UserBiz.delFollow(userId).toFlowable().subscribeWith(new Result<VoidObject>() {
            @Override
            void onResult(VoidObject o) {
                mView.unFollowSuccess();
            }
        }));
    }

    /**
     * Takes scene and roomId. The matching unForbidMsg takes a forbidId instead.
     */
    public void forbidMsg(String userId, int scene, String roomId) {
        addSubscribe(NearbyBiz.forbidMsg(userId, scene, roomId).toFlowable().subscribeWith(new Result<VoidObject>() {
            @Override
            void onResult(VoidObject o) {
                mView.forbidMsgSuccess();
            }
        }));
    }

    public void unForbidMsg(String userId, String forbidId) {
        addSubscribe(NearbyBiz.unForbidMsg(userId, forbidId).toFlowable().subscribeWith(new Result<VoidObject>() {
            @Override
            void onResult(VoidObject o) {
                mView.unForbidMsgSuccess();
            }
        }));
    }

    /**
     * Takes scene and roomId. The matching unForbidAccount needs only the userId.
     */
    public void forbidAccount(String userId, int scene, String roomId) {
        addSubscribe(NearbyBiz.forbidAccount(userId, scene, roomId).toFlowable().subscribeWith(new Result<VoidObject>() {
            @Override
            void onResult(VoidObject o) {
                mView.forbidAccountSuccess();
            }
        }));
    }

    public void unForbidAccount(String userId) {
        addSubscribe(NearbyBiz.unForbidAccount(userId).toFlowable().subscribeWith(new Result<VoidObject>() {
            @Override
            void onResult(VoidObject o) {
                mView.unForbidAccountSuccess();
            }
        }));
    }
}
