/*
 * Fetches one drink device's information by device id through the device API and hands it to an
 * item view. On failure it runs the inherited base failure handling and then hides the view's
 * loading state.
 */
package com.lannovia.yuanli_android.presenter.device;

import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.device.DrinkDeviceBean;
import com.lannovia.yuanli_android.api.ApiClient;

public class DrinkDevicePresenter extends BasePresenter<ItemCallback<DrinkDeviceBean>> {

    /**
     * The callback is attached here, before loadDevice is ever called.
     */
    public DrinkDevicePresenter(ItemCallback<DrinkDeviceBean> view) {
        attachView(view);
    }

    /**
     * The device id is forwarded unchanged; the view hears back only through onSuccess or
     * onFailure.
     */
    public void loadDevice(String deviceId) {
        request(ApiClient.getDeviceApi().getDrinkDeviceInfo(deviceId), new BaseObserver<DrinkDeviceBean>() {
            @Override
            protected void onSuccess(DrinkDeviceBean drinkDeviceBean) {
                view.showItem(drinkDeviceBean);
            }

            @Override
            protected void onFailure(int responseCode, String message) {
                // Base failure handling runs first, then loading is hidden.
                super.onFailure(responseCode, message);
                view.hideLoading();
            }
        });
    }
}
