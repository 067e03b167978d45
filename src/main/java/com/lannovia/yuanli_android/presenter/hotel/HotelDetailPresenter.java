/*
 * Fetches one hotel's details for a stay window and shows them through an item callback. The
 * request combines the current user's uid, the hotel id and the check-in and check-out times.
 */
package com.lannovia.yuanli_android.presenter.hotel;

import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseObserver;
import com.lannovia.yuanli_android.base.BasePresenter;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.model.bean.hotel.HotelDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 酒店详情
 */

public class HotelDetailPresenter extends BasePresenter<ItemCallback<HotelDetailBean>> {

    public HotelDetailPresenter(ItemCallback<HotelDetailBean> view) {
        attachView(view);
    }

    /**
     * 加载酒店详情
     *
     * @param hotelId 酒店 id
     * @param checkIn 入住时间
     * @param breakAway 退房时间
     */
    public void loadHotelDetail(int hotelId, String checkIn, String breakAway) {
        // The map is typed Object because it mixes the integer hotel id with the two time strings.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", MyApplication.getInstance().getUid());
        params.put("id", hotelId);
        // checkIn and breakAway are sent as given under start and end, and nothing here formats
        // them or checks their order.
        params.put("start", checkIn);
        params.put("end", breakAway);
        request(ApiClient.getHotelApi().getHotelDetail(params), new BaseObserver<HotelDetailBean>() {
            @Override
            protected void onFailure(int code, String message) {
                super.onFailure(code, message);
                view.hideLoading();
            }

            @Override
            protected void onSuccess(HotelDetailBean bean) {
                view.showItem(bean);
            }
        });
    }
}
