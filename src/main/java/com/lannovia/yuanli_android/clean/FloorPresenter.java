/*
 * Loads floor lists for cleaning addresses in two ways: by a cid through getAddressDetailByPark,
 * or by a type through getAddressDetailByFloor. Both pass the resulting List<FloorBean> to
 * showList. Both call onComplete after the base failure handling, so in this class onComplete is
 * reached only on failure.
 */
package com.lannovia.yuanli_android.clean;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.clean.FloorBean;

import java.util.List;

public class FloorPresenter extends BasePresenter<ListCallback<FloorBean>> {

    public FloorPresenter(ListCallback<FloorBean> view) {
        attachView(view);
    }

    public void loadFloorList(int cid) {
        request(ApiClient.getCleaningApi()
                .getAddressDetailByPark(cid), new BaseObserver<List<FloorBean>>() {
            @Override
            protected void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                view.onComplete();
            }

            @Override
            protected void onSuccess(List<FloorBean> data) {
                // The list goes to the view as received. An empty list gets no special case,
                // unlike the page rule used by the apartment lists.
                view.showList(data);
            }
        });
    }

    public void loadFloorListByType(int type) {
        request(ApiClient.getCleaningApi()
                        .getAddressDetailByFloor(type),
                new BaseObserver<List<FloorBean>>() {
                    @Override
                    protected void onFailure(int errorCode, String msg) {
                        super.onFailure(errorCode, msg);
                        view.onComplete();
                    }

                    @Override
                    protected void onSuccess(List<FloorBean> data) {
                        view.showList(data);
                    }
                });
    }
}
