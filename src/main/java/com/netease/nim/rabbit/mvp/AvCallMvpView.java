/*
 * Extends the call view callbacks of AvCallNimMvpView with results for loading the other user and
 * for getting and verifying the call session, both of which carry JoinInfo. It also receives a
 * CallFacePop prompt, follow success, and dice info as a string.
 */
package com.netease.nim.rabbit.mvp;

import android.content.Context;

import com.dalretec.modellib.data.model.CallFacePop;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;

/**
 * @Package: com.netease.nim.rabbit.mvp
 */
public interface AvCallMvpView extends AvCallNimMvpView {

    void getOtherUserSuccess(UserInfo userInfo);

    void getOtherUserFailed(String error);

    void getSessionSuccess(JoinInfo joinInfo);
    /**
     *  校验信息
     * */
    void sessionVerifySuccess(JoinInfo joinInfo);

    /**
     * Gives whoever drives this view an Android Context.
     */
    Context getContext();

    void getSessionFailed(String error);

    void facePopCall(CallFacePop callFacePop);
    // 关注
    void focusSuccess();

    void getDiceSuccess(String diceInfo);
}
