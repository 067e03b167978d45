/*
 * Fetches the detail record of one office for the current user and shows it through an item
 * callback, hiding the loading indicator if the request fails.
 */
package com.lannovia.yuanli_android.presenter.floor;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.floor.OfficeDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 楼盘详情
 */

public class OfficeDetailPresenter extends BasePresenter<ItemCallback<OfficeDetailBean>> {

    public OfficeDetailPresenter(ItemCallback<OfficeDetailBean> view) {
        attachView(view);
    }

    /**
     * 加载楼盘详情
     *
     * @param officeId 楼盘 id
     */
    public void loadOfficeDetail(int officeId) {
        // The map carries the user's uid and the office id, both as integers, and the office id is
        // sent under the key id.
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("id", officeId);
        request(ApiClient.getOfficeApi().getOfficeDetail(params), new BaseObserver<OfficeDetailBean>() {
            @Override
            protected void onFailure(int code, String message) {
                // The base failure handling runs before the loading indicator is dismissed.
                super.onFailure(code, message);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(OfficeDetailBean bean) {
                view.showItem(bean);
            }
        });
    }
}
