/*
 * Callback contract for a call screen built on NetEase NIM types: status codes, server
 * disconnects, peer join and leave, peer video on and off, custom notifications, snapshot results,
 * capturer config changes and per-frame video filtering all arrive through it.
 */
package app.rentania.view;

import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;

import app.base.window.lifecycle.mvp.TipView;

public interface CallView extends TipView {
    void showCallStatus(int status);

    void onDisconnectServer(int code);

    void onUserLeave(String account, int event);

    void onNewNotification(BaseCustomMsg baseCustomMsg);

    void onTakeSnapshotResult(String account, boolean success, String file);

    /**
     * The only method in this contract that returns a value; its boolean goes back to whoever
     * hands over each AVChatVideoFrame.
     */
    boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput);

    void peerVideoOff();

    void peerVideoOn();

    void notifyCapturerConfigChange();

    void onCallEstablished();

    void onUserJoined(String account);
}
