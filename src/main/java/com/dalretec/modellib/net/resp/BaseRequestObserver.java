/*
 * Subscriber that hands each item to onSafeNext unless the subscriber is already disposed, and
 * turns every Throwable into a message through ExceptionHandler, which by default is only logged.
 */
package com.dalretec.modellib.net.resp;

import com.dalretec.modellib.net.ExceptionHandler;

import app.logging.LogDispatcher;

import io.reactivex.subscribers.ResourceSubscriber;

public class BaseRequestObserver<T> extends ResourceSubscriber<T> {
    @Override
    public void onError(Throwable e) {
        onError(ExceptionHandler.handleException(e));
    }

    @Override
    public void onNext(T t) {
        // Items that arrive after dispose() are dropped.
        if (isDisposed()) {
            return;
        }
        onSafeNext(t);
    }

    public void onSafeNext(T t) {

    }

    public void onError(String errorMsg) {
        LogDispatcher.log(errorMsg);
    }

    @Override
    public void onComplete() {

    }
}
