/*
 * Receiver for a list of T, then a separate completion signal.
 */
package com.lannovia.yuanli_android.callback;

import java.util.List;

public interface ListCallback<T> {
    void showList(List<T> list);

    void onComplete();
}
