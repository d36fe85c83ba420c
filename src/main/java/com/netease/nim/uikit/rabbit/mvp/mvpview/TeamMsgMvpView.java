package com.netease.nim.uikit.rabbit.mvp.mvpview;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.data.model.msg.SendMsgMessages;

import app.base.window.lifecycle.mvp.TipView;

/**
 * View side of TeamMsgPresenter. Every callback runs only while a view is attached.
 */
public interface TeamMsgMvpView extends TipView {

    void requestRoomInfoSuccess(ChatRequest chatRequest);

    void joinImRoomSuccess();

    /**
     * needJoinResult is handed back unchanged from joinRoom. This also fires when the team search
     * fails, not only on timeout.
     */
    void joinImRoomTimeOut(boolean needJoinResult);

    void sendMsgHint(SendMsgMessages messages);

    void sendMsgRequestFail();

    void sendMsgRequestSuccess(IMMessage message);

    void sendMsgSuccess();

    void sendMsgFaild();

    /**
     * Receives a message already marked success, to be shown without sending it through the IM
     * SDK.
     */
    void showAsLocalMsg(IMMessage message);

    void sendFailWithBlackList(int code, IMMessage msg);

    void showChatHintDialog(SendMsgInfo sendMsg);

    void sendDiceMsgSuccess();

    void sendDiceMsgFail();
}
