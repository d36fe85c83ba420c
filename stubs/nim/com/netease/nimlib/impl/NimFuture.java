// Stand-in for the NetEase NIM SDK's internals (not served on Maven Central): a call's result, handed to its callback on the main thread.
package com.netease.nimlib.impl;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;

public class NimFuture<T> implements AbortableFuture<T> {
    private RequestCallback<T> callback;
    private boolean done;
    private volatile boolean aborted;
    private int code;
    private T result;
    private Throwable error;

    public static <T> NimFuture<T> succeeded(T value) {
        NimFuture<T> f = new NimFuture<>();
        f.succeed(value);
        return f;
    }

    public static <T> NimFuture<T> failed(int code) {
        NimFuture<T> f = new NimFuture<>();
        f.fail(code);
        return f;
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        if (done) {
            deliver();
        }
    }

    /**
     * This abort only stops the callback and always reports true; the call still completes,
     * whereas the SDK's abort stops a running transfer.
     */
    @Override
    public boolean abort() {
        aborted = true;
        return true;
    }

    public boolean isAborted() {
        return aborted;
    }

    public void succeed(T value) {
        complete(ResponseCode.RES_SUCCESS, value, null);
    }

    public void fail(int code) {
        complete(code, null, null);
    }

    public void fail(Throwable e) {
        complete(ResponseCode.RES_EXCEPTION, null, e);
    }

    private synchronized void complete(int code, T value, Throwable e) {
        if (done) {
            return;
        }
        done = true;
        this.code = code;
        this.result = value;
        this.error = e;
        if (callback != null) {
            deliver();
        }
    }

    private void deliver() {
        final RequestCallback<T> cb = callback;
        final int c = code;
        final T r = result;
        final Throwable e = error;
        Dispatch.post(new Runnable() {
            @Override
            public void run() {
                if (aborted) {
                    return;
                }
                if (e != null) {
                    cb.onException(e);
                } else if (c == ResponseCode.RES_SUCCESS) {
                    cb.onSuccess(r);
                } else {
                    cb.onFailed(c);
                }
            }
        });
    }
}
