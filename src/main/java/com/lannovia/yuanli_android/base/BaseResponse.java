/*
 * Gson model of the server's code, data and msg envelope.
 */
package com.lannovia.yuanli_android.base;

import com.google.gson.annotations.SerializedName;

/**
 * 封装网络请求返回
 */

public class BaseResponse<E> {
    @SerializedName("code")
    private int code;     ///状态码
    @SerializedName("data")
    private E data;    ////返回数据
    @SerializedName("msg")
    private String msg;      ////消息


    public int getCode() {
        return code;
    }

    public E getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only a code of exactly 200 counts as success. A response without a code leaves the int at 0,
     * so it counts as a failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }
}
