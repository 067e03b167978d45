/*
 * Declares user-centre endpoints: profile read and edit, messages, addresses, nearby places,
 * reminder setting, feedback, invoices, collections, reservations and volunteer records. Many
 * paths are shared by several methods whose only difference is the return type, so the method
 * chosen decides how Gson reads the response, not what the server sends. Query-map methods copy
 * every map entry into the query string, and form methods drop null String fields.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.apartment.ApartmentListBean;
import com.lannovia.yuanli_android.model.bean.device.AmmeterRecordBean;
import com.lannovia.yuanli_android.model.bean.device.CarRecordBean;
import com.lannovia.yuanli_android.model.bean.device.DrinkRecordBean;
import com.lannovia.yuanli_android.model.bean.device.VehicleRecordBean;
import com.lannovia.yuanli_android.model.bean.device.WaterRecordBean;
import com.lannovia.yuanli_android.model.bean.floor.FloorListBean;
import com.lannovia.yuanli_android.model.bean.home.IndustryBean;
import com.lannovia.yuanli_android.model.bean.hotel.HotelListBean;
import com.lannovia.yuanli_android.model.bean.mine.MessageBean;
import com.lannovia.yuanli_android.model.bean.mine.NearbyBean;
import com.lannovia.yuanli_android.model.bean.mine.VolunteerBean;
import com.lannovia.yuanli_android.model.bean.user.UserInfo;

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

public interface UserApi {

    /**
     * getUserInfo and getUserInfoForEdit both decode into UserInfo but hit different paths.
     */
    @GET("api/user/index")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Query("uid") int uid);

    /**
     * gender is an int and areaallid a String; a null header or nickname is omitted from the form.
     */
    @FormUrlEncoded
    @POST("api/user/info_save")
    Observable<ResponseBody> saveUserInfo(@Field("uheader") String header, @Field("unickname") String nickname, @Field("gender") int gender, @Field("areaallid") String village);

    @GET("api/user/info_edit")
    Observable<BaseResponse<UserInfo>> getUserInfoForEdit(@Query("uid") int uid);

    @GET("api/user/user_message")
    Observable<BaseResponse<List<MessageBean>>> getUserMessages(@Query("uid") int uid);

    /**
     * Field names must match the server exactly, including hangyeid and the capitalised
     * Detailedarea; areaId is sent under hangyeid.
     */
    @FormUrlEncoded
    @POST("api/user/add_pack")
    Observable<ResponseBody> addUserAddress(@Field("area") String areaStr, @Field("hangyeid") int areaId, @Field("Detailedarea") String detailedArea, @Field("username") String userName, @Field("usertel") String userTel, @Field("message") String message);

    /**
     * Coordinates go out as decimal text, for example 113.26 and 23.13 give
     * ?this_lng=113.26&this_lat=23.13; longitude comes first in the argument list.
     */
    @GET("api/map/near")
    Observable<BaseResponse<NearbyBean>> getNearbyPlaces(@Query("this_lng") double lng, @Query("this_lat") double lat);

    @GET("api/user/customer_tel")
    Observable<ResponseBody> getCustomerTel();
    
    @FormUrlEncoded
    @POST("api/user/remind")
    Observable<ResponseBody> sendRemindSetting(@Field("istuisong") int status);

    /**
     * Ten fields posted to an order path from UserApi; amount is a String, so the caller controls
     * its formatting, and "12.50" is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("api/order/invoice-data")
    Observable<ResponseBody> submitInvoiceData(@Field("type") int type,
                            @Field("order_string") String orderString,
                            @Field("invoice_money") String amount,
                            @Field("invoice_type") int invoiceType,
                            @Field("receive_type") int receiveType,
                            @Field("invoice_look_up") String invoiceTitle,
                            @Field("tax_number") String taxNumber,
                            @Field("receive_user") String recipient,
                            @Field("receive_phone") String phone,
                            @Field("receive_address") String address);

    /**
     * Five record kinds each have a list method on api/order/invoice and a history method on
     * api/order/invoice-history; all take uid and type, and only the bean in the return type
     * differs, so the caller pairs the type value with the method whose bean fits.
     */
    @GET("api/order/invoice")
    Observable<BaseResponse<List<VehicleRecordBean>>> getInvoiceVehicleList(@Query("uid") int uid, @Query("type") int type);

    @GET("api/order/invoice-history")
    Observable<BaseResponse<List<VehicleRecordBean>>> getInvoiceVehicleHistory(@Query("uid") int uid, @Query("type") int type);

    @GET("api/order/invoice")
    Observable<BaseResponse<List<DrinkRecordBean>>> getInvoiceDrinkList(@Query("uid") int uid, @Query("type") int type);

    @GET("api/order/invoice-history")
    Observable<BaseResponse<List<DrinkRecordBean>>> getInvoiceDrinkHistory(@Query("uid") int uid, @Query("type") int type);

    @GET("api/order/invoice")
    Observable<BaseResponse<List<CarRecordBean>>> getInvoiceCarList(@Query("uid") int uid, @Query("type") int type);

    @GET("api/order/invoice-history")
    Observable<BaseResponse<List<CarRecordBean>>> getInvoiceCarHistory(@Query("uid") int uid, @Query("type") int type);

    @GET("api/order/invoice")
    Observable<BaseResponse<List<AmmeterRecordBean>>> getInvoiceAmmeterList(@Query("uid") int uid, @Query("type") int type);

    @GET("api/order/invoice-history")
    Observable<BaseResponse<List<AmmeterRecordBean>>> getInvoiceAmmeterHistory(@Query("uid") int uid, @Query("type") int type);

    @GET("api/order/invoice")
    Observable<BaseResponse<List<WaterRecordBean>>> getInvoiceWaterList(@Query("uid") int uid, @Query("type") int type);

    @GET("api/order/invoice-history")
    Observable<BaseResponse<List<WaterRecordBean>>> getInvoiceWaterHistory(@Query("uid") int uid, @Query("type") int type);

    /**
     * images is one String field whose format is left to the caller.
     */
    @FormUrlEncoded
    @POST("api/user/feedback")
    Observable<ResponseBody> submitFeedback(@Field("type") int type, @Field("message") String message, @Field("image") String images);

    /**
     * 取消预约
     */
    @GET("api/user/cancel_reservation")
    Observable<ResponseBody> cancelReservation(@QueryMap Map<String, Integer> param);

    /**
     * 获取收藏的楼层
     */
    @GET("api/user/collection")
    Observable<BaseResponse<List<FloorListBean>>> getCollectedFloors(@QueryMap Map<String, Integer> param);

    /**
     * 获取收藏的公寓
     */
    @GET("api/user/collection")
    Observable<BaseResponse<List<ApartmentListBean>>> getCollectedApartments(@QueryMap Map<String, Integer> param);

    /**
     * 获取收藏的民宿
     */
    @GET("api/user/collection")
    Observable<BaseResponse<List<HotelListBean>>> getCollectedHotels(@QueryMap Map<String, Integer> param);

    /**
     * 获取收藏的产业
     */
    @GET("api/user/collection")
    Observable<BaseResponse<List<IndustryBean>>> getCollectedIndustries(@QueryMap Map<String, Integer> param);

    /**
     * 取消收藏
     */
    @GET("api/user/del_collection")
    Observable<ResponseBody> deleteCollection(@QueryMap Map<String, Integer> param);

    /**
     * getReservedFloors and getReservedApartments share api/user/reservation and differ only in
     * the decoded bean.
     */
    @GET("api/user/reservation")
    Observable<BaseResponse<List<FloorListBean>>> getReservedFloors(@QueryMap Map<String, Integer> param);

    @GET("api/user/reservation")
    Observable<BaseResponse<List<ApartmentListBean>>> getReservedApartments(@QueryMap Map<String, Integer> param);

    /**
     * order_id takes a String, not an int, and order_money a String amount; both are sent as
     * written.
     */
    @FormUrlEncoded
    @POST("api/order/invoice-application")
    Observable<ResponseBody> applyInvoice(@Field("type") int type, @Field("order_id") String orderIds, @Field("order_money") String totalAmount);

    /**
     * date is sent as the caller formats it; no date conversion happens here.
     */
    @FormUrlEncoded
    @POST("api/user/save_reservation_time")
    Observable<ResponseBody> saveReservationTime(@Field("id") int floorId, @Field("reservation_time") String date);

    /**
     * Like deleteCollection and cancelReservation, this removes data through GET with its
     * parameters in the query string.
     */
    @GET("api/user/del_reservation")
    Observable<ResponseBody> deleteReservation(@QueryMap Map<String, Integer> param);

    @GET("api/user/volunteer_list")
    Observable<BaseResponse<List<VolunteerBean>>> getVolunteerList(@Query("uid") int uid);

    /**
     * Returns the raw body for the caller to parse.
     */
    @GET("api/user/involve")
    Observable<ResponseBody> getInvolvement(@Query("type") int type);
}
