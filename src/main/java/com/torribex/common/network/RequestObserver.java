package com.torribex.common.network;

import com.torribex.common.utils.LogUtils;

import androidx.annotation.Nullable;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Observer for API calls. The subscription joins the caller's CompositeDisposable (may be null),
 * so clearing it cancels the call. Callers override whichever pair of callbacks they use: a value
 * goes onNext -> onSuccess -> onResult -> onResponse -> result, an error goes onError ->
 * onFailure -> onFailed -> throwable, each step to the next unless overridden. onStart runs on
 * subscribe, onFinish after completion or an error.
 */
public class RequestObserver<T> implements Observer<T> {

    private final CompositeDisposable disposables;

    public RequestObserver(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (disposables != null) {
            disposables.add(d);
        }
        onStart();
    }

    // @Nullable here differs from Observer's @NonNull, which leaves Kotlin callers free to
    // override onNext/onError with either a nullable or a non-null parameter, as they do.
    @Override
    public void onNext(@Nullable T t) {
        onSuccess(t);
    }

    @Override
    public void onError(@Nullable Throwable e) {
        onFailure(e);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onSuccess(T t) {
        onResult(t);
    }

    public void onResult(T t) {
        onResponse(t);
    }

    public void onResponse(T t) {
        result(t);
    }

    public void result(T t) {
    }

    public void onFailure(Throwable e) {
        onFailed(e);
    }

    public void onFailed(Throwable e) {
        onFail(e);
    }

    public void onFail(Throwable e) {
        throwable(e);
    }

    public void throwable(Throwable e) {
        LogUtils.logError("request failed: " + e);
    }
}
