package com.netease.nim.nertc.mvp;

import com.netease.nim.rabbit.AvCallConfig;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.dalretec.modellib.data.model.CallFacePop;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.UserInfo;

import app.base.window.lifecycle.mvp.TipView;

/**
 * Callbacks a call presenter uses to report results back to the call screen; the screen also
 * supplies the call config and the call engine.
 */
public interface AvNertcView extends TipView {

    AvCallConfig getCallConfig();

    NERTCVideoCall getVideoCall();

    void getOtherUserSuccess(UserInfo info);

    void getOtherUserFailed(String tips);

    void getSessionSuccess(JoinInfo joinInfo);

    void getSessionFailed(String tips);

    void sessionVerifySuccess(JoinInfo joinInfo);

    void facePopCall(CallFacePop pop);

    void getDiceSuccess(String msg);

    void focusSuccess();

    void callOutSuccess(String channelId);

    void callOutFaceSuccess();

    void finishOnCallFailed();

    void onTipMsg(int code);

    void showTipForNoFace();

    void sendTipToMan();

    void sendSessionAction(boolean toPay);
}
