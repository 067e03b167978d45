/*
 * Fetches one car order by order id through the device API and passes it to an item view. On
 * failure it runs the inherited failure handling and then hides the view's loading state.
 */
package com.lannovia.yuanli_android.presenter.device;

import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.device.CarOrderDetailBean;
import com.lannovia.yuanli_android.api.ApiClient;

public class CarOrderDetailPresenter extends BasePresenter<ItemCallback<CarOrderDetailBean>> {

    /**
     * Attaches the callback here, so a presenter built this way is ready for loadOrderDetail.
     */
    public CarOrderDetailPresenter(ItemCallback<CarOrderDetailBean> view) {
        attachView(view);
    }

    /**
     * The order id goes to the API unchanged; the result arrives later, in onSuccess or onFailure.
     */
    public void loadOrderDetail(String orderId) {
        request(ApiClient.getDeviceApi().getCarOrder(orderId), new BaseObserver<CarOrderDetailBean>() {
            @Override
            protected void onSuccess(CarOrderDetailBean orderDetailBean) {
                view.showItem(orderDetailBean);
            }

            @Override
            protected void onFailure(int responseCode, String message) {
                // The base failure handling runs first; hiding the loading state comes second.
                super.onFailure(responseCode, message);
                view.hideLoading();
            }
        });
    }
}
