/*
 * Requests hotels for a city and area in a chosen sort order and shows the response through an
 * item callback, hiding the loading indicator on failure.
 */
package com.lannovia.yuanli_android.presenter.hotel;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.hotel.HotelBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 酒店列表
 */

public class HotelListPresenter extends BasePresenter<ItemCallback<HotelBean>> {

    public HotelListPresenter(ItemCallback<HotelBean> view) {
        attachView(view);
    }

    /**
     * 加载酒店列表
     *
     * @param sort 排序
     * @param cityId 城市id
     * @param areaId 地区id
     */
    public void loadHotels(int sort, int cityId, int areaId) {
        // Unlike the detail loader, this sends no uid or page, and the three integers go out as
        // sort, city_id and area_id.
        Map<String, Integer> params = new HashMap<>();
        params.put("sort", sort);
        params.put("city_id", cityId);
        params.put("area_id", areaId);
        // The observer is typed to a single HotelBean and not a list, so the whole result reaches
        // the view in one showItem call.
        request(ApiClient.getHotelApi().getHotelList(params), new BaseObserver<HotelBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(HotelBean bean) {
                view.showItem(bean);
            }
        });
    }
}
