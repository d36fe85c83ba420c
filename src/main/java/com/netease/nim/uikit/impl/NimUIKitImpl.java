package com.netease.nim.uikit.impl;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.main.OnlineStateContentProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.api.model.robot.RobotInfoProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.impl.provider.DefaultUserInfoProvider;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.io.File;

/**
 * Static holder for UI kit state: application context, logged-in account, options, providers and
 * session customizations.
 */
public final class NimUIKitImpl {

    private static Context context;

    private static String account;

    private static UIKitOptions options;

    private static IUserInfoProvider<UserInfo> userInfoProvider;

    private static RobotInfoProvider robotInfoProvider;

    private static CustomPushContentProvider customPushContentProvider;

    private static OnlineStateContentProvider onlineStateContentProvider;

    private static MsgForwardFilter msgForwardFilter;

    private static SessionEventListener sessionListener;

    private static RecentCustomization recentCustomization;

    private static SessionCustomization commonP2PSessionCustomization;

    private static SessionCustomization commonTeamSessionCustomization;

    /**
     * Created once when the class loads and shared for the life of the process. init does not
     * replace them.
     */
    private static final TeamChangedObservable teamChangedObservable = new TeamChangedObservable();

    private static final ContactChangedObservable contactChangedObservable = new ContactChangedObservable();

    public static void init(Context context, UIKitOptions options) {
        // Keeps only the application context, so no activity is held by the static field.
        NimUIKitImpl.context = context.getApplicationContext();
        // Null options fall back to defaults.
        NimUIKitImpl.options = options != null ? options : new UIKitOptions();
        if (!TextUtils.isEmpty(NimUIKitImpl.options.appCacheDir)) {
            // Creates the configured cache directory up front, including any missing parents.
            new File(NimUIKitImpl.options.appCacheDir).mkdirs();
        }
        // Each init call resets the user info, robot and recent providers to defaults.
        userInfoProvider = new DefaultUserInfoProvider();
        // The default robot provider knows no robots and returns null for every account.
        robotInfoProvider = new RobotInfoProvider() {
            @Override
            public UserInfo getRobotByAccount(String account) {
                return null;
            }
        };
        recentCustomization = new RecentCustomization();
    }

    /**
     * callback must be non-null. The account is stored before the callback runs, so getAccount()
     * is already set inside onSuccess. On failure or exception, the stored account is left
     * unchanged.
     */
    public static AbortableFuture<LoginInfo> login(final LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(loginInfo);
        loginRequest.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                setAccount(param.getAccount());
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
        return loginRequest;
    }

    public static void logout() {
        // Only clears the stored account; no AuthService call is made here.
        account = null;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        NimUIKitImpl.account = account;
    }

    public static UIKitOptions getOptions() {
        // Created on demand, so callers running before init still get default options.
        if (options == null) {
            options = new UIKitOptions();
        }
        return options;
    }

    public static void startP2PSession(Context context, String account) {
        // Uses the shared P2P customization, which is null until setCommonP2PSessionCustomization
        // is called.
        P2PMessageActivity.start(context, account, commonP2PSessionCustomization, null);
    }

    public static void startTeamSession(Context context, String tid) {
        // Uses the shared team customization, which is null until
        // setCommonTeamSessionCustomization is called.
        TeamMessageActivity.start(context, tid, commonTeamSessionCustomization, null);
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        commonP2PSessionCustomization = customization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        commonTeamSessionCustomization = customization;
    }

    public static IUserInfoProvider<UserInfo> getUserInfoProvider() {
        return userInfoProvider;
    }

    public static RobotInfoProvider getRobotInfoProvider() {
        return robotInfoProvider;
    }

    public static RecentCustomization getRecentCustomization() {
        // Created on demand, so callers running before init still get a default instance.
        if (recentCustomization == null) {
            recentCustomization = new RecentCustomization();
        }
        return recentCustomization;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static CustomPushContentProvider getCustomPushContentProvider() {
        // These getters return null until the matching setter has been called; init does not set
        // them.
        return customPushContentProvider;
    }

    public static void setCustomPushContentProvider(CustomPushContentProvider provider) {
        customPushContentProvider = provider;
    }

    public static OnlineStateContentProvider getOnlineStateContentProvider() {
        return onlineStateContentProvider;
    }

    public static void setOnlineStateContentProvider(OnlineStateContentProvider provider) {
        onlineStateContentProvider = provider;
    }

    public static MsgForwardFilter getMsgForwardFilter() {
        return msgForwardFilter;
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder);
    }

    public static void registerCommonTextHolder(String msgType, Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.registerCommonText(msgType, viewHolder);
    }
}
