package com.netease.nim.uikit.impl.provider;

import com.netease.nim.uikit.api.model.user.IUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.Collections;
import java.util.List;

/**
 * Resolves user info through the IM SDK's UserService. It reads the local copy first and asks the
 * server only when that copy is missing.
 */
public class DefaultUserInfoProvider implements IUserInfoProvider<UserInfo> {

    @Override
    public UserInfo getUserInfo(String account) {
        // May return null. getUserInfoAsync falls back to a server fetch in that case.
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    @Override
    public void getUserInfoAsync(String account, final RequestCallback<UserInfo> callback) {
        // When the user is found here, the callback is answered before this method returns.
        // Otherwise it is answered later, from the fetch.
        UserInfo user = getUserInfo(account);
        if (user != null) {
            if (callback != null) {
                callback.onSuccess(user);
            }
            return;
        }
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                        // A null callback does not stop the fetch. Its result is simply discarded.
                        if (callback == null) {
                            return;
                        }
                        // Only the first entry is reported, since exactly one account was
                        // requested. A success code with an empty list falls through to onFailed
                        // with that success code.
                        if (code == ResponseCode.RES_SUCCESS && result != null && !result.isEmpty()) {
                            callback.onSuccess(result.get(0));
                        } else if (exception != null) {
                            callback.onException(exception);
                        } else {
                            callback.onFailed(code);
                        }
                    }
                });
    }
}
