package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.nimlib.sdk.RequestCallback;

public interface TokenService {

    /**
     * The token arrives asynchronously through the callback, not as a return value.
     */
    void getToken(long uid, RequestCallback<String> callback);
}
