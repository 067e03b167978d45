/*
 * Declares the home-screen endpoints as a Retrofit service: looking up villages by region and
 * search text, choosing one, and reading or storing menu entries.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.home.AllFunctionBean;
import com.lannovia.yuanli_android.model.bean.home.HomeDetailBean;
import com.lannovia.yuanli_android.model.bean.other.ParkBean;

import com.lannovia.yuanli_android.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * 首页接口
 */

public interface HomeApi {

    /**
     * All four filters are Strings, and Retrofit leaves out any passed as null, so a caller can
     * search by any subset of them.
     */
    @GET("api/village/list")
    Observable<BaseResponse<List<ParkBean>>> getVillageListByArea(
            @Query("province_name") String province_name,
            @Query("city_name") String city_name,
            @Query("area_name") String area_name,
            @Query("search_name") String search_name);

    /**
     * The chosen village_id is always sent because it is a primitive.
     */
    @FormUrlEncoded
    @POST("api/village/choose")
    Observable<ResponseBody> chooseVillage(@Field("village_id") int village_id);

    /**
     * A parameterless POST; its empty body lets ParamsInterceptor attach its form params.
     */
    @POST("api/app/menu")
    Observable<BaseResponse<HomeDetailBean>> getAppMenu();

    @POST("api/app/menu/all")
    Observable<BaseResponse<AllFunctionBean>> getAllMenus();

    /**
     * menu_id is sent as a single String form field.
     */
    @FormUrlEncoded
    @POST("api/app/menu/store")
    Observable<ResponseBody> storeMenu(@Field("menu_id") String menu_id);

}
