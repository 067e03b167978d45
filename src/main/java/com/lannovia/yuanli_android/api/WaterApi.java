/*
 * Declares the water-delivery endpoints as a Retrofit service, together with two address endpoints
 * under api/address. The home and delivery-index calls take no parameters. The remaining calls
 * apply for delivery, confirm receipt, list villages and addresses, pay, and read an application's
 * detail. Parsed replies use BaseResponse beans and the rest return raw bodies.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.other.AddressBean;
import com.lannovia.yuanli_android.model.bean.other.ParkListBean;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.model.bean.water.DeliverWaterBean;
import com.lannovia.yuanli_android.model.bean.water.DeliveryDetailBean;
import com.lannovia.yuanli_android.model.bean.water.WaterHomeBean;

import com.lannovia.yuanli_android.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 送水接口
 */

public interface WaterApi {

    /**
     * With no parameters, Retrofit posts an empty body that ParamsInterceptor can fill with its
     * form params.
     */
    @POST("api/water/index")
    Observable<BaseResponse<WaterHomeBean>> getWaterHome();

    /**
     * village is an int id, and details_address carries the free-text part of the address.
     */
    @FormUrlEncoded
    @POST("api/address/update")
    Observable<ResponseBody> updateAddress(@Field("id") int id,
                                    @Field("village") int village,
                                    @Field("details_address") String details_address);

    /**
     * Also parameterless, so it too receives the interceptor's form params.
     */
    @POST("api/water/delivery_index")
    Observable<BaseResponse<DeliverWaterBean>> getDeliveryIndex();

    /**
     * The Java parameter is named deliver_time, but the form field sent is delivery_time, taken
     * from the annotation.
     */
    @FormUrlEncoded
    @POST("api/water/delivery_apply")
    Observable<ResponseBody> applyDelivery(@Field("delivery_number") int delivery_number,
                                    @Field("water_address_id") int water_address_id,
                                    @Field("delivery_time") String deliver_time);

    /**
     * id and delivery_number are both sent; delivery_number uses the same field name as in
     * applyDelivery.
     */
    @FormUrlEncoded
    @POST("api/water/confirm_receive")
    Observable<ResponseBody> confirmReceive(@Field("id") int id,
                                     @Field("delivery_number") int delivery_number);

    /**
     * The area_id form field narrows the village list, parsed into ParkListBean.
     */
    @FormUrlEncoded
    @POST("api/water/village_list")
    Observable<BaseResponse<ParkListBean>> getVillageList(@Field("area_id") int area_id);

    /**
     * All three ids are ints and are always sent.
     */
    @FormUrlEncoded
    @POST("api/address/address_list")
    Observable<BaseResponse<AddressBean>> getAddressList(@Field("id") int id,
                                                  @Field("province_id") int province_id,
                                                  @Field("urban_id") int urban_id);

    /**
     * price is a String, number an int count, and delivery_id names the delivery being paid.
     */
    @FormUrlEncoded
    @POST("api/water/pay")
    Observable<BaseResponse<PayParamsBean>> payWater(@Field("payType") int payType,
                                              @Field("price") String price,
                                              @Field("number") int number,
                                              @Field("delivery_id") int delivery_id);

    /**
     * A GET keyed only by uid.
     */
    @GET("api/water/apply_info?")
    Observable<BaseResponse<DeliveryDetailBean>> getDeliveryDetail(@Query("uid") int uid);

}
