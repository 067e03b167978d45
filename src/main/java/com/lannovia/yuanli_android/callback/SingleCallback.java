package com.lannovia.yuanli_android.callback;

/**
 * Receives one item of type T plus loading signals that carry no data.
 */
public interface SingleCallback<T> {
    void showData(T singleItem);

    void showLoading();

    void hideLoading();
}
