/*
 * Receiver for one item plus a no-data signal ending loading.
 */
package com.lannovia.yuanli_android.callback;

public interface ItemCallback<T> {
    void showItem(T item);

    void hideLoading();
}
