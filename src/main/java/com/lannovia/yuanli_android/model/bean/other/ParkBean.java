/*
 * Flat holder for one park record, with ids, names, an image, account fields and payment fields,
 * each a private field with plain accessors and no logic. Nothing here validates or links values:
 * province_id, city_id and area_id sit beside the name strings, but no code keeps them matching.
 * ParkListBean carries a list of these records.
 */
package com.lannovia.yuanli_android.model.bean.other;

public class ParkBean {

    /**
     * Unset int fields read as 0 and unset String or Object fields read as null, so through these
     * getters a caller can't tell a missing value from a real 0.
     */
    private int id;
    private String public_name;
    private String public_img;
    private int isdel;
    private int addtime;
    /**
     * updated_at, public_payment_key, public_payment_callback and username are typed Object, so
     * their runtime type depends on whatever assigned them, and callers must check it before
     * casting.
     */
    private Object updated_at;
    /**
     * areaname and areaName are two separate fields that differ only by case; each getter returns
     * its own field, and setting areaname leaves areaName unchanged.
     */
    private String areaname;
    private Object public_payment_key;
    private Object public_payment_callback;
    private Object username;
    /**
     * userTel has a setter, unlike the areaName, cityName and provinceName fields below it.
     */
    private String userTel;
    private String public_account;
    private int province_id;
    private int city_id;
    private int area_id;
    /**
     * village_password is a plain String returned as is by its getter, like every other field
     * here.
     */
    private String village_password;
    private String account_opening;
    private String public_business_number;
    private String public_bottom_setting;
    private String bank_account;
    private String public_authorization_directory;
    /**
     * areaName, cityName and provinceName have getters but no setters, so they stay null unless
     * code writes the fields directly.
     */
    private String areaName;
    private String cityName;
    private String provinceName;
    /**
     * classification_id has both accessors and, like the other ids, reads 0 before any set.
     */
    private int classification_id;

    public String getAccount_opening() {
        return account_opening;
    }

    public int getAddtime() {
        return addtime;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getArea_id() {
        return area_id;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getClassification_id() {
        return classification_id;
    }

    public int getId() {
        return id;
    }

    public int getIsdel() {
        return isdel;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getPublic_account() {
        return public_account;
    }

    public String getPublic_authorization_directory() {
        return public_authorization_directory;
    }

    public String getPublic_bottom_setting() {
        return public_bottom_setting;
    }

    public String getPublic_business_number() {
        return public_business_number;
    }

    public String getPublic_img() {
        return public_img;
    }

    public String getPublic_name() {
        return public_name;
    }

    public Object getPublic_payment_callback() {
        return public_payment_callback;
    }

    public Object getPublic_payment_key() {
        return public_payment_key;
    }

    public Object getUpdated_at() {
        return updated_at;
    }

    public String getUserTel() {
        return userTel;
    }

    public Object getUsername() {
        return username;
    }

    public String getVillage_password() {
        return village_password;
    }

    /**
     * Each setter stores its argument as given, including null for the String and Object fields,
     * with no range or format check.
     */
    public void setAccount_opening(String account_opening) {
        this.account_opening = account_opening;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setClassification_id(int classification_id) {
        this.classification_id = classification_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsdel(int isdel) {
        this.isdel = isdel;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setPublic_account(String public_account) {
        this.public_account = public_account;
    }

    public void setPublic_authorization_directory(String public_authorization_directory) {
        this.public_authorization_directory = public_authorization_directory;
    }

    public void setPublic_bottom_setting(String public_bottom_setting) {
        this.public_bottom_setting = public_bottom_setting;
    }

    public void setPublic_business_number(String public_business_number) {
        this.public_business_number = public_business_number;
    }

    public void setPublic_img(String public_img) {
        this.public_img = public_img;
    }

    public void setPublic_name(String public_name) {
        this.public_name = public_name;
    }

    public void setPublic_payment_callback(Object public_payment_callback) {
        this.public_payment_callback = public_payment_callback;
    }

    public void setPublic_payment_key(Object public_payment_key) {
        this.public_payment_key = public_payment_key;
    }

    public void setUpdated_at(Object updated_at) {
        this.updated_at = updated_at;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public void setVillage_password(String village_password) {
        this.village_password = village_password;
    }

}
