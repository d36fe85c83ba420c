/*
 * Decides whether an incoming message may appear as a floating notice. The decision depends on the
 * chat currently open, the user's float setting, whether the screen is on, overlay permission and
 * whether the app is in the foreground. getInstance creates one shared instance, and other code
 * keeps it up to date through setChatting, setScreenOn and setMsgFloat.
 */
package com.dalretec.modellib.util;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.base.AppHolder;
import app.util.JsonUtil;

import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.UserNotifyInfo;

/**
 * @Describe 全局 单例 管理 消息通知
 */
public class MsgNotificationUtil {

    public interface Type {
        String NONE = "none";
        String P2P = "p2p";
        String AV_TEAM = "av_team";
    }

    /**
     * Field initializers run before this body, so allowMsgFloat starts as true and is then
     * overwritten from the stored settings only when a user is logged in.
     */
    public MsgNotificationUtil() {
        initNotifyInfo();
    }

    public static MsgNotificationUtil instance;

    public static MsgNotificationUtil getInstance() {
        if (null == instance) {
            instance = new MsgNotificationUtil();
        }
        return instance;
    }

    public String currentAccount = null;
    public String type = Type.NONE;
    public boolean allowMsgFloat = true;
    public boolean screenOn = true;

    private void initNotifyInfo() {
        if (UserBiz.getUserInfo() == null) return;
        // Settings are stored per user, under USER_NOTIFY followed by the user id.
        String key = String.format("%s%s", PropertiesUtil.SpKey.USER_NOTIFY, UserBiz.getUserInfo().realmGet$userid());
        String userNotifyInfoStr = PropertiesUtil.getInstance().getString(key, "");
        UserNotifyInfo userNotifyInfo = JsonUtil.fromJson(userNotifyInfoStr, UserNotifyInfo.class);
        if (userNotifyInfo == null) {
            // An absent or unparsable entry falls back to a default UserNotifyInfo, whose msgFloat
            // value is then used.
            userNotifyInfo = new UserNotifyInfo();
        }
        allowMsgFloat = userNotifyInfo.msgFloat;
    }

    public void setScreenOn(boolean on) {
        screenOn = on;
    }

    public void setMsgFloat(boolean allow) {
        allowMsgFloat = allow;
    }

    public boolean allowFloat() {
        // API 23 以下地盘只要打开 就 有权限
        return screenOn && allowMsgFloat && hasFloatPermission();
    }

    public void setChatting(String type, String account) {
        currentAccount = account;
        this.type = type;
    }

    public boolean isAvOrTeam() {
        return Type.AV_TEAM.equals(type);
    }

    /**
     * Type.NONE means no chat is open, so this never matches even if currentAccount still holds an
     * earlier account.
     */
    public boolean isChattingWith(String account) {
        return !TextUtils.isEmpty(account) && !Type.NONE.equals(type) && account.equals(currentAccount);
    }

    /**
     * 满足 在 使用app 且 消息悬浮设置 打开且有权限 返回true,音视频和群聊界面 不通知 均不满足返回false
     */
    public boolean canFloat(String account) {
        return !isAvOrTeam()
                && !isChattingWith(account)
                && allowFloat()
                && BaseApplication.getInstance().isForeground();
    }

    /**
     * From API 23 onward, the overlay permission must also be granted in system settings.
     */
    public boolean hasFloatPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(AppHolder.getContext()));
    }
}
