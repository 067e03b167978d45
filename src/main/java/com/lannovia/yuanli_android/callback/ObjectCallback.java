/*
 * Receiver for one object of type T or a network-error signal.
 */
package com.lannovia.yuanli_android.callback;

public interface ObjectCallback<T> {
    void showDetail(T object);

    void showNetworkError();
}
