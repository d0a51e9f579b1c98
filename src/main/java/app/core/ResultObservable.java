/*
 * Adapts a stream of Retrofit Responses into a stream of ApiResult. subscribeActual wraps the
 * downstream observer in a ResultObserver subscribed to upstream, which wraps each response with
 * ApiResult.success and turns an upstream error into one ApiResult.failure item followed by
 * completion.
 */
package app.core;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import retrofit2.Response;

public final class ResultObservable<T> extends Observable<ApiResult<T>> {
    public final Observable<Response<T>> upstream;

    public ResultObservable(Observable<Response<T>> upstream) {
        this.upstream = upstream;
    }

    @Override
    public void subscribeActual(Observer<? super ApiResult<T>> observer) {
        upstream.subscribe(new ResultObserver<T>(observer));
    }

    public static class ResultObserver<R> implements Observer<Response<R>> {
        public final Observer<? super ApiResult<R>> observer;

        public ResultObserver(Observer<? super ApiResult<R>> observer) {
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            observer.onSubscribe(disposable);
        }

        @Override
        public void onNext(Response<R> response) {
            // Every response, whatever its status code, is passed on through ApiResult.success.
            observer.onNext(ApiResult.success(response));
        }

        @Override
        public void onError(Throwable throwable) {
            // If emitting the failure item throws, that throwable goes to onError and completion
            // is skipped; if onError throws too, fatal errors are rethrown and others reach
            // RxJavaPlugins as a CompositeException.
            try {
                observer.onNext(ApiResult.failure(throwable));
            } catch (Throwable t) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
                return;
            }
            observer.onComplete();
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }
    }
}
