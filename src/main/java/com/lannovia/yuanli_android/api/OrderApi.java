/*
 * Declares order endpoints for listing, viewing, cancelling and deleting orders, paying, signing,
 * rent records and evaluations. Several methods share one path and differ only in the bean type
 * Gson decodes into, so the caller picks the method that matches the query it sends. Methods
 * taking a Map<String, Integer> copy each entry into the query string, and Retrofit rejects a null
 * key or value in that map.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.hotel.HotelListBean;
import com.lannovia.yuanli_android.model.bean.mine.AccountDetailBean;
import com.lannovia.yuanli_android.model.bean.mine.CleanOrderBean;
import com.lannovia.yuanli_android.model.bean.mine.HotelOrderBean;
import com.lannovia.yuanli_android.model.bean.mine.OfficeOrderBean;
import com.lannovia.yuanli_android.model.bean.mine.RentDetailBean;
import com.lannovia.yuanli_android.model.bean.mine.RentRecordBean;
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

public interface OrderApi {

    /**
     * getOfficeOrders, getCleanOrders and getHotelOrders all hit api/order/list; the return type
     * only fixes how Gson reads the response, not which orders the server returns.
     */
    @GET("api/order/list")
    Observable<BaseResponse<List<OfficeOrderBean>>> getOfficeOrders(@QueryMap Map<String, Integer> param);

    @GET("api/order/list")
    Observable<BaseResponse<List<CleanOrderBean>>> getCleanOrders(@QueryMap Map<String, Integer> param);

    @GET("api/order/list")
    Observable<BaseResponse<List<HotelOrderBean>>> getHotelOrders(@QueryMap Map<String, Integer> param);

    /**
     * The three detail methods share api/order/detail and take uid, type and id as separate query
     * values; for example uid 7, type 2 and id 15 become ?uid=7&type=2&id=15.
     */
    @GET("api/order/detail")
    Observable<BaseResponse<CleanOrderBean>> getCleanOrderDetail(@Query("uid") int uid, @Query("type") int type, @Query("id") int id);

    @GET("api/order/detail")
    Observable<BaseResponse<OfficeOrderBean>> getOfficeOrderDetail(@Query("uid") int uid, @Query("type") int type, @Query("id") int id);

    @GET("api/order/detail")
    Observable<BaseResponse<HotelOrderBean>> getHotelOrderDetail(@Query("uid") int uid, @Query("type") int type, @Query("id") int id);

    /**
     * Changes order state through GET, so every parameter travels in the query string built from
     * the map.
     */
    @GET("api/order/delete_order")
    Observable<ResponseBody> deleteOrder(@QueryMap Map<String, Integer> param);

    @GET("api/order/cancel_order")
    Observable<ResponseBody> cancelOrder(@QueryMap Map<String, Integer> param);

    @GET("api/order/offline_account")
    Observable<BaseResponse<AccountDetailBean>> getOfflineAccount(@Query("village_id") int villageId);

    @FormUrlEncoded
    @POST("api/order/deposit")
    Observable<ResponseBody> payDeposit(@Field("id") int orderId);

    /**
     * payment_voucher carries the image as a String exactly as the caller passes it.
     */
    @FormUrlEncoded
    @POST("api/order/submit_pay")
    Observable<ResponseBody> submitPayment(@Field("order_id") int orderId, @Field("payment_voucher") String image);

    /**
     * Eleven form fields in fixed order; the String ones are easy to swap because the compiler
     * cannot tell them apart, and any null String is omitted from the form.
     */
    @FormUrlEncoded
    @POST("api/order/sign_certification")
    Observable<ResponseBody> signCertification(@Field("order_id") int orderId,
                            @Field("user_type") int type,
                            @Field("real_name") String username,
                            @Field("contract_type") int contractType,
                            @Field("id_card") String idCard,
                            @Field("user_phone") String phone,
                            @Field("emergency_contact") String emergencyName,
                            @Field("emergency_phone") String emergencyPhone,
                            @Field("relationship") String relationship,
                            @Field("social_credit_code") String creditCode,
                            @Field("company_name") String companyName);

    /**
     * Decodes the response into PayParamsBean; the order id and payType are sent as decimal text.
     */
    @FormUrlEncoded
    @POST("api/order/wechat_pay")
    Observable<BaseResponse<PayParamsBean>> payWechat(@Field("id") int orderId, @Field("payType") int type);

    @GET("api/order/rent_record")
    Observable<BaseResponse<List<RentRecordBean>>> getRentRecords(@QueryMap Map<String, Integer> param);

    @GET("api/order/rent_detail")
    Observable<BaseResponse<RentDetailBean>> getRentDetail(@Query("uid") int uid, @Query("id") int id);

    @GET("api/order/announcement")
    Observable<ResponseBody> getOrderAnnouncement();

    @FormUrlEncoded
    @POST("api/order/evaluation-operating")
    Observable<ResponseBody> submitOperatingEvaluation(@Field("order_id") int orderId,
                                    @Field("evaluation_level") int level,
                                    @Field("evaluation_description") String evaluation);

    /**
     * hotel_id and order_id are both sent, and evaluation_img carries the images as one String
     * field.
     */
    @FormUrlEncoded
    @POST("api/order/submit-evaluation")
    Observable<ResponseBody> submitEvaluation(@Field("hotel_id") int hotelId,
                           @Field("order_id") int orderId,
                           @Field("hotel_evaluation") String evaluation,
                           @Field("evaluation_img") String images);

    /**
     * Reuses HotelListBean as the decode target for an order's evaluation.
     */
    @GET("api/order/evaluation")
    Observable<BaseResponse<HotelListBean>> getOrderEvaluation(@Query("project_id") int projectId, @Query("order_id") int orderId);
}
