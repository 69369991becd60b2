/*
 * Applies a shared pipeline to API observables: it subscribes on the IO scheduler, delivers on the
 * Android main thread and then inspects each ApiResult. A failed result whose error code has a
 * handler in CallbackRegistry goes to that handler and becomes an ApiException error. Failed
 * results with no handler, or when errors are ignored, reach the subscriber unchanged as normal
 * items.
 */
package com.torribex.common.network;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.torribex.common.base.ApiResult;

public class RxTransforms {

    /**
     * A raw-typed shared instance with ignoreErrors false, reused by every compose call.
     */
    private static final ObservableTransformer resultTransformer;

    static {
        resultTransformer = new ResultTransformer(false);
    }

    private static class ResultTransformer<T extends ApiResult> implements ObservableTransformer<T, T> {

        // 为true时不把接口返回的错误code交给ErrorHandler处理
        private final boolean ignoreErrors;

        ResultTransformer(boolean ignoreErrors) {
            this.ignoreErrors = ignoreErrors;
        }

        private <T extends ApiResult> Observable<T> checkResult(T result) {
            return Observable.just(result)
                    .map(new Function<T, T>() {
                        @Override
                        public T apply(T t) throws Exception {
                            // Example: errCode 401 with a registered handler calls handle(t) and
                            // then throws, so onError gets ApiException carrying errMsg; without a
                            // handler the result goes to onNext.
                            if (!t.isResult() && !ignoreErrors) {
                                ErrorHandler callback = CallbackRegistry.getCallback(t.getErrCode());
                                if (callback != null) {
                                    callback.handle(t);
                                    throw new ApiException(t.getErrMsg());
                                }
                            }
                            return t;
                        }
                    });
        }

        @Override
        public ObservableSource<T> apply(Observable<T> observable) {
            // Because observeOn comes before flatMap, the check and any ErrorHandler.handle call
            // run on the main thread.
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()) //请求后的切换线程
                    .flatMap(new Function<T, ObservableSource<T>>() {
                        @Override
                        public ObservableSource<T> apply(T t) throws Exception {
                            return checkResult(t);
                        }
                    });

        }
    }


    /**
     * 最后结果处理
     */
    public static <T extends ApiResult> ObservableSource<T> compose(Observable<T> observable) {
        return observable.compose(resultTransformer);
    }

    /**
     * 最后结果处理带错误处理标识
     */
    public static <T extends ApiResult> ObservableSource<T> composeWithFlag(Observable<T> observable, boolean ignoreError) {
        // A new transformer is built on each call, unlike compose, which reuses the shared one.
        return observable.compose(new ResultTransformer(ignoreError));
    }

}
