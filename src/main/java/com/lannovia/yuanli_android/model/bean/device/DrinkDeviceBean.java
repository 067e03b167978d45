/*
 * Holds one drinking-water device as two parts: an Info record that describes the machine and a
 * list of SetMoney amount options. Every class here only stores data, reading and writing fields
 * through matching getter and setter pairs with no checks or conversions. Nothing is filled in by
 * default, so object fields stay null and int fields stay 0 until a setter runs. The outer class
 * links the parts by reference: the Info object and the list passed to the setters are the same
 * objects the getters later return.
 */
package com.lannovia.yuanli_android.model.bean.device;

import java.util.List;

/**
 * 饮水设备
 */
public class DrinkDeviceBean {

    /**
     * Null until setInfo is called, so code reading device details through getInfo has to allow
     * for that case.
     */
    private Info info;
    /**
     * Holds one SetMoney entry per amount option for this device, and is null until setSet_money
     * is called.
     */
    private List<SetMoney> set_money;

    public Info getInfo() {
        return info;
    }

    public List<SetMoney> getSet_money() {
        return set_money;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up
     * through getSet_money.
     */
    public void setSet_money(List<SetMoney> set_money) {
        this.set_money = set_money;
    }

    // 饮水设备
    public static class Info {

        /**
         * Timestamps and the other text fields of Info are kept as raw strings, and no parsing or
         * format check happens here.
         */
        private String created_at;
        private String drink_code_img;
        private String drinking_fixing;
        // 饮水机台号
        private String drinking_fountain_number;
        // 饮水机名称
        private String drinking_name;
        // 饮水机编号
        private String drinking_number;
        /**
         * Numeric ids, flags and codes default to 0 when never set, which cannot be told apart
         * from an explicit 0. For example, an Info whose setter was never called reads
         * is_setting_param as 0, the not-set value.
         */
        private int id;
        // 是否设置参数 1 已设置  0 未设置
        private int is_setting_param;
        // 饮水机状态
        private int status;
        private String updated_at;
        /**
         * Stored as a plain int, and nothing in this class links it to any other record.
         */
        private int village_id;

        public String getCreated_at() {
            return created_at;
        }

        public String getDrink_code_img() {
            return drink_code_img;
        }

        public String getDrinking_fixing() {
            return drinking_fixing;
        }

        public String getDrinking_fountain_number() {
            return drinking_fountain_number;
        }

        public String getDrinking_name() {
            return drinking_name;
        }

        public String getDrinking_number() {
            return drinking_number;
        }

        public int getId() {
            return id;
        }

        public int getIs_setting_param() {
            return is_setting_param;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getVillage_id() {
            return village_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDrink_code_img(String drink_code_img) {
            this.drink_code_img = drink_code_img;
        }

        public void setDrinking_fixing(String drinking_fixing) {
            this.drinking_fixing = drinking_fixing;
        }

        public void setDrinking_fountain_number(String drinking_fountain_number) {
            this.drinking_fountain_number = drinking_fountain_number;
        }

        public void setDrinking_name(String drinking_name) {
            this.drinking_name = drinking_name;
        }

        public void setDrinking_number(String drinking_number) {
            this.drinking_number = drinking_number;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_setting_param(int is_setting_param) {
            this.is_setting_param = is_setting_param;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setVillage_id(int village_id) {
            this.village_id = village_id;
        }
    }

    /**
     * One amount option. show_money, real_money and real_water are all strings, so comparing or
     * summing them needs parsing first.
     */
    public static class SetMoney {
        private String created_at;
        private int id;
        private String real_money;
        private String real_water;
        private String show_money;
        /**
         * Unconstrained int code: any value can be stored, and 0 is the default.
         */
        private int status;
        private String updated_at;

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getReal_money() {
            return real_money;
        }

        public String getReal_water() {
            return real_water;
        }

        public String getShow_money() {
            return show_money;
        }

        public int getStatus() {
            return status;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReal_money(String real_money) {
            this.real_money = real_money;
        }

        public void setReal_water(String real_water) {
            this.real_water = real_water;
        }

        public void setShow_money(String show_money) {
            this.show_money = show_money;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

}
