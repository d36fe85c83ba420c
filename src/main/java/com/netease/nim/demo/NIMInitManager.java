package com.netease.nim.demo;

import com.netease.nim.demo.avchat.AVChatProfile;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import app.session.LoginHelper;

public class NIMInitManager {

    private static class InstanceHolder {
        static final NIMInitManager receivers = new NIMInitManager();
    }

    public static NIMInitManager getInstance() {
        return InstanceHolder.receivers;
    }

    /**
     * Only KICKOUT logs out, passing that status's value. Other status changes are ignored.
     */
    private final Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            if (code == StatusCode.KICKOUT) {
                LoginHelper.logoutTo(StatusCode.KICKOUT.getValue());
            }
        }
    };

    private NIMInitManager() {
    }

    /**
     * true registers both observers and false removes them, so calls should come in matching
     * pairs.
     */
    public void init(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
        AVChatProfile.getInstance().registerIncomingCall(register);
    }
}
