/*
 * Builds one shared Retrofit instance on first use and hands out service proxies for the API
 * interfaces. getRetrofit creates it with Gson conversion, RxJava2 call adapters, a base URL from
 * the yuanli.api system property or a fixed default, and the OkHttpClient from createHttpClient,
 * which adds the auth parameter interceptor and a logging interceptor. Every get*Api method calls
 * getRetrofit, so whichever runs first triggers the build, and resetRetrofit swaps in a freshly
 * built instance. The schedulers transformer subscribes on the io scheduler and delivers results
 * on the Android main thread.
 */
package com.lannovia.yuanli_android.api;

import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.network.interceptor.ParamsInterceptor;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * 网络请求客户端
 */
public class ApiClient {
    // 地址
    private static final String API = System.getProperty("yuanli.api", "https://api.service.example/");
    // Retrofit
    private static volatile Retrofit retrofit;

    /**
     * 线程调度器
     */
    public static ObservableTransformer schedulers = upstream -> upstream.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    /**
     * Only static members are used, so creating instances is blocked.
     */
    private ApiClient() {}

    /**
     * 获取Retrofit
     *
     * @return Retrofit
     */
    private static Retrofit getRetrofit() {
        // Double-checked locking: the unlocked test skips the lock once the instance exists, and
        // the second test inside the lock stops two threads that both saw null from each building
        // a client; the volatile field lets other threads see the finished instance.
        if (retrofit == null) {
            synchronized (ApiClient.class) {
                if (retrofit == null) {
                    // Retrofit's build throws if the base URL's path does not end with a slash, so
                    // a value supplied through yuanli.api must keep that trailing slash.
                    retrofit = new Retrofit.Builder()
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .baseUrl(API)
                            .client(createHttpClient())
                            .build();
                }
            }
        }
        return retrofit;
    }


    //region 创建OkHttpClient
    public static OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Redirect responses come back to the caller as they are instead of being followed.
        builder.followRedirects(false);
        builder.addInterceptor(createAuthInterceptor());
        builder.addNetworkInterceptor(createLoggingInterceptor());
        // Only the connect and read timeouts are set, to 30 seconds each; the write timeout keeps
        // OkHttp's default.
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    public static ParamsInterceptor createAuthInterceptor() {
        ParamsInterceptor.Builder builder = new ParamsInterceptor.Builder();
        // The header value is computed once here: "Bearer " plus the token, or an empty string
        // when no token is stored. Because the interceptor holds these fixed strings, a later
        // change of token or uid reaches requests only after the client is rebuilt through
        // resetRetrofit.
        builder.addHeader("Authorization", MyApplication.getInstance().isTokenEmpty() ? "" : "Bearer " + MyApplication.getInstance().getToken());
        builder.addFormParam("uid", String.valueOf(MyApplication.getInstance().getUid()));
        return builder.build();
    }

    /**
     * 打印请求信息拦截器
     *
     * @return 拦截器
     */
    public static HttpLoggingInterceptor createLoggingInterceptor() {
        // 打印请求信息拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE logs nothing; raising it to BASIC, HEADERS or BODY turns logging on for each
        // request as sent over the network.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }
    //endregion

    public static MainApi getMainService() {
        // Retrofit.create builds a new proxy on each call, bound to the Retrofit instance current
        // at that moment, so a proxy kept across resetRetrofit still uses the old client.
        return ApiClient.getRetrofit().create(MainApi.class);
    }

    public static ServiceApi getServiceApi() {
        return ApiClient.getRetrofit().create(ServiceApi.class);
    }

    public static DeviceApi getDeviceApi() {
        return ApiClient.getRetrofit().create(DeviceApi.class);
    }

    public static OfficeApi getOfficeApi() {
        return ApiClient.getRetrofit().create(OfficeApi.class);
    }

    public static CleaningApi getCleaningApi() {
        return ApiClient.getRetrofit().create(CleaningApi.class);
    }

    public static ButlerApi getButlerApi() {
        return ApiClient.getRetrofit().create(ButlerApi.class);
    }

    public static HomeApi getHomeApi() {
        return ApiClient.getRetrofit().create(HomeApi.class);
    }

    public static WaterApi getWaterApi() {
        return ApiClient.getRetrofit().create(WaterApi.class);
    }

    public static UserApi getUserApi() {
        return ApiClient.getRetrofit().create(UserApi.class);
    }

    public static OrderApi getOrderApi() {
        return ApiClient.getRetrofit().create(OrderApi.class);
    }

    public static VolunteerIndustryApi getVolunteerIndustryApi() {
        return ApiClient.getRetrofit().create(VolunteerIndustryApi.class);
    }

    public static CommonApi getCommonApi() {
        return ApiClient.getRetrofit().create(CommonApi.class);
    }

    public static LoginApi getLoginApi() {
        return ApiClient.getRetrofit().create(LoginApi.class);
    }

    public static WalletApi getWalletApi() {
        return ApiClient.getRetrofit().create(WalletApi.class);
    }

    public static ApartmentApi getApartmentApi() {
        return ApiClient.getRetrofit().create(ApartmentApi.class);
    }

    public static HotelApi getHotelApi() {
        return ApiClient.getRetrofit().create(HotelApi.class);
    }

    /**
     * Rebuilds Retrofit with the same settings and a new OkHttpClient, so the auth interceptor
     * re-reads the current token and uid; service proxies must be fetched again afterwards to use
     * it.
     */
    public static void resetRetrofit() {
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(API)
                .client(createHttpClient())
                .build();
    }
}
