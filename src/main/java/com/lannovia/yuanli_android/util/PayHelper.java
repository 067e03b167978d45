/*
 * Wraps Alipay payments for one activity. pay() starts the task and sends the result map to the
 * PayCallback. release() cancels any pending result and drops the callback and activity.
 */
package com.lannovia.yuanli_android.util;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付宝支付
 * <p>
 * PayTask blocks, so it runs on an io thread; the result comes back on the main thread.
 * resultStatus "9000" is a success, anything else a failure.
 */
public class PayHelper {

    private Activity activity;
    private PayCallback payCallback;
    /**
     * Holds only the latest pay() subscription, so release cancels just that one.
     */
    private Disposable disposable;

    public PayHelper(Activity activity) {
        this.activity = activity;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    /**
     * @param orderInfo 服务端签名后的订单信息
     */
    public void pay(String orderInfo) {
        PayTask task = new PayTask(activity);
        disposable = Observable.fromCallable(() -> task.payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResult, e -> onResult(null));
    }

    private void onResult(Map<String, String> result) {
        // Results that arrive before setPayCallback or after release are dropped.
        if (payCallback == null) {
            return;
        }
        // A null map and a missing resultStatus both fail the equals check and go to onFailed.
        if (result != null && "9000".equals(result.get("resultStatus"))) {
            payCallback.onSuccess();
        } else {
            payCallback.onFailed();
        }
    }

    /**
     * 页面销毁时调用，之后不再回调
     */
    public void release() {
        // The disposable is null when pay() was never called.
        if (disposable != null) {
            disposable.dispose();
        }
        payCallback = null;
        activity = null;
    }

    public interface PayCallback {
        void onSuccess();

        void onFailed();
    }
}
