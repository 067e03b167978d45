package com.lannovia.yuanli_android.api;

/**
 * 服务接口（Retrofit），由 ApiClient.getServiceApi() 创建。
 */
public interface ServiceApi {
}
