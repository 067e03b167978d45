package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.network.interceptor.ParamsInterceptor;

import e.x;

import java.util.concurrent.TimeUnit;

/**
 * 网络请求客户端
 */
public class ApiClient {
    // 地址
    private static final String API = "https://api.service.example/";
    // Retrofit
    private static volatile h.l retrofit;

    /**
     * 线程调度器
     */
    public static c.a.g_2 schedulers = upstream -> upstream.k(c.a.r.a_2.a()).m(c.a.r.a_2.a()).f(c.a.k.b.a_2.a());

    private ApiClient() {}

    /**
     * 获取Retrofit
     *
     * @return Retrofit
     */
    private static h.l getRetrofit() {
        // The first check skips the lock once the instance exists.
        if (retrofit == null) {
            synchronized (ApiClient.class) {
                // This is checked again because another thread may have built the instance while
                // this one waited. The volatile field makes that instance visible to all threads.
                if (retrofit == null) {
                    // The token and uid are read at this moment, so MyApplication must already be
                    // initialised.
                    retrofit = new h.l.b_2()
                            .b(h.o.a.a_2.d())
                            .a(b.e.b.a.a.g_2.d())
                            .c(API)
                            .g(createHttpClient())
                            .e();
                }
            }
        }
        return retrofit;
    }


    //region 创建OkHttpClient
    public static x createHttpClient() {
        // Each call builds a fresh auth interceptor, so the client holds the token and uid current
        // at that call.
        x.b_2 builder = new x.b_2();
        builder.g(false);
        builder.a(createAuthInterceptor());
        builder.b(createLoggingInterceptor());
        builder.e(30, TimeUnit.SECONDS);
        builder.k(30, TimeUnit.SECONDS);
        return builder.c();
    }

    public static ParamsInterceptor createAuthInterceptor() {
        ParamsInterceptor.Builder builder = new ParamsInterceptor.Builder();
        // An empty token sends an empty header value rather than skipping the header. "Bearer "
        // keeps its trailing space before the token.
        builder.addHeader("Authorization", MyApplication.getInstance().isTokenEmpty() ? "" : "Bearer " + MyApplication.getInstance().getToken());
        // The uid is turned into text once here. Later changes are seen only after the client is
        // rebuilt.
        builder.addFormParam("uid", String.valueOf(MyApplication.getInstance().getUid()));
        return builder.build();
    }

    /**
     * 打印请求信息拦截器
     *
     * @return 拦截器
     */
    public static e.h0.a_2 createLoggingInterceptor() {
        // 打印请求信息拦截器
        e.h0.a_2 interceptor = new e.h0.a_2();
        interceptor.c(e.h0.a_2.a_3.NONE);
        return interceptor;
    }
    //endregion

    public static MainApi getMainService() {
        // These getters read the retrofit field when called, so only later calls see a reset.
        return ApiClient.getRetrofit().d(MainApi.class);
    }

    public static ServiceApi getServiceApi() {
        return ApiClient.getRetrofit().d(ServiceApi.class);
    }

    public static DeviceApi getDeviceApi() {
        return ApiClient.getRetrofit().d(DeviceApi.class);
    }

    public static OfficeApi getOfficeApi() {
        return ApiClient.getRetrofit().d(OfficeApi.class);
    }

    public static CleaningApi getCleaningApi() {
        return ApiClient.getRetrofit().d(CleaningApi.class);
    }

    public static ButlerApi getButlerApi() {
        return ApiClient.getRetrofit().d(ButlerApi.class);
    }

    public static HomeApi getHomeApi() {
        return ApiClient.getRetrofit().d(HomeApi.class);
    }

    public static WaterApi getWaterApi() {
        return ApiClient.getRetrofit().d(WaterApi.class);
    }

    public static UserApi getUserApi() {
        return ApiClient.getRetrofit().d(UserApi.class);
    }

    public static OrderApi getOrderApi() {
        return ApiClient.getRetrofit().d(OrderApi.class);
    }

    public static VolunteerIndustryApi getVolunteerIndustryApi() {
        return ApiClient.getRetrofit().d(VolunteerIndustryApi.class);
    }

    public static CommonApi getCommonApi() {
        return ApiClient.getRetrofit().d(CommonApi.class);
    }

    public static LoginApi getLoginApi() {
        return ApiClient.getRetrofit().d(LoginApi.class);
    }

    public static WalletApi getWalletApi() {
        return ApiClient.getRetrofit().d(WalletApi.class);
    }

    /**
     * This always replaces the instance with one built from a new client. That is how a changed
     * token or uid reaches requests.
     */
    public static void resetRetrofit() {
        // This chain must match the one in getRetrofit, or a reset instance would differ from the
        // first.
        retrofit = new h.l.b_2()
                .b(h.o.a.a_2.d())
                .a(b.e.b.a.a.g_2.d())
                .c(API)
                .g(createHttpClient())
                .e();
    }
}
