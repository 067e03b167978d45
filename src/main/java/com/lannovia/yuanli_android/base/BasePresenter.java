/*
 * Holds a view reference and the Rx subscriptions of a presenter. request and requestString apply
 * the shared ApiClient.schedulers transformer, subscribe the observer and add it to a
 * CompositeDisposable created on first use. As a result, detachView cancels every request still in
 * flight.
 */
package com.lannovia.yuanli_android.base;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import com.lannovia.yuanli_android.api.ApiClient;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class BasePresenter<V> {

    protected V view;

    private CompositeDisposable disposables;

    static {
        MediaType.parse("application/json");
    }

    /**
     * Results reach only the observer; nothing is returned.
     */
    protected <T extends BaseResponse> void request(Observable<T> observable, DisposableObserver<T> observer) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        observable.compose(ApiClient.schedulers)
                .subscribe(observer);
        // A disposed CompositeDisposable disposes anything added later at once, so a request made
        // after detachView is cancelled immediately.
        disposables.add(observer);
    }

    protected String requestString(Observable<ResponseBody> observable, DisposableObserver<String> observer) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        observable.map(new Function<ResponseBody, String>() {
            @Override
            public String apply(ResponseBody responseBody) throws Exception {
                return responseBody.string();
            }
        })
                .compose(ApiClient.schedulers)
                .subscribe(observer);
        disposables.add(observer);
        // The response text reaches the observer asynchronously, so the returned empty string is
        // not the body.
        return "";
    }

    public void attachView(V v) {
        this.view = v;
    }

    protected void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * The argument is ignored and the view field stays set; only the subscriptions are disposed.
     */
    public void detachView(V v) {
        dispose();
    }
}
