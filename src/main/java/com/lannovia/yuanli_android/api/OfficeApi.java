/*
 * Declares the office-building endpoints as a Retrofit service: screen configuration, office and
 * area lists, office detail, reservation rules and a reservation form POST. The reservation uses
 * the same six field names as the apartment reservation, on its own path.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.floor.AllScreenBean;
import com.lannovia.yuanli_android.model.bean.floor.FloorListBean;
import com.lannovia.yuanli_android.model.bean.floor.OfficeDetailBean;
import com.lannovia.yuanli_android.model.bean.other.NameBean;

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
 * 楼宇办公接口
 */

public interface OfficeApi {

    @GET("api/office/screen_config")
    Observable<BaseResponse<AllScreenBean>> getScreenConfig();

    /**
     * Every map entry becomes a query parameter, with Integer values converted to text.
     */
    @GET("api/office/office_list?")
    Observable<BaseResponse<List<FloorListBean>>> getOfficeList(@QueryMap Map<String, Integer> map);

    /**
     * id selects which area list is returned, as NameBean entries.
     */
    @GET("api/office/area_list?")
    Observable<BaseResponse<List<NameBean>>> getAreaList(@Query("id") int id);

    /**
     * The office to show is chosen entirely by the map's query entries.
     */
    @GET("api/office/office_detail?")
    Observable<BaseResponse<OfficeDetailBean>> getOfficeDetail(@QueryMap Map<String, Integer> map);

    /**
     * The rule content comes back as a raw body for the caller to read.
     */
    @GET("api/office/reserve_rule?")
    Observable<ResponseBody> getReserveRule(@Query("uid") int uid);

    /**
     * A String passed as null is left out of the form; the two ints are always sent.
     */
    @FormUrlEncoded
    @POST("api/office/reserve")
    Observable<ResponseBody> reserveOffice(@Field("project_property") int project_property,
                                    @Field("project_id") int project_id,
                                    @Field("contact_name") String contact_name,
                                    @Field("contact_phone") String contact_phone,
                                    @Field("reservation_time") String reservation_time,
                                    @Field("remarks") String remarks);
}
