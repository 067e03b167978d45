/*
 * Declares the Retrofit endpoints for scanned devices and their payments, covering vehicle and car
 * charging, drink dispensers, ammeters and locks, plus paged order histories. Devices are
 * addressed by a type plus fixnum or by a device number, running charges by an order number, and
 * record lists by uid and page. Payment replies the app uses are parsed into PayParamsBean, while
 * control calls return the raw ResponseBody.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.device.AmmeterBean;
import com.lannovia.yuanli_android.model.bean.device.AmmeterRecordBean;
import com.lannovia.yuanli_android.model.bean.device.CarChargingBean;
import com.lannovia.yuanli_android.model.bean.device.CarOrderDetailBean;
import com.lannovia.yuanli_android.model.bean.device.CarRecordBean;
import com.lannovia.yuanli_android.model.bean.device.CarStatusBean;
import com.lannovia.yuanli_android.model.bean.device.ChargingBean;
import com.lannovia.yuanli_android.model.bean.device.DrinkDeviceBean;
import com.lannovia.yuanli_android.model.bean.device.DrinkRecordBean;
import com.lannovia.yuanli_android.model.bean.device.LockRecordBean;
import com.lannovia.yuanli_android.model.bean.device.VehicleRecordBean;
import com.lannovia.yuanli_android.model.bean.device.VehicleStatusBean;
import com.lannovia.yuanli_android.model.bean.device.WaterRecordBean;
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
 * 设备相关接口
 */

public interface DeviceApi {
    /**
     * Has exactly the same path and fields as payMoneyWithParams; this variant keeps the raw body,
     * while the other parses it into PayParamsBean. money and timebz are sent as strings, portid
     * and timeh as ints.
     */
    @FormUrlEncoded
    @POST("api/pay/money")
    Observable<ResponseBody> payMoney(@Field("type") int type,
                               @Field("money") String money,
                               @Field("payType") int payType,
                               @Field("fixnum") String fixnum,
                               @Field("portid") int portid,
                               @Field("port_num") String port_num,
                               @Field("timeh") int timeh,
                               @Field("timebz") String timebz);

    /**
     * Choose this variant when the reply's payment parameters are needed as a typed bean.
     */
    @FormUrlEncoded
    @POST("api/pay/money")
    Observable<BaseResponse<PayParamsBean>> payMoneyWithParams(@Field("type") int type,
                                                        @Field("money") String money,
                                                        @Field("payType") int payType,
                                                        @Field("fixnum") String fixnum,
                                                        @Field("portid") int portid,
                                                        @Field("port_num") String port_num,
                                                        @Field("timeh") int timeh,
                                                        @Field("timebz") String timebz);

    /**
     * Same path and fields as getCarStatus; the caller picks a method by the bean shape it
     * expects, VehicleStatusBean here.
     */
    @FormUrlEncoded
    @POST("api/scan/equipment/Status")
    Observable<BaseResponse<VehicleStatusBean>> getVehicleStatus(@Field("type") int type,
                                                          @Field("fixnum") String fixnum);

    /**
     * The device is identified only by its device_number form field.
     */
    @FormUrlEncoded
    @POST("api/drink/device_info")
    Observable<BaseResponse<DrinkDeviceBean>> getDrinkDeviceInfo(@Field("device_number") String device_number);

    /**
     * All five values go into the form; a null ammeter or collector string is omitted rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("api/ammeter/pay")
    Observable<BaseResponse<PayParamsBean>> payAmmeter(@Field("id") int id,
                                                @Field("payType") int payType,
                                                @Field("money") String money,
                                                @Field("ammeter") String ammeter,
                                                @Field("collector") String collector);

    /**
     * money and real_money are sent as two separate string fields, each exactly as the caller
     * formatted it.
     */
    @FormUrlEncoded
    @POST("api/drink/pay_drink")
    Observable<BaseResponse<PayParamsBean>> payDrink(@Field("payType") int payType,
                                              @Field("device_number") String device_number,
                                              @Field("money") String money,
                                              @Field("real_money") String real_money);

    /**
     * coupon_id is a primitive int, so a value is always sent even when no coupon applies.
     */
    @FormUrlEncoded
    @POST("api/car/pay_car")
    Observable<BaseResponse<PayParamsBean>> payCar(@Field("payType") int payType,
                                            @Field("order_number") String order_number,
                                            @Field("coupon_id") int coupon_id);

    /**
     * The order number alone selects the charging state, parsed into CarChargingBean.
     */
    @FormUrlEncoded
    @POST("api/car/charging")
    Observable<BaseResponse<CarChargingBean>> getCarCharging(@Field("order_number") String order_number);

