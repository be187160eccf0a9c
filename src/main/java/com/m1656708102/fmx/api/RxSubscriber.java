/*
 * Adapts an RxJava observer to the presenters' two callbacks: each value goes to _onNext, and
 * every error goes to onErrorSuccess with a status code and message.
 */
package com.m1656708102.fmx.api;

import com.veni.tools.base.mvp.BasePresenter;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * Hands a failure on with the server's status and refusal, or -1.
 */
public abstract class RxSubscriber<T> extends DisposableObserver<T> {
    public RxSubscriber(BasePresenter<?> presenter) {
    }

    public abstract void _onNext(T t);

    public abstract void onErrorSuccess(int code, String msg, boolean uiView);

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // -1 marks a failure with no HTTP reply, such as a refused connection; the message is then
        // the exception's own.
        int code = -1;
        String msg = e.getMessage();
        if (e instanceof HttpException) {
            code = ((HttpException) e).code();
            // For a non-2xx reply the body text replaces the message, so a 4xx whose body reads
            // "Wrong account or password" reaches the view as exactly that text.
            try {
                msg = ((HttpException) e).response().errorBody().string();
            } catch (IOException unread) {
                // keeps the status line
            }
        }
        // uiView is always false here, so the view's toast choice rests on isToast alone.
        onErrorSuccess(code, msg, false);
    }

    @Override
    public void onComplete() {
    }
}
