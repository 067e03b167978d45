/*
 * Declares the login and account endpoints as Retrofit form posts: password, SMS and WeChat logins
 * decode into a BaseResponse wrapping UserInfo, while binding, unbinding, password reset and code
 * checks return the raw body.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.user.UserInfo;

import com.lannovia.yuanli_android.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApi {

    /**
     * Both values go out form-url-encoded in the request body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("api/login/pwd")
    Observable<BaseResponse<UserInfo>> loginByPassword(@Field("phone") String phone, @Field("password") String pwd);

    @FormUrlEncoded
    @POST("api/login/sms")
    Observable<BaseResponse<UserInfo>> loginBySms(@Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/login/wx")
    Observable<BaseResponse<UserInfo>> loginByWechat(@Field("unionid") String unionId, @Field("openid") String openId);

    /**
     * Sends six fields in one form; a null String argument is left out of the form rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("api/login/wx_phone")
    Observable<BaseResponse<UserInfo>> loginByWechatPhone(@Field("unionid") String unionId, @Field("openid") String openId,
                                                 @Field("nickname") String nickname, @Field("headpic") String headPic,
                                                 @Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/login/unbind_wx")
    Observable<ResponseBody> unbindWechat(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("api/user/bindwx")
    Observable<ResponseBody> bindWechat(@Field("wx_openid") String openId, @Field("time") String time, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("api/login/forget")
    Observable<ResponseBody> resetPassword(@Field("phone") String phone, @Field("password") String pwd, @Field("code") String code);

    /**
     * oldCode goes out as code and newCode as new_phone_code; since phone, both codes and oldPhone
     * are all Strings, swapping arguments compiles but sends values under the wrong field names.
     */
    @FormUrlEncoded
    @POST("api/login/verify_sms_code")
    Observable<ResponseBody> verifySmsCode(@Field("type") int type, @Field("phone") String phone, @Field("code") String oldCode,
                        @Field("new_phone_code") String newCode, @Field("old_phone") String oldPhone);

    /**
     * Four String parameters in a row: swapping oldPwd and newPwd compiles but posts each under
     * the other's field name.
     */
    @FormUrlEncoded
    @POST("api/login/update_pwd")
    Observable<ResponseBody> updatePassword(@Field("phone") String phone, @Field("code") String code, @Field("password_old") String oldPwd, @Field("password_new") String newPwd);
}
