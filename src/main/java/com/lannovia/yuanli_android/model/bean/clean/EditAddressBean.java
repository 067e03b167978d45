/*
 * Holds four address blocks, AddressArea, RoomRes, Unit and Village, each a static nested class of
 * plain fields with one getter and setter apiece. No method derives, checks or links values, so
 * ids in one block, such as villages_id or area_id, are never matched against ids in another.
 * Every field starts null or 0 until set. RoomRes and Unit declare the same fields, differing only
 * in the type of updated_at.
 */
package com.lannovia.yuanli_android.model.bean.clean;

public class EditAddressBean {

    /**
     * Null until setAddress_area; the outer class never creates any of its four blocks itself.
     */
    private AddressArea address_area;
    private RoomRes room_res;
    private Unit unit;
    private Village village;

    public AddressArea getAddress_area() {
        return address_area;
    }

    public void setAddress_area(AddressArea address_area) {
        this.address_area = address_area;
    }

    public RoomRes getRoom_res() {
        return room_res;
    }

    public void setRoom_res(RoomRes room_res) {
        this.room_res = room_res;
    }

    public Unit getUnit() {
        return unit;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public Village getVillage() {
        return village;
    }

    public void setVillage(Village village) {
        this.village = village;
    }

    /**
     * Names an area with text name and path plus int id, level, up_id and created; nothing here
     * relates level to path or up_id to another id.
     */
    public static class AddressArea {

        private String name;
        private String path;
        /**
         * created is an int here, while RoomRes and Unit hold created_at as a String, so the two
         * forms cannot be compared directly without conversion elsewhere.
         */
        private int created;
        private int id;
        private int level;
        private int up_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getCreated() {
            return created;
        }

        public void setCreated(int created) {
            this.created = created;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getUp_id() {
            return up_id;
        }

        public void setUp_id(int up_id) {
            this.up_id = up_id;
        }
    }

    /**
     * Its field set matches Unit exactly except updated_at, which is a String here; code copying
     * values between the two must handle that type difference.
     */
    public static class RoomRes {

        private int area_size;
        private int id;
        /**
         * is_use and status are ints, not booleans or enums, and no range or allowed value is
         * enforced here.
         */
        private int is_use;
        private int parent_village;
        private int status;
        private String village_title;
        private int villages_id;
        /**
         * created_at and updated_at are Strings with no parsing here; an absent value stays null.
         */
        private String created_at;
        private String updated_at;

        public int getArea_size() {
            return area_size;
        }

        public void setArea_size(int area_size) {
            this.area_size = area_size;
        }

        public String getVillage_title() {
            return village_title;
        }

        public void setVillage_title(String village_title) {
            this.village_title = village_title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_use() {
            return is_use;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }

        public int getParent_village() {
            return parent_village;
        }

        public void setParent_village(int parent_village) {
            this.parent_village = parent_village;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getVillages_id() {
            return villages_id;
        }

        public void setVillages_id(int villages_id) {
            this.villages_id = villages_id;
        }
    }

    /**
     * Same fields as RoomRes, but updated_at is an Object, so it holds whatever value was put in
     * and callers must check its type before use.
     */
    public static class Unit {

        private int area_size;
        private int id;
        private int is_use;
        private int parent_village;
        private int status;
        private String village_title;
        private int villages_id;
        private String created_at;
        /**
         * Typed Object, so reads give back exactly what was stored, with no conversion; null until
         * set.
         */
        private Object updated_at;

        public int getArea_size() {
            return area_size;
        }

        public void setArea_size(int area_size) {
            this.area_size = area_size;
        }

        public String getVillage_title() {
            return village_title;
        }

        public void setVillage_title(String village_title) {
            this.village_title = village_title;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_use() {
            return is_use;
        }

        public void setIs_use(int is_use) {
            this.is_use = is_use;
        }

        public int getParent_village() {
            return parent_village;
        }

        public void setParent_village(int parent_village) {
            this.parent_village = parent_village;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns Object, so callers need an instanceof check or a cast before treating the value
         * as text.
         */
        public Object getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }

        public int getVillages_id() {
            return villages_id;
        }

        public void setVillages_id(int villages_id) {
            this.villages_id = villages_id;
        }
    }

    /**
     * The largest block: names and ids for province, city, area and county, account and
     * public-setting strings, and username, userTel and village_password strings, all plain with
     * no cross-checks.
     */
    public static class Village {

        private String account_opening;
        /**
         * addtime is an int like AddressArea.created, while updated_at in this block is a String.
         */
        private int addtime;
        /**
         * areaName and areaname are two separate fields differing only in case; setting one leaves
         * the other unchanged.
         */
        private String areaName;
        private int area_id;
        private String areaname;
        private String bank_account;
        /**
         * Each place pairs a name String with an int id, for example cityName with city_id and
         * provinceName with province_id; nothing here keeps a name in step with its id.
         */
        private String cityName;
        private int city_id;
        private int classification_id;
        private int county_id;
        private int id;
        /**
         * isdel is an int with no enforced range, and 0 is also its unset value.
         */
        private int isdel;
        private String provinceName;
        private int province_id;
        private String public_account;
        private String public_authorization_directory;
        private String public_bottom_setting;
        private String public_business_number;
        private String public_img;
        private String public_name;
        /**
         * These two fields are typed Object, so they carry any value given and need a type check
         * before use.
         */
        private Object public_payment_callback;
        private Object public_payment_key;
        private String updated_at;
        private String userTel;
        private String username;
        private String village_password;

        public String getAccount_opening() {
            return account_opening;
        }

        public void setAccount_opening(String account_opening) {
            this.account_opening = account_opening;
        }

        public int getAddtime() {
            return addtime;
        }

        public void setAddtime(int addtime) {
            this.addtime = addtime;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getBank_account() {
            return bank_account;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getClassification_id() {
            return classification_id;
        }

        public void setClassification_id(int classification_id) {
            this.classification_id = classification_id;
        }

        public int getCounty_id() {
            return county_id;
        }

        public void setCounty_id(int county_id) {
            this.county_id = county_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsdel() {
            return isdel;
        }

        public void setIsdel(int isdel) {
            this.isdel = isdel;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public String getPublic_account() {
            return public_account;
        }

        public void setPublic_account(String public_account) {
            this.public_account = public_account;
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

        public String getPublic_business_number() {
            return public_business_number;
        }

        public void setPublic_business_number(String public_business_number) {
            this.public_business_number = public_business_number;
        }

        public String getPublic_img() {
            return public_img;
        }

        public void setPublic_img(String public_img) {
            this.public_img = public_img;
        }

        public String getPublic_name() {
            return public_name;
        }

        public void setPublic_name(String public_name) {
            this.public_name = public_name;
        }

        public Object getPublic_payment_callback() {
            return public_payment_callback;
        }

        public void setPublic_payment_callback(Object public_payment_callback) {
            this.public_payment_callback = public_payment_callback;
        }

        public Object getPublic_payment_key() {
            return public_payment_key;
        }

        public void setPublic_payment_key(Object public_payment_key) {
            this.public_payment_key = public_payment_key;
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

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getVillage_password() {
            return village_password;
        }

        public void setVillage_password(String village_password) {
            this.village_password = village_password;
        }
    }

}
