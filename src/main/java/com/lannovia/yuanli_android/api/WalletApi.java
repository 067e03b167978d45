/*
 * Declares wallet endpoints for the wallet home, recharge records, user_zc_list records, recharge
 * amount options, wallet payment and coupons, each decoded by Gson into a BaseResponse wrapper.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.model.bean.wallet.CouponListBean;
import com.lannovia.yuanli_android.model.bean.wallet.RechargeMoneyBean;
import com.lannovia.yuanli_android.model.bean.wallet.RechargeRecordBean;
import com.lannovia.yuanli_android.model.bean.wallet.WalletHomeBean;

import com.lannovia.yuanli_android.base.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface WalletApi {

    @GET("api/wallet/index")
    Observable<BaseResponse<WalletHomeBean>> getWalletHome(@Query("uid") int uid);

    /**
     * getRechargeRecords and getWithdrawRecords differ only in path, user_cz_list versus
     * user_zc_list, and decode into the same RechargeRecordBean list.
     */
    @GET("api/wallet/user_cz_list")
    Observable<BaseResponse<List<RechargeRecordBean>>> getRechargeRecords(@Query("uid") int uid);

    @GET("api/wallet/user_zc_list")
    Observable<BaseResponse<List<RechargeRecordBean>>> getWithdrawRecords(@Query("uid") int uid);

    @GET("api/wallet/get_money")
    Observable<BaseResponse<List<RechargeMoneyBean>>> getRechargeMoneyOptions();

    /**
     * money is a String sent as written, for example "50.00"; couponId, type and payType go out as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("api/wallet/pay")
    Observable<BaseResponse<PayParamsBean>> payWallet(@Field("phone") String phone,
                                             @Field("coupon_id") int couponId,
                                             @Field("type") int type,
                                             @Field("money") String money,
                                             @Field("payType") int payType);

    /**
     * A POST whose only field is type, filled from the status argument.
     */
    @FormUrlEncoded
    @POST("api/coupon")
    Observable<BaseResponse<CouponListBean>> getCoupons(@Field("type") int status);
}
