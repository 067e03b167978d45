/*
 * Applies the same error mapping as BaseObserver to responses kept as raw JSON strings. onNext
 * asks JsonUtils whether the text marks success: if so, the whole string goes to onSuccess; if
 * not, the parsed code and msg go to onFailure together with the raw text. Transport errors reach
 * onFailure with an empty error string. There is no onFinish hook, and onComplete does nothing.
 */
package com.lannovia.yuanli_android.base;

import android.content.Intent;
import android.util.Log;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.NetworkUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.ui.login.LoginActivity;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public abstract class StringObserver extends DisposableObserver<String> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // Log rejects a null message, so guard exceptions without one
        Log.d("onError", String.valueOf(e.getMessage()));
        String errorMessage = "";
        // Default code when no server code is read. It differs from the -1001 used by
        // BaseObserver, so a handler can tell which observer produced it.
        int errorCode = -1000;
        // Checked first, so offline errors always get the offline message.
        if (!NetworkUtils.isNetworkAvailable()) {
            errorMessage = "请检查您的网络";
        } else if (e instanceof ConnectException) {
            errorMessage = "网络不佳";
        } else if (e instanceof SocketException || e instanceof SocketTimeoutException) {
            // ConnectException was already caught above, while SocketTimeoutException is not a
            // SocketException and needs its own test.
            errorMessage = "连接超时";
        } else if (e instanceof HttpException) {
            try {
                String errorBody = ((HttpException) e).response().errorBody().string();
                errorCode = JsonUtils.getInt2(errorBody, "code");
                errorMessage = JsonUtils.getString(errorBody, "msg");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        } else {
            errorMessage = "网络错误";
        }
        // The third argument carries the raw body only for server-rejected responses coming from
        // onNext.
        onFailure(errorCode, errorMessage, "");
    }

    protected void onFailure(int code, String msg, String error) {
        ToastUtils.showToast(msg);
        //**未登录时跳转登录页
        if (code == 401) {
            // Needs FLAG_ACTIVITY_NEW_TASK because the application context is not an activity.
            MyApplication.getContext().startActivity(new Intent(MyApplication.getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onNext(String string) {
        if (JsonUtils.isSuccess(string)) {
            onSuccess(string);
        } else {
            onFailure(JsonUtils.getInt2(string, "code"), JsonUtils.getString(string, "msg"), string);
        }
    }

    protected abstract void onSuccess(String json);
}
