/*
 * Starts payment-related requests for orders, deposits, recharges and withdrawals, with one method
 * per payment path. Each method sends its arguments, sometimes with a fixed extra value, to one
 * endpoint on the device, cleaning, hotel, order, wallet or water API. Every method uses the same
 * observer shape: a PayParamsBean result goes to showResult, and a failure runs the inherited
 * handling and then showError. No method reads the uid, so each request is identified only by the
 * values passed in.
 */
package com.lannovia.yuanli_android.presenter.order;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ValueCallback;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;

/**
 * 支付
 */

public class PayPresenter extends BasePresenter<ValueCallback<PayParamsBean>> {

    /**
     * One value view serves all ten payment methods, so it must accept results from any of them.
     */
    public PayPresenter(ValueCallback<PayParamsBean> view) {
        attachView(view);
    }

    /**
     * 钱包支付
     */
    public void payByWallet(int orderId, String payPassword, int payType) {
        // Sends orderId, payPassword and payType to the device API's payCar endpoint in that
        // order. The password is passed through without being checked or changed here.
        request(ApiClient.getDeviceApi().payCar(orderId, payPassword, payType), new BaseObserver<PayParamsBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                // The inherited failure handling runs before showError, and this pattern repeats
                // in every method of this class.
                view.showError();
            }

            @Override
            protected void onSuccess(PayParamsBean model) {
                view.showResult(model);
            }
        });
    }

    /**
     * 银行卡支付
     */
    public void payByBankCard(int orderId, int payType, String cardNo, String name, int period, String mobile) {
        // The cleaning API's payCleaningByWay receives a fixed 4 as its second argument. The
        // caller's pay type, card number, name, period and mobile follow unchanged.
        request(ApiClient.getCleaningApi().payCleaningByWay(orderId, 4, payType, cardNo, name, period, mobile),
                new BaseObserver<PayParamsBean>() {
                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(PayParamsBean model) {
                        view.showResult(model);
                    }
                });
    }

    /**
     * 快捷支付
     */
    public void payByQuickPass(int orderId, String reqNo, String smsCode, String uuid) {
        // Forwards orderId, reqNo, smsCode and uuid to the device API's payDrink endpoint. Nothing
        // here checks that the SMS code or request number is non-empty.
        request(ApiClient.getDeviceApi().payDrink(orderId, reqNo, smsCode, uuid), new BaseObserver<PayParamsBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(PayParamsBean model) {
                view.showResult(model);
            }
        });
    }

    /**
     * 支付宝支付
     */
    public void payByAlipay(int orderId, int payType, String realName, String aliNo, int period, String mobile, String remark, String payNo) {
        // Passes all eight arguments to the hotel API's payHotel endpoint in the same order they
        // are declared. No fixed values are added.
        request(ApiClient.getHotelApi().payHotel(orderId, payType, realName, aliNo, period, mobile, remark, payNo),
                new BaseObserver<PayParamsBean>() {
                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(PayParamsBean model) {
                        view.showResult(model);
                    }
                });
    }

    /**
     * 缴纳押金
     */
    public void payRentDeposit(int orderId, int payType) {
        // Sends only the order id and pay type to the order API's payWechat endpoint.
        request(ApiClient.getOrderApi().payWechat(orderId, payType), new BaseObserver<PayParamsBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.showError();
            }

            @Override
            protected void onSuccess(PayParamsBean model) {
                view.showResult(model);
            }
        });
    }

    /**
     * 钱包充值
     */
    public void payRecharge(String amount, int payType, int type, String mobile, int period) {
        // The recharge amount stays a String and is forwarded unparsed, along with payType, type,
        // mobile and period, to the wallet API's payWallet. No order id is involved.
        request(ApiClient.getWalletApi().payWallet(amount, payType, type, mobile, period),
                new BaseObserver<PayParamsBean>() {
                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(PayParamsBean model) {
                        view.showResult(model);
                    }
                });
    }

    /**
     * 微信支付
     */
    public void payByWechat(int orderId, int payType, String info1, String info2, String info3, String info4, String prepayId, String signType) {
        // The cleaning API's payCleaning receives a fixed 5 as its second argument. The four info
        // strings, prepayId and signType follow in declared order.
        request(ApiClient.getCleaningApi().payCleaning(orderId, 5, payType, info1, info2, info3, info4, prepayId, signType),
                new BaseObserver<PayParamsBean>() {
                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(PayParamsBean model) {
                        view.showResult(model);
                    }
                });
    }

    /**
     * 优惠券支付
     */
    public void payByCoupon(int orderId, String couponPass, int couponType, String couponPair, int type,
                            String transactionId, int money, String remark) {
        // Forwards the coupon fields, type, transactionId, money and remark to the device API's
        // payMoneyWithParams. money is an int, so it carries whole units only.
        request(ApiClient.getDeviceApi().payMoneyWithParams(orderId, couponPass, couponType, couponPair, type, transactionId, money, remark),
                new BaseObserver<PayParamsBean>() {
                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(PayParamsBean model) {
                        view.showResult(model);
                    }
                });
    }

    /**
     * 线下支付
     */
    public void payOffline(int orderId, String remark, int money, int payType) {
        // Sends orderId, remark, money and payType to the water API's payWater endpoint. Here
        // remark comes before money, which differs from the declared parameter order.
        request(ApiClient.getWaterApi().payWater(orderId, remark, money, payType),
                new BaseObserver<PayParamsBean>() {
                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(PayParamsBean model) {
                        view.showResult(model);
                    }
                });
    }

    /**
     * 提现
     */
    public void payWithdraw(int orderId, int payType, String bankName, String cardNo, String remark) {
        // Passes orderId, payType, bankName, cardNo and remark to the device API's payAmmeter
        // endpoint, keeping the declared parameter order.
        request(ApiClient.getDeviceApi().payAmmeter(orderId, payType, bankName, cardNo, remark),
                new BaseObserver<PayParamsBean>() {
                    @Override
                    protected void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        view.showError();
                    }

                    @Override
                    protected void onSuccess(PayParamsBean model) {
                        view.showResult(model);
                    }
                });
    }
}
