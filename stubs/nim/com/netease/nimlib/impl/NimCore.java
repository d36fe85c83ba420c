// Stand-in for the NetEase NIM SDK's internals (not served on Maven Central): options, login state and the one implementation of each service.
package com.netease.nimlib.impl;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.SignallingService;
import com.netease.nimlib.sdk.avsignalling.SignallingServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.HashMap;
import java.util.Map;

public final class NimCore {
    private static Context context;
    private static SDKOptions options;
    private static LoginInfo configuredLogin;
    private static boolean sdkInitialized;
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static volatile String account;
    private static volatile boolean notificationOn = true;
    private static final Map<Class<?>, Object> services = new HashMap<>();

    static {
        AuthServiceImpl auth = new AuthServiceImpl();
        MsgServiceImpl msg = new MsgServiceImpl();
        SystemMessageServiceImpl sys = new SystemMessageServiceImpl();
        TeamServiceImpl team = new TeamServiceImpl();
        services.put(AuthService.class, auth);
        services.put(AuthServiceObserver.class, auth);
        services.put(MsgService.class, msg);
        services.put(MsgServiceObserve.class, msg);
        services.put(SystemMessageService.class, sys);
        services.put(SystemMessageObserver.class, sys);
        services.put(TeamService.class, team);
        services.put(TeamServiceObserver.class, team);
        services.put(UserService.class, new UserServiceImpl());
        SignallingServiceImpl signalling = new SignallingServiceImpl();
        services.put(SignallingService.class, signalling);
        services.put(SignallingServiceObserver.class, signalling);
    }

    private NimCore() {
    }

    public static synchronized void config(Context ctx, LoginInfo info, SDKOptions opts) {
        context = ctx == null ? null : (ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx);
        options = opts == null ? new SDKOptions() : opts;
        configuredLogin = info;
    }

    public static synchronized void initSDK() {
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        if (configuredLogin != null && configuredLogin.valid()) {
            auth().autoLogin(configuredLogin);
        }
    }

    public static boolean isInitialized() {
        return sdkInitialized;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            throw new IllegalArgumentException("no service " + clazz.getName());
        }
        return (T) service;
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static StatusCode getStatus() {
        return status;
    }

    public static boolean isLogined() {
        return status == StatusCode.LOGINED;
    }

    public static String getAccount() {
        return account;
    }

    static void setState(StatusCode code, String acc) {
        status = code;
        account = acc;
    }

    public static boolean isNotificationOn() {
        return notificationOn;
    }

    public static void setNotificationOn(boolean on) {
        notificationOn = on;
    }

    static AuthServiceImpl auth() {
        return (AuthServiceImpl) services.get(AuthService.class);
    }

    static MsgServiceImpl msg() {
        return (MsgServiceImpl) services.get(MsgService.class);
    }

    static SystemMessageServiceImpl sys() {
        return (SystemMessageServiceImpl) services.get(SystemMessageService.class);
    }

    static TeamServiceImpl team() {
        return (TeamServiceImpl) services.get(TeamService.class);
    }

    static UserServiceImpl user() {
        return (UserServiceImpl) services.get(UserService.class);
    }

    static SignallingServiceImpl signalling() {
        return (SignallingServiceImpl) services.get(SignallingService.class);
    }
}
