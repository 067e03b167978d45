/*
 * Payment parameters read from a reply: the WeChat Pay fields, or the Alipay order string in
 * result. The class has getters only, so fields missing from a reply stay null. Gson fills
 * packageX from the JSON key named in its annotation.
 */
package com.lannovia.yuanli_android.model.bean.other;

import com.google.gson.annotations.SerializedName;

/**
 * 支付参数：微信支付各字段，或支付宝的订单信息 result
 */
public class PayParamsBean {

    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword, hence the field name.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    /**
     * Kept as a string, as received.
     */
    private String timestamp;
    private String sign;
    private String result;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getResult() {
        return result;
    }
}
