// Stand-in for the NetEase NIM SDK's AuthService (not served on Maven Central): login and logout of the in-process IM connection.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
