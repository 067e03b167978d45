package com.lannovia.yuanli_android.api;

/**
 * 主服务接口（Retrofit），由 ApiClient.getMainService() 创建。
 */
public interface MainApi {
}
