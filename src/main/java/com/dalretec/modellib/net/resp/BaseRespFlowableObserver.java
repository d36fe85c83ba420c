/*
 * Flowable subscriber whose errors are turned into a message string through ExceptionHandler.
 */
package com.dalretec.modellib.net.resp;

import com.dalretec.modellib.net.ExceptionHandler;

import io.reactivex.subscribers.DefaultSubscriber;

public abstract class BaseRespFlowableObserver<T> extends DefaultSubscriber<T> {

    @Override
    public void onNext(T value) {

    }

    @Override
    public void onError(Throwable t) {
        onError(ExceptionHandler.handleException(t));
    }

    @Override
    public void onComplete() {

    }

    /**
     * Subclasses must handle every converted error here.
     */
    public abstract void onError(String errorMsg);
}
