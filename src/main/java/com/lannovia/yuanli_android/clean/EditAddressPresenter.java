/*
 * Loads one stored address for editing. It builds parameters from the current uid and the address
 * id, calls the cleaning API's addNewAddress endpoint with them, and passes the returned
 * EditAddressBean to showItem. On failure it hides loading after the base handling.
 */
package com.lannovia.yuanli_android.clean;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.clean.EditAddressBean;

import java.util.HashMap;
import java.util.Map;

public class EditAddressPresenter extends BasePresenter<ItemCallback<EditAddressBean>> {


    public EditAddressPresenter(ItemCallback<EditAddressBean> callback) {
        attachView(callback);
    }

    public void loadAddressDetail(int id) {
        Map<String, Integer> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance()
                .getUid());
        // The id argument goes out under the key address_id. The uid comes from the application
        // singleton at call time.
        params.put("address_id", id);

        request(ApiClient.getCleaningApi()
                .addNewAddress(params), new BaseObserver<EditAddressBean>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(EditAddressBean data) {
                view.showItem(data);
            }
        });
    }
}
