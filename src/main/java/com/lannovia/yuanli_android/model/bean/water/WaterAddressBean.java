/*
 * Models a delivery address tied to a user and a village, with the village given as a nested
 * static Village object. Village carries region ids and names, public account and bank fields, and
 * bookkeeping values. Both classes only store and return values, and no method validates, converts
 * or links fields, so village_id and village.id can differ.
 */
package com.lannovia.yuanli_android.model.bean.water;

public class WaterAddressBean {

    private int user_id;
    /**
     * Stored apart from the nested village object, and nothing checks that it equals
     * village.getId().
     */
    private int village_id;
    /**
     * Free-text address kept as given, null included.
     */
    private String address_details;
    private String created_at;
    private String updated_at;
    private int id;
    /**
     * The nested village has a getter but no setter in this class, so code here can read it but
     * not replace it.
     */
    private Village village;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getVillage_id() {
        return village_id;
    }

    public void setVillage_id(int village_id) {
        this.village_id = village_id;
    }

    public String getAddress_details() {
        return address_details;
    }

    public void setAddress_details(String address_details) {
        this.address_details = address_details;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }


    public Village getVillage() {
        return village;
    }

    /**
     * Because this class is static and nested, a Village can be created without an enclosing
     * WaterAddressBean. It holds location ids, account settings and display data for one village.
     */
    public static class Village {

        private String username;
        /**
         * Location is held as separate int ids for classification, province, city, county and
         * area, and an id that is never set reads as 0.
         */
        private int classification_id;
        private int province_id;
        private int city_id;
        private int county_id;
        private int area_id;
        /**
         * Account-related strings are stored and returned unchanged, with no format or length
         * check.
         */
        private String public_account;
        private String public_business_number;
        private String account_opening;
        private String bank_account;
        /**
         * These two are typed Object, so any assigned value, null included, is stored and returned
         * as is.
         */
        private Object public_payment_key;
        private Object public_payment_callback;
        private String public_name;
        private String public_authorization_directory;
        private String public_bottom_setting;
        private String updated_at;
        private String userTel;
        /**
         * provinceName, cityName and areaName have getters only, so they can be read here but not
         * changed through this class.
         */
        private String provinceName;
        private String cityName;
        /**
         * areaName and areaname are two separate fields whose names differ only by letter case.
         * getAreaName and getAreaname each return their own field, so setting one leaves the other
         * unchanged.
         */
        private String areaName;
        private String areaname;
        private String public_img;
        /**
         * Stored as an int, not a long or a date type, so the value is kept exactly as assigned
         * with no conversion.
         */
        private int addtime;
        /**
         * Kept as a plain String and returned as set, with no transformation by this class.
         */
        private String village_password;
        /**
         * An int marker that the class gives no meaning to; it returns whatever was set, 0 by
         * default.
         */
        private int isdel;
        private int id;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getClassification_id() {
            return classification_id;
        }

        public void setClassification_id(int classification_id) {
            this.classification_id = classification_id;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getCounty_id() {
            return county_id;
        }

        public void setCounty_id(int county_id) {
            this.county_id = county_id;
        }

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public String getPublic_account() {
            return public_account;
        }

        public void setPublic_account(String public_account) {
            this.public_account = public_account;
        }

        public String getPublic_business_number() {
            return public_business_number;
        }

        public void setPublic_business_number(String public_business_number) {
            this.public_business_number = public_business_number;
        }

        public String getAccount_opening() {
            return account_opening;
        }

        public void setAccount_opening(String account_opening) {
            this.account_opening = account_opening;
        }

        public String getBank_account() {
            return bank_account;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public Object getPublic_payment_key() {
            return public_payment_key;
        }

        public void setPublic_payment_key(Object public_payment_key) {
            this.public_payment_key = public_payment_key;
        }

        public Object getPublic_payment_callback() {
            return public_payment_callback;
        }

        public void setPublic_payment_callback(Object public_payment_callback) {
            this.public_payment_callback = public_payment_callback;
        }

        public String getPublic_name() {
            return public_name;
        }

        public void setPublic_name(String public_name) {
            this.public_name = public_name;
        }

        public String getPublic_authorization_directory() {
            return public_authorization_directory;
        }

        public void setPublic_authorization_directory(String public_authorization_directory) {
            this.public_authorization_directory = public_authorization_directory;
        }

        public String getPublic_bottom_setting() {
            return public_bottom_setting;
        }

        public void setPublic_bottom_setting(String public_bottom_setting) {
            this.public_bottom_setting = public_bottom_setting;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getUserTel() {
            return userTel;
        }

        public void setUserTel(String userTel) {
            this.userTel = userTel;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        /**
         * Returns the lowercase-named areaname field, not the areaName field that getAreaName
         * reads.
         */
        public String getAreaname() {
            return areaname;
        }

        /**
         * Writes only areaname, so getAreaName keeps returning the other field.
         */
        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getPublic_img() {
            return public_img;
        }

        public void setPublic_img(String public_img) {
            this.public_img = public_img;
        }

        public int getAddtime() {
            return addtime;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public String getVillage_password() {
            return village_password;
        }

        public void setVillage_password(String village_password) {
            this.village_password = village_password;
        }

        public int getIsdel() {
            return isdel;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }

        /**
         * The village's own id, independent of the outer village_id, and nothing syncs the two.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
