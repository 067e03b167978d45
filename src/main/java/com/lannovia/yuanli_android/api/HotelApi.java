/*
 * Declares the hotel endpoints as a Retrofit service. The list, reservation and detail calls are
 * GETs whose queries come from caller maps. Payment is a form POST parsed into PayParamsBean.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.hotel.HotelBean;
import com.lannovia.yuanli_android.model.bean.hotel.HotelDetailBean;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;

import com.lannovia.yuanli_android.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.util.Map;

/**
 * 酒店接口
 */

public interface HotelApi {

    /**
     * This list map takes Integer values only, unlike the Object maps used by the next two calls.
     */
    @GET("api/hotel/list")
    Observable<BaseResponse<HotelBean>> getHotelList(@QueryMap Map<String, Integer> params);

    /**
     * Map values are Objects, and Retrofit turns each into its string form for the query, so ints
     * and strings can be mixed in one map.
     */
    @GET("api/hotel/reservation")
    Observable<ResponseBody> getHotelReservation(@QueryMap Map<String, Object> params);

    /**
     * Uses the same mixed-value map as getHotelReservation, with the reply parsed into
     * HotelDetailBean.
     */
    @GET("api/hotel/detail")
    Observable<BaseResponse<HotelDetailBean>> getHotelDetail(@QueryMap Map<String, Object> params);

    /**
     * Start and end dates go as strings in whatever format the caller builds; id and
     * number_reservations are ints and always sent.
     */
    @FormUrlEncoded
    @POST("api/hotel/pay")
    Observable<BaseResponse<PayParamsBean>> payHotel(@Field("payType") int payType,
                                              @Field("id") int id,
                                              @Field("start_time") String start_time,
                                              @Field("end_time") String end_time,
                                              @Field("number_reservations") int number_reservations,
                                              @Field("appointment_person") String appointment_person,
                                              @Field("appointment_phone") String appointment_phone,
                                              @Field("message_note") String message_note);

}
