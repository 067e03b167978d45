/*
 * Fetches scan-charging data for one order id through the device API and passes it to an item
 * view. On failure it runs the inherited failure handling and then hides the loading state.
 */
package com.lannovia.yuanli_android.presenter.device;

import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.device.ChargingBean;
import com.lannovia.yuanli_android.api.ApiClient;

public class ChargingPresenter extends BasePresenter<ItemCallback<ChargingBean>> {

    /**
     * Attaches the callback that the observer below reports to through view.
     */
    public ChargingPresenter(ItemCallback<ChargingBean> view) {
        attachView(view);
    }

    /**
     * Takes an order id, not a device id, and forwards it unchanged to the scan-charging endpoint.
     */
    public void loadCharging(String orderId) {
        request(ApiClient.getDeviceApi().getScanCharging(orderId), new BaseObserver<ChargingBean>() {
            @Override
            protected void onSuccess(ChargingBean chargingBean) {
                view.showItem(chargingBean);
            }

            @Override
            protected void onFailure(int responseCode, String message) {
                // The base handling runs before hideLoading, so the view stops loading after any
                // failure.
                super.onFailure(responseCode, message);
                view.hideLoading();
            }
        });
    }
}
