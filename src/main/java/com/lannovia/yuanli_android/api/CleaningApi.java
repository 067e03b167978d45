/*
 * Declares the cleaning-service endpoints as a Retrofit service: home data, the user's saved
 * addresses, address lookup by park or floor, saving a cleaning address, pricing and payment.
 * Several pairs share one path and differ only in the parameters they send or how the reply is
 * typed, so which case applies depends on the fields present. Payment calls parse their reply into
 * PayParamsBean, and the remaining mutations return the raw body.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.clean.EditAddressBean;
import com.lannovia.yuanli_android.model.bean.clean.FloorBean;
import com.lannovia.yuanli_android.model.bean.clean.RepairHomeBean;
import com.lannovia.yuanli_android.model.bean.clean.UserAddressBean;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;

import com.lannovia.yuanli_android.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

/**
 * 保洁接口
 */

public interface CleaningApi {

    /**
     * The whole query comes from the map; Retrofit throws rather than skipping if any value in it
     * is null.
     */
    @GET("api/cleaning/index")
    Observable<BaseResponse<RepairHomeBean>> getRepairHome(@QueryMap Map<String, Integer> params);

    /**
     * A single uid query parameter selects whose addresses are listed.
     */
    @GET("api/cleaning/user_address")
    Observable<BaseResponse<List<UserAddressBean>>> getUserAddresses(@Query("uid") int uid);

    /**
     * Although it adds an address, this is a GET, so every input travels as a query parameter
     * taken from the map.
     */
    @GET("api/cleaning/add_new_address")
    Observable<BaseResponse<EditAddressBean>> addNewAddress(@QueryMap Map<String, Integer> params);

    /**
     * Shares its path with getAddressDetailByFloor; only the query key differs, park_id here
     * versus floor_id there, and both return floor lists.
     */
    @GET("api/cleaning/address_detail")
    Observable<BaseResponse<List<FloorBean>>> getAddressDetailByPark(@Query("park_id") int park_id);

    @GET("api/cleaning/address_detail")
    Observable<BaseResponse<List<FloorBean>>> getAddressDetailByFloor(@Query("floor_id") int floor_id);

    /**
     * Deletion is also a map-driven GET, and its reply comes back as a raw body.
     */
    @GET("api/cleaning/address_del")
    Observable<ResponseBody> deleteAddress(@QueryMap Map<String, Integer> params);

    /**
     * The five ids are primitives, so all five fields are always present in the form, even when a
     * value is 0.
     */
    @FormUrlEncoded
    @POST("api/cleaning/cleaning_save")
    Observable<ResponseBody> saveCleaning(@Field("area_id") int area_id,
                                   @Field("village_id") int village_id,
                                   @Field("unit_id") int unit_id,
                                   @Field("room_id") int room_id,
                                   @Field("address_id") int address_id);

    /**
     * The price is not parsed here; the caller reads it from the raw body.
     */
    @FormUrlEncoded
    @POST("api/cleaning/get_price")
    Observable<ResponseBody> getCleaningPrice(@Field("address_id") int address_id,
                                       @Field("day_value") int day_value);

    /**
     * Posts to the same path as payCleaningByWay but carries the schedule, service type and image
     * fields. Any String passed as null is dropped from the form.
     */
    @FormUrlEncoded
    @POST("api/cleaning/pay")
    Observable<BaseResponse<PayParamsBean>> payCleaning(@Field("payType") int payType,
                                                 @Field("type") int type,
                                                 @Field("cleaning_id") int cleaning_id,
                                                 @Field("rental_time") String rental_time,
                                                 @Field("appointment_person") String appointment_person,
                                                 @Field("appointment_phone") String appointment_phone,
                                                 @Field("service_type") String service_type,
                                                 @Field("image_information") String image_information,
                                                 @Field("message_note") String message_note);

    /**
     * Sends pay_way in place of rental_time, service_type and image_information, giving the server
     * a different field set on the same path.
     */
    @FormUrlEncoded
    @POST("api/cleaning/pay")
    Observable<BaseResponse<PayParamsBean>> payCleaningByWay(@Field("payType") int payType,
                                                      @Field("type") int type,
                                                      @Field("cleaning_id") int cleaning_id,
                                                      @Field("appointment_person") String appointment_person,
                                                      @Field("appointment_phone") String appointment_phone,
                                                      @Field("pay_way") int pay_way,
                                                      @Field("message_note") String message_note);
}
