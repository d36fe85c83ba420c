package com.netease.nim.uikit.api.model.user;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Looks up user info right away, or through a callback.
 */
public interface IUserInfoProvider<T extends UserInfo> {

    T getUserInfo(String account);

    void getUserInfoAsync(String account, RequestCallback<T> callback);
}