    @FormUrlEncoded
    @POST("api/car/car_order")
    Observable<BaseResponse<CarOrderDetailBean>> getCarOrder(@Field("order_number") String order_number);

    /**
     * Sends the same type and fixnum pair as the status calls but returns the raw body.
     */
    @FormUrlEncoded
    @POST("api/scan/qrcode")
    Observable<ResponseBody> scanQrcode(@Field("type") int type,
                                 @Field("fixnum") String fixnum);

    /**
     * This endpoint uses the field name ordernum, as getScanCharging does, while the car endpoints
     * use order_number.
     */
    @FormUrlEncoded
    @POST("api/equipment/endcharge")
    Observable<ResponseBody> endCharge(@Field("ordernum") String ordernum);

    /**
     * The form field here is fixing_num, whereas chargeCar uses fixing_number; the annotation
     * string, not the Java name, is what goes on the wire.
     */
    @FormUrlEncoded
    @POST("api/car/check_charge")
    Observable<ResponseBody> checkCharge(@Field("order_number") String order_number,
                                  @Field("fixing_num") String fixing_num);

    @FormUrlEncoded
    @POST("api/car/stop_charge")
    Observable<ResponseBody> stopCharge(@Field("order_number") String order_number);

    /**
     * Shares its path with getVehicleStatus and is typed as CarStatusBean.
     */
    @FormUrlEncoded
    @POST("api/scan/equipment/Status")
    Observable<BaseResponse<CarStatusBean>> getCarStatus(@Field("type") int type,
                                                  @Field("fixnum") String fixnum);

    @FormUrlEncoded
    @POST("api/scan/drink")
    Observable<ResponseBody> scanDrink(@Field("device_number") String device_number);

    /**
     * The meter number is sent under the camel-case field ammeterNumber, parsed into AmmeterBean.
     */
    @FormUrlEncoded
    @POST("api/ammeter/check_ammeter")
    Observable<BaseResponse<AmmeterBean>> checkAmmeter(@Field("ammeterNumber") String ammeterNumber);

    /**
     * Unlike payMoney, port_id and port_num are both strings here.
     */
    @FormUrlEncoded
    @POST("api/car/charge")
    Observable<ResponseBody> chargeCar(@Field("type") int type,
                                @Field("fixing_number") String fixing_number,
                                @Field("port_id") String port_id,
                                @Field("port_num") String port_num);

    @FormUrlEncoded
    @POST("api/scan/charging")
    Observable<BaseResponse<ChargingBean>> getScanCharging(@Field("ordernum") String ordernum);

    @FormUrlEncoded
    @POST("api/locks/open_lock")
    Observable<ResponseBody> openLock(@Field("pwd") String pwd);

    /**
     * The uid is sent as a query parameter on a GET.
     */
    @GET("api/locks/check?")
    Observable<ResponseBody> checkLock(@Query("uid") int uid);

    /**
     * The record lists share one pattern: uid and page as query parameters and a list of beans
     * inside BaseResponse, with page selecting which slice is returned.
     */
    @GET("api/order/car_order_list")
    Observable<BaseResponse<List<CarRecordBean>>> getCarOrderList(@Query("uid") int uid,
                                                           @Query("page") int page);

    @GET("api/order/water_list")
    Observable<BaseResponse<List<WaterRecordBean>>> getWaterRecords(@Query("uid") int uid,
                                                             @Query("page") int page);

    @GET("api/order/drink_list")
    Observable<BaseResponse<List<DrinkRecordBean>>> getDrinkRecords(@Query("uid") int uid,
                                                             @Query("page") int page);

    @GET("api/order/order_list")
    Observable<BaseResponse<List<VehicleRecordBean>>> getVehicleRecords(@Query("uid") int uid,
                                                                 @Query("page") int page);


    /**
     * The lock record query comes entirely from the map, so a null value in it makes Retrofit
     * throw instead of skipping the entry.
     */
    @GET("api/locks/record?")
    Observable<BaseResponse<List<LockRecordBean>>> getLockRecords(@QueryMap Map<String, Integer> params);

    @GET("api/ammeter/record")
    Observable<BaseResponse<List<AmmeterRecordBean>>> getAmmeterRecords(@Query("uid") int uid,
                                                                 @Query("page") int page);

    /**
     * Sends the old password and the new one twice as three form fields, and returns the body raw.
     */
    @FormUrlEncoded
    @POST("api/locks/update_lock_pwd")
    Observable<ResponseBody> updateLockPassword(@Field("pwd_old") String pwd_old,
                                         @Field("pwd_new1") String pwd_new1,
                                         @Field("pwd_new2") String pwd_new2);
}
