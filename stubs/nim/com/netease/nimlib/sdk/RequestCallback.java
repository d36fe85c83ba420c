// Stand-in for the NetEase NIM SDK's RequestCallback (not served on Maven Central): result of an asynchronous call.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
