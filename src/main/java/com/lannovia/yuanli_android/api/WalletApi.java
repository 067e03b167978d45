package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.model.bean.wallet.CouponListBean;
import com.lannovia.yuanli_android.model.bean.wallet.RechargeMoneyBean;
import com.lannovia.yuanli_android.model.bean.wallet.RechargeRecordBean;
import com.lannovia.yuanli_android.model.bean.wallet.WalletHomeBean;

import com.lannovia.yuanli_android.base.BaseResponse;

import c.a.e_2;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface WalletApi {

    @GET("api/wallet/index")
    e_2<BaseResponse<WalletHomeBean>> getWalletHome(@Query("uid") int uid);

    /**
     * This shares RechargeRecordBean with getWithdrawRecords, and only the path differs.
     */
    @GET("api/wallet/user_cz_list")
    e_2<BaseResponse<List<RechargeRecordBean>>> getRechargeRecords(@Query("uid") int uid);

    @GET("api/wallet/user_zc_list")
    e_2<BaseResponse<List<RechargeRecordBean>>> getWithdrawRecords(@Query("uid") int uid);

    @GET("api/wallet/get_money")
    e_2<BaseResponse<List<RechargeMoneyBean>>> getRechargeMoneyOptions();

    /**
     * The money is a String and is sent as given. Type and payType are separate keys.
     */
    @FormUrlEncoded
    @POST("api/wallet/pay")
    e_2<BaseResponse<PayParamsBean>> payWallet(@Field("phone") String phone,
                                             @Field("coupon_id") int couponId,
                                             @Field("type") int type,
                                             @Field("money") String money,
                                             @Field("payType") int payType);

    /**
     * This is a POST, and the status goes out under the key type.
     */
    @FormUrlEncoded
    @POST("api/coupon")
    e_2<BaseResponse<CouponListBean>> getCoupons(@Field("type") int status);
}
