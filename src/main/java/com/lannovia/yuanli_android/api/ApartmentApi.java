/*
 * Declares the apartment endpoints as a Retrofit service. Two GET calls read detail and list data,
 * with their queries built from the caller's map. A form POST submits a reservation.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.apartment.ApartmentDetailBean;
import com.lannovia.yuanli_android.model.bean.apartment.ApartmentListBean;

import com.lannovia.yuanli_android.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

/**
 * 公寓接口
 */

public interface ApartmentApi {

    /**
     * Each map entry becomes a query parameter, and the reply is parsed into a BaseResponse
     * holding one ApartmentDetailBean.
     */
    @GET("api/apartment/detail")
    Observable<BaseResponse<ApartmentDetailBean>> getApartmentDetail(@QueryMap Map<String, Integer> params);

    /**
     * Uses the same map-driven query as the detail call, but the payload is a list of
     * ApartmentListBean.
     */
    @GET("api/apartment/list")
    Observable<BaseResponse<List<ApartmentListBean>>> getApartmentList(@QueryMap Map<String, Integer> params);

    /**
     * Returns the raw body, so the caller reads the result itself. The two int fields are always
     * sent, while a String passed as null is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/apartment/reserve")
    Observable<ResponseBody> reserveApartment(@Field("project_property") int project_property,
                                       @Field("project_id") int project_id,
                                       @Field("contact_name") String contact_name,
                                       @Field("contact_phone") String contact_phone,
                                       @Field("reservation_time") String reservation_time,
                                       @Field("remarks") String remarks);

}
