/*
 * Base for presenters that hold a view between attachView and detachView and gather RxJava
 * subscriptions in one CompositeDisposable, which detachView disposes before dropping the view.
 */
package com.torribex.common.base.presenter;

import com.torribex.common.base.callback.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * className: BasePresenter
 * description: 所有Presenter的基类
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V view;

    protected CompositeDisposable disposables = new CompositeDisposable();

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * The composite is never recreated, so after this call RxJava disposes at once any disposable
     * passed to addDisposable.
     */
    public void clearDisposables(){
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    public CompositeDisposable getDisposables() {
        return disposables;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        // 断开view引用 避免内存泄漏
        // We need to disconnect the BasePresenter reference to the view
        clearDisposables();
        view = null;
    }

    public void updateView(V view) {
        // A null argument replaces nothing while a view is attached.
        if (this.view == null || (view != null)) {
            this.view = view;
        }
    }

    public void onStart() {

    }

    public void onStop() {
    }
}
