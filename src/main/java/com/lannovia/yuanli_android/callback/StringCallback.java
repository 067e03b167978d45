/*
 * Receiver for a text message or a failure signal carrying no data.
 */
package com.lannovia.yuanli_android.callback;

public interface StringCallback {
    void showMessage(String message);

    void onFailure();
}
