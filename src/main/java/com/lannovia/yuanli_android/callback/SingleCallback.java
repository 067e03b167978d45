package com.lannovia.yuanli_android.callback;

/**
 * Receives one item of type T plus a loading signal that carries no data.
 */
public interface SingleCallback<T> {
    void showData(T singleItem);

    void showLoading();

}
