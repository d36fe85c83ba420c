// Stand-in for the NetEase NIM SDK's AbortableFuture (not served on Maven Central): a pending call that can be aborted.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
