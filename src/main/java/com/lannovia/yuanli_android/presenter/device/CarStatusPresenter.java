/*
 * Fetches the car status for one device through the device API, sending the fixed first argument 3
 * with the device id, and passes the result to an item view. On failure it runs the base failure
 * handling and then hides the loading state.
 */
package com.lannovia.yuanli_android.presenter.device;

import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.device.CarStatusBean;
import com.lannovia.yuanli_android.api.ApiClient;

public class CarStatusPresenter extends BasePresenter<ItemCallback<CarStatusBean>> {

    /**
     * Attaches the callback, so loadStatus can be called as soon as the presenter exists.
     */
    public CarStatusPresenter(ItemCallback<CarStatusBean> view) {
        attachView(view);
    }

    public void loadStatus(String deviceId) {
        // The constant 3 is sent as it stands; the device id is passed through unchanged.
        request(ApiClient.getDeviceApi().getCarStatus(3, deviceId), new BaseObserver<CarStatusBean>() {
            @Override
            protected void onSuccess(CarStatusBean carStatusBean) {
                view.showItem(carStatusBean);
            }

            @Override
            protected void onFailure(int responseCode, String message) {
                // Base failure handling first, then the view's loading state is cleared.
                super.onFailure(responseCode, message);
                view.hideLoading();
            }
        });
    }
}
