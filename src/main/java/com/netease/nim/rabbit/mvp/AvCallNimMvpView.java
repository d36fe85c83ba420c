/*
 * Callbacks for a video call built on AVChatData: the results of starting and accepting a call,
 * timeouts, establishment, user joins and the peer's video being switched off or on. The view also
 * shows tips and receives custom notifications. getCallConfig lets the driver read the
 * AvCallConfig from the view.
 */
package com.netease.nim.rabbit.mvp;

import com.netease.nim.rabbit.AvCallConfig;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import app.base.window.lifecycle.mvp.TipView;

/**
 * @Package: com.netease.nim.rabbit.mvp
 */
public interface AvCallNimMvpView extends TipView {

    void startCallSuccess(AVChatData avChatData);

    void startCallFailed(String error);

    void acceptSuccess() ;

    /** 主动退出方法(其他情况一般直接销毁view)
     *
     * @param exitCode 关闭原因Code 不同的exitCode 会按照不同的ui 展示
     */
    void closeSessions(int exitCode);

    /**
     * Records whether the other side ended the call.
     */
    void setOtherHangUp(boolean otherHangUp);

    void callOutFaceSuccess();


    void callTimeout();

    void onCallEstablished();

    void onUserJoin(String account);

    void peerVideoOff();

    void peerVideoOn();

    void acceptInviteFailed(String error);

    /**
     * The configuration is read from the view, so the implementer must hold one before calls
     * begin.
     */
    AvCallConfig getCallConfig();

    void sendTipToMan();

    void agreeCall();

    void showTipForNoFace();

    void onNewNotification(BaseCustomMsg baseCustomMsg);

}
