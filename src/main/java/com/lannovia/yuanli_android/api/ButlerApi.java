/*
 * Declares the butler chat endpoints as a Retrofit service, each returning an Observable that
 * issues its request when subscribed. Calls whose reply the app reads as data parse it into a
 * BaseResponse-wrapped bean. The others hand back the raw ResponseBody for the caller to
 * interpret.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.butler.AnswerBean;
import com.lannovia.yuanli_android.model.bean.butler.ChatHomeBean;
import com.lannovia.yuanli_android.model.bean.butler.CustomizedListBean;

import com.lannovia.yuanli_android.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ButlerApi {
    /**
     * A POST with no parameters still carries Retrofit's empty, untyped body, so ParamsInterceptor
     * treats it as a form body and appends its configured form params.
     */
    @POST("api/butler/first")
    Observable<BaseResponse<ChatHomeBean>> getChatHome();

    /**
     * The question travels as one form field, and the reply is parsed into AnswerBean.
     */
    @FormUrlEncoded
    @POST("api/butler/answer")
    Observable<BaseResponse<AnswerBean>> getButlerAnswer(@Field("question") String question);

    /**
     * All three values go into the form; id is a primitive and is always present.
     */
    @FormUrlEncoded
    @POST("api/butler/add")
    Observable<ResponseBody> addButlerAnswer(@Field("id") int id,
                                      @Field("question") String question,
                                      @Field("answer") String answer);

    /**
     * Both ids are sent as query parameters on a GET, and the reply uses the same AnswerBean type
     * as getButlerAnswer.
     */
    @GET("api/butler/info")
    Observable<BaseResponse<AnswerBean>> getButlerInfo(@Query("uid") int uid,
                                                @Query("id") int id);

    @POST("api/butler/adopt")
    Observable<ResponseBody> adoptButler();

    /**
     * Another parameterless POST, so it also receives the interceptor's form params.
     */
    @POST("api/butler/customized")
    Observable<BaseResponse<CustomizedListBean>> getCustomizedList();

    @FormUrlEncoded
    @POST("api/butler/delete")
    Observable<ResponseBody> deleteButler(@Field("id") int id);

    /**
     * id selects the butler and butler_name carries the new name, both as form fields.
     */
    @FormUrlEncoded
    @POST("api/butler/set_name")
    Observable<ResponseBody> setButlerName(@Field("id") int id,
                                    @Field("butler_name") String butler_name);
}
