/*
 * Turns Retrofit responses wrapped in BaseResponse into onSuccess, onFailure and onFinish
 * callbacks. onNext splits on the wrapper's success flag, and onError turns transport and HTTP
 * errors into a code and a user message. Both failure paths go through onFailure, which shows a
 * toast and opens the login screen for code 401. onFinish runs after onError or onComplete, so it
 * fires once whichever way the stream ends.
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

/**
 * 封装网络请求结果观察
 */
public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    @Override
    public void onComplete() {
        Log.d("BaseObserver", "onComplete");
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseObserver", "===e===" + e.toString());
        String errorMessage = "";
        // Remains the code when the error is not an HttpException or its body cannot be read; the
        // message then stays empty for an unreadable body.
        int errorCode = -1001;
        // Checked first, so while offline every error gets the offline message whatever its type.
        if (!NetworkUtils.isNetworkAvailable()) {
            errorMessage = "请检查您的网络";
        } else if (e instanceof ConnectException) {
            errorMessage = "网络不佳";
        } else if (e instanceof SocketException || e instanceof SocketTimeoutException) {
            // ConnectException is a SocketException subclass and is caught by the branch above
            // first. SocketTimeoutException is not a SocketException, so it needs its own test.
            errorMessage = "连接超时";
        } else if (e instanceof HttpException) {
            try {
                // The error body is read as JSON with the same code and msg fields as a normal
                // response.
                String errorBody = ((HttpException) e).response().errorBody().string();
                Log.e("BaseObserver", "===e===" + errorBody);
                errorCode = JsonUtils.getInt2(errorBody, "code");
                errorMessage = JsonUtils.getString(errorBody, "msg");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        } else {
            errorMessage = "网络错误";
        }
        onFailure(errorCode, errorMessage);
        onFinish();
    }

    /**
     * Subclasses that override this should call super to keep the toast and the login redirect.
     */
    protected void onFailure(int code, String msg) {
        ToastUtils.showToast(msg);
        //**未登录时跳转登录页
        if (code == 401) {
            // The application context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            MyApplication.getContext().startActivity(new Intent(MyApplication.getContext(), LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    protected void onFinish() {

    }

    @Override
    public void onNext(BaseResponse<T> base) {
        if (base.isSuccess()) {
            onSuccess(base.getData());
        } else {
            onFailure(base.getCode(), base.getMsg());
        }
    }

    protected abstract void onSuccess(T data);
}
