package com.lannovia.yuanli_android.base;

import c.a.l.a_2;

import com.lannovia.yuanli_android.api.ApiClient;

import e.d0;
import e.v;

public class BasePresenter<V> {

    protected V view;

    private a_2 disposables;

    static {
        v.d("application/json");
    }

    /**
     * The container is created on first use. Every observer passed in is added to it, so dispose
     * covers all requests started since.
     */
    protected <T extends BaseResponse> void request(c.a.e_2<T> observable, c.a.p.a_2<T> observer) {
        if (disposables == null) {
            disposables = new a_2();
        }
        observable.c(ApiClient.schedulers)
                .a(observer);
        disposables.d(observer);
    }

    /**
     * Always returns an empty string. The body text, read with responseBody.string(), reaches only
     * the observer.
     */
    protected String requestString(c.a.e_2<d0> observable, c.a.p.a_2<String> observer) {
        if (disposables == null) {
            disposables = new a_2();
        }
        observable.e(new c.a.n.d_2<d0, String>() {
            @Override
            public String a(d0 responseBody) throws Exception {
                return responseBody.string();
            }
        })
                .c(ApiClient.schedulers)
                .a(observer);
        disposables.d(observer);
        return "";
    }

    public void attachView(V v) {
        this.view = v;
    }

    protected void dispose() {
        if (disposables != null) {
            disposables.e();
        }
    }

    /**
     * Only calls dispose. The argument is unused and view keeps its reference.
     */
    public void detachView(V v) {
        dispose();
    }
}
