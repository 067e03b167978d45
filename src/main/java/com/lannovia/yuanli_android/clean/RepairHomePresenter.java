/*
 * Loads the repair home screen data for the current user through the cleaning API and shows it
 * through an item callback. On failure it hides loading after the base handling.
 */
package com.lannovia.yuanli_android.clean;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.clean.RepairHomeBean;

import java.util.HashMap;
import java.util.Map;

public class RepairHomePresenter extends BasePresenter<ItemCallback<RepairHomeBean>> {


    public RepairHomePresenter(ItemCallback<RepairHomeBean> callback) {
        attachView(callback);
    }

    public void loadRepairHome() {
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance()
                .getUid());
        // type is fixed at 5 for this request, and the map holds only uid and this type.
        params.put("type", 5);

        request(ApiClient.getCleaningApi()
                .getRepairHome(params), new BaseObserver<RepairHomeBean>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(RepairHomeBean data) {
                // Success calls showItem only, so hideLoading is reached only on the failure path.
                view.showItem(data);
            }
        });
    }
}
