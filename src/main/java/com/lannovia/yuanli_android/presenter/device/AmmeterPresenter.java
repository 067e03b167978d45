/*
 * Fetches one ammeter's data by device id through the device API and passes it to an item view. On
 * failure it runs the inherited base failure handling first and then tells the view to hide its
 * loading state.
 */
package com.lannovia.yuanli_android.presenter.device;

import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.device.AmmeterBean;
import com.lannovia.yuanli_android.api.ApiClient;

public class AmmeterPresenter extends BasePresenter<ItemCallback<AmmeterBean>> {

    /**
     * Attaches the callback before any load, so the observers below have a view to report to.
     */
    public AmmeterPresenter(ItemCallback<AmmeterBean> view) {
        attachView(view);
    }

    /**
     * The result reaches the view through the observer's callbacks, not through a return value.
     */
    public void loadAmmeter(String deviceId) {
        request(ApiClient.getDeviceApi().checkAmmeter(deviceId), new BaseObserver<AmmeterBean>() {
            @Override
            protected void onSuccess(AmmeterBean ammeterBean) {
                view.showItem(ammeterBean);
            }

            @Override
            protected void onFailure(int responseCode, String message) {
                // The base handling runs before hideLoading, so the view's loading state is
                // cleared after it.
                super.onFailure(responseCode, message);
                view.hideLoading();
            }
        });
    }
}
