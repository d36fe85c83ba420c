package com.ixdazo.niu.mvp.presenter;

import android.text.TextUtils;

import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.nim.uikit.rabbit.custommsg.CustomMsgParser;
import com.netease.nim.uikit.rabbit.custommsg.msg.BaseCustomMsg;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import app.base.window.lifecycle.mvp.RxPresenter;
import app.rentania.view.FastChatView;

/**
 * IM and RTC side of the fast match: while matching is active the custom notifications (invites,
 * hang-ups, match results) go to the view; it joins the RTC room with a call token and leaves it.
 */
public abstract class RentaNiaNimPresenter<V extends FastChatView> extends RxPresenter<V> {

    /**
     * Cleared by leaveRoom and resetMatch; within this class only setReady sets it to true.
     */
    public boolean ready;
    public boolean matchingActive;

    public final Observer<CustomNotification> notificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            // Notifications that arrive after the view is detached, or that have no content, are
            // dropped before parsing.
            if (mView == null || notification == null || TextUtils.isEmpty(notification.getContent())) {
                return;
            }
            BaseCustomMsg msg = CustomMsgParser.parseMsg(notification.getContent());
            // Content the parser cannot turn into a known message is ignored.
            if (msg != null) {
                mView.onNewNotification(msg);
            }
        }
    };

    public RentaNiaNimPresenter(V view) {
        super(view);
    }

    public abstract void loadCallToken(String channelId);

    public abstract void loadFastIndex();

    public void loadFastInfo() {
        loadFastIndex();
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Returning early on an unchanged state keeps the observer from being registered twice, or
     * unregistered when it never was.
     */
    public void setMatchingActive(boolean active) {
        if (active == matchingActive) {
            return;
        }
        matchingActive = active;
        // The flag registers the observer with the NIM SDK when true and unregisters it when
        // false.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, active);
    }

    public void joinRoom(String channelId) {
        loadCallToken(channelId);
    }

    /**
     * ready is cleared even without a room name; the RTC channel is left only when a room name is
     * given.
     */
    public void leaveRoom(String roomName) {
        ready = false;
        if (TextUtils.isEmpty(roomName)) {
            return;
        }
        // Errors from the SDK while leaving are printed and swallowed, so the caller's teardown
        // carries on.
        try {
            NERtcEx.getInstance().leaveChannel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike leaveRoom, this also releases the RTC engine, so a later join needs the engine set up
     * again.
     */
    public void resetMatch() {
        ready = false;
        try {
            NERtcEx.getInstance().leaveChannel();
            NERtcEx.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void detachView() {
        // Unregisters the notification observer before detaching, so no further invites reach the
        // view being torn down.
        setMatchingActive(false);
        super.detachView();
    }
}
