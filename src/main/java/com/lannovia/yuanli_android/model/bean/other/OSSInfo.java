/*
 * Holds five string values (appkey, appsecret, lasttime, token and base_url), each with a plain
 * getter and setter and no checks, so any of them reads null until it is set.
 */
package com.lannovia.yuanli_android.model.bean.other;

public class OSSInfo {

    /**
     * Each field keeps exactly the String reference passed to its setter, with no parsing or
     * trimming, so lasttime stays text and any conversion is up to the caller.
     */
    private String appkey;
    private String appsecret;
    private String lasttime;
    private String token;
    private String base_url;

    public String getAppkey() {
        return appkey;
    }

    public String getAppsecret() {
        return appsecret;
    }

    public String getBase_url() {
        return base_url;
    }

    public String getLasttime() {
        return lasttime;
    }

    public String getToken() {
        return token;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setAppsecret(String appsecret) {
        this.appsecret = appsecret;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
