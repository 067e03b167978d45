/*
 * Holds one user's profile: id, token, nickname, avatar, phone, region ids and several counters.
 * It implements Serializable, so instances can pass through Java object serialization as a whole,
 * including the token.
 */
package com.lannovia.yuanli_android.model.bean.user;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and bytes written under the old shape then fail to read back.
 */
public class UserInfo implements Serializable {

    private int uid;
    private String token;
    private String unickname;
    private String uheader;
    private String uphone;
    private int wx_openid;
    private int area_id;
    private int istuisong;
    /**
     * area_name, the three count fields, gender, istuisong and wx_openid have getters but no
     * setters, so they stay at 0 or null unless written directly.
     */
    private String area_name;
    private int order_count;
    private int cz_order_count;
    private int reservation_count;
    private int gender;
    private int city_id;
    private int province_id;
    private int is_delivery;

    public int getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getCz_order_count() {
        return cz_order_count;
    }

    public int getGender() {
        return gender;
    }

    public int getIs_delivery() {
        return is_delivery;
    }

    public int getIstuisong() {
        return istuisong;
    }

    public int getOrder_count() {
        return order_count;
    }

    public int getProvince_id() {
        return province_id;
    }

    public int getReservation_count() {
        return reservation_count;
    }

    public String getToken() {
        return token;
    }

    public String getUheader() {
        return uheader;
    }

    public int getUid() {
        return uid;
    }

    public String getUnickname() {
        return unickname;
    }

    public String getUphone() {
        return uphone;
    }

    public int getWx_openid() {
        return wx_openid;
    }

    /**
     * area_id, city_id and province_id each have a setter, but nothing updates area_name when
     * area_id changes, so the two can disagree.
     */
    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setIs_delivery(int is_delivery) {
        this.is_delivery = is_delivery;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUheader(String uheader) {
        this.uheader = uheader;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUnickname(String unickname) {
        this.unickname = unickname;
    }

    public void setUphone(String uphone) {
        this.uphone = uphone;
    }

}
