package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Looks up robot user info by account.
 */
public interface RobotInfoProvider {

    UserInfo getRobotByAccount(String account);
}
