/*
 * Fetches car-charging data for one device through the device API and passes it to an item view.
 * An HTTP-style code of 400 is reported to the view as a null item, without the base failure
 * handling. Any other failure runs the base handling and then hides the loading state.
 */
package com.lannovia.yuanli_android.presenter.device;

import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.device.CarChargingBean;
import com.lannovia.yuanli_android.api.ApiClient;

public class CarChargingPresenter extends BasePresenter<ItemCallback<CarChargingBean>> {

    public CarChargingPresenter(ItemCallback<CarChargingBean> view) {
        attachView(view);
    }

    public void loadChargingInfo(String deviceId) {
        request(ApiClient.getDeviceApi().getCarCharging(deviceId), new BaseObserver<CarChargingBean>() {
            @Override
            protected void onSuccess(CarChargingBean chargingBean) {
                view.showItem(chargingBean);
            }

            @Override
            protected void onFailure(int responseCode, String message) {
                // A 400 response is passed on as an empty result
                if (responseCode == 400) {
                    // The view's showItem must accept null here. The early return skips both the
                    // base failure handling and hideLoading for code 400.
                    view.showItem(null);
                    return;
                }
                // Any other code, for example 500, takes this path: base handling first, then
                // hideLoading.
                super.onFailure(responseCode, message);
                view.hideLoading();
            }
        });
    }
}
