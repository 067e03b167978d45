/*
 * Declares volunteer sign-up and industry cooperation endpoints: the volunteer index and submit
 * calls return raw bodies, while the industry list and detail calls decode into BaseResponse
 * wrappers.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.home.IndustryBean;
import com.lannovia.yuanli_android.model.bean.home.IndustryDetailBean;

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

public interface VolunteerIndustryApi {

    /**
     * Takes no parameters and returns the body unparsed.
     */
    @GET("api/volunteer/index")
    Observable<ResponseBody> getVolunteerIndex();

    /**
     * The area argument is an int id sent under volunteer_address and city under volunteer_city;
     * dob is a String sent as written, and null Strings are omitted from the form.
     */
    @FormUrlEncoded
    @POST("api/volunteer/submit")
    Observable<ResponseBody> submitVolunteer(@Field("volunteer_photo") String portrait,
                          @Field("volunteer") String name,
                          @Field("sex") int gender,
                          @Field("year") String dob,
                          @Field("phone") String phone,
                          @Field("province_id") int province,
                          @Field("volunteer_city") int city,
                          @Field("volunteer_address") int area,
                          @Field("personal_profile") String description);

    /**
     * 获取产业合作列表
     *
     * @param page 页码
     */
    @GET("api/industry/list")
    Observable<BaseResponse<List<IndustryBean>>> getIndustryList(@Query("page") int page);

    /**
     * 获取产业合作详情
     */
    @GET("api/industry/detail")
    Observable<BaseResponse<IndustryDetailBean>> getIndustryDetail(@QueryMap Map<String, Integer> param);
}
