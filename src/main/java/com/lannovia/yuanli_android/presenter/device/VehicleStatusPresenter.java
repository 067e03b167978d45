/*
 * Fetches the vehicle status for one device through the device API, sending the fixed first
 * argument 1 with the device id, and passes the result to an item view. On failure it runs the
 * base failure handling and then hides the loading state.
 */
package com.lannovia.yuanli_android.presenter.device;

import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.device.VehicleStatusBean;
import com.lannovia.yuanli_android.api.ApiClient;

public class VehicleStatusPresenter extends BasePresenter<ItemCallback<VehicleStatusBean>> {

    /**
     * Attaches the callback, so loadStatus can be called right after construction.
     */
    public VehicleStatusPresenter(ItemCallback<VehicleStatusBean> view) {
        attachView(view);
    }

    public void loadStatus(String deviceId) {
        // The constant 1 is sent as it stands; the device id is forwarded unchanged.
        request(ApiClient.getDeviceApi().getVehicleStatus(1, deviceId), new BaseObserver<VehicleStatusBean>() {
            @Override
            protected void onSuccess(VehicleStatusBean vehicleStatusBean) {
                view.showItem(vehicleStatusBean);
            }

            @Override
            protected void onFailure(int responseCode, String message) {
                // The inherited failure handling runs before the view's loading state is hidden.
                super.onFailure(responseCode, message);
                view.hideLoading();
            }
        });
    }
}
