/*
 * Declares general Retrofit endpoints for file upload, SMS sending, app version lookup, user
 * directions, agreement code checks, industry collection and area id lookup; most return the raw
 * ResponseBody for the caller to parse, while getAppVersion is decoded by Gson into a BaseResponse
 * of UpdateBean.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.other.UpdateBean;

import com.lannovia.yuanli_android.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface CommonApi {

    /**
     * The single part is sent as given, so its form name and file name must already be set on the
     * MultipartBody.Part.
     */
    @Multipart
    @POST("api/upload/file")
    Observable<ResponseBody> uploadFile(@Part MultipartBody.Part file);

    /**
     * time and sign are sent exactly as passed; any signing is done by the caller.
     */
    @FormUrlEncoded
    @POST("api/send/sms")
    Observable<ResponseBody> sendSms(@Field("phone") String phone,
                  @Field("type") int type,
                  @Field("time") String time,
                  @Field("sign") String sign);

    @GET("api/app/version")
    Observable<BaseResponse<UpdateBean>> getAppVersion(@Query("type") String type);

    @GET("api/user/directions")
    Observable<ResponseBody> getDirections(@Query("type") int type);

    @FormUrlEncoded
    @POST("api/login/agree/code")
    Observable<ResponseBody> verifyAgreeCode(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/industry/collection")
    Observable<ResponseBody> saveIndustryCollection(@Field("id") int id, @Field("type") int type);

    @GET("api/area/get_id")
    Observable<ResponseBody> getAreaId(@Query("area") String area);
}
