/*
 * Receiver for one result of type T or an error without details.
 */
package com.lannovia.yuanli_android.callback;

public interface ValueCallback<T> {
    void showResult(T data);

    void showError();
}
