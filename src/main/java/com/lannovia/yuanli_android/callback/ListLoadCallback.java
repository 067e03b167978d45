/*
 * Receiver with separate empty, append and refresh list paths, each with its own completion
 * signal.
 */
package com.lannovia.yuanli_android.callback;

import java.util.List;

public interface ListLoadCallback<T> {
    void showEmpty();

    void appendList(List<T> list);

    void refreshList(List<T> list);

    void onLoadMoreComplete();

    void onRefreshComplete();
}
