package com.netease.nim.demo.session;

import android.app.Activity;
import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Customizations are created lazily and reused, so the instance registered in init is the same one
 * passed when opening sessions.
 */
public class SessionHelper {

    private static SessionCustomization p2pCustomization;

    private static SessionCustomization teamCustomization;

    private static SessionCustomization avChatCustomization;

    /**
     * Only the P2P and team defaults are registered. The AV-chat customization is handed out only
     * through its getter.
     */
    public static void init() {
        NimUIKitImpl.setCommonP2PSessionCustomization(getP2pCustomization());
        NimUIKitImpl.setCommonTeamSessionCustomization(getTeamCustomization());
    }

    public static void startP2PSession(Context context, String account) {
        // No anchor message.
        startP2PSession(context, account, null);
    }

    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        P2PMessageActivity.start(context, account, getP2pCustomization(), anchor);
    }

    public static void startTeamSession(Context context, String tid) {
        // Passes no customization itself; NimUIKit picks it.
        NimUIKit.startTeamSession(context, tid);
    }

    public static void startTeamSession(Activity activity, String tid, String teamName, IMMessage anchor) {
        TeamMessageActivity.start(activity, tid, teamName, getTeamCustomization(), anchor);
    }

    public static SessionCustomization getP2pCustomization() {
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization();
        }
        return p2pCustomization;
    }

    public static SessionCustomization getTeamCustomization() {
        if (teamCustomization == null) {
            teamCustomization = new SessionCustomization();
        }
        return teamCustomization;
    }

    public static SessionCustomization getAvChatCustomization() {
        if (avChatCustomization == null) {
            avChatCustomization = new SessionCustomization();
        }
        return avChatCustomization;
    }
}
