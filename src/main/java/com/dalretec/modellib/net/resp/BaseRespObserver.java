/*
 * SingleObserver that keeps its subscription and turns each error into a message through
 * ExceptionHandler.
 */
package com.dalretec.modellib.net.resp;

import com.dalretec.modellib.net.ExceptionHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class BaseRespObserver<T> implements SingleObserver<T> {

    /**
     * Holds the Disposable given in onSubscribe so callers can cancel the request; it is null
     * before subscription.
     */
    public Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onSuccess(T data) {

    }

    @Override
    public void onError(Throwable e) {
        onError(ExceptionHandler.handleException(e));
    }

    public abstract void onError(String errorMsg);
}
