/*
 * Groups the full description of one office: an OfficeDetails record with listing, fee, location
 * and property-contact fields, an image count, and a list of OfficeImg entries that each pair an
 * image with a tag name. The outer bean only holds references to these parts. OfficeDetails and
 * OfficeImg are static nested classes, so they can be created without an outer instance and then
 * attached through the setters. No method derives one field from another, so the count and the
 * list are stored independently.
 */
package com.lannovia.yuanli_android.model.bean.floor;

import java.util.List;

public class OfficeDetailBean {

    private OfficeDetails office_details;
    /**
     * Stored separately from office_img. Nothing here keeps it equal to office_img.size(), so the
     * list may be null while the count reads 0 or any other value.
     */
    private int office_img_count;
    /**
     * Null until set. The setter keeps the caller's list reference rather than making a copy, so
     * later changes to that list show through this getter.
     */
    private List<OfficeImg> office_img;

    public OfficeDetails getOffice_details() {
        return office_details;
    }

    public int getOffice_img_count() {
        return office_img_count;
    }

    public List<OfficeImg> getOffice_img() {
        return office_img;
    }


    public void setOffice_details(OfficeDetails office_details) {
        this.office_details = office_details;
    }

    public void setOffice_img_count(int office_img_count) {
        this.office_img_count = office_img_count;
    }

    public void setOffice_img(List<OfficeImg> office_img) {
        this.office_img = office_img;
    }

    /**
     * Flat record of one office's attributes. Identifiers, counts and flags such as is_rent are
     * ints that default to 0. Prices, fees, orientation and is_collection are Strings that default
     * to null.
     */
    public static class OfficeDetails {

        private int id;
        private int property_id;
        private int number_reservations;
        private String village_title;
        private int office_floor_all;
        private int office_floor_number;
        private int office_acreage;
        private int is_rent;
        private int office_decorate;
        private int office_business;
        /**
         * Unit price and monthly price are independent strings. Neither is computed from the other
         * or from office_acreage, so a caller changing one must set the other too.
         */
        private String office_unit_price;
        private String office_month_price;
        private String office_oriented;
        /**
         * The air-conditioning, electricity and water fees and the property costs are held as text
         * exactly as supplied. Any total of them needs parsing first.
         */
        private String office_air_conditioning_fee;
        private String office_electricity_fee;
        private String office_water_fee;
        private String office_property_costs;
        private String office_address;
        /**
         * Here office_img is a single String, unlike the outer office_img list of OfficeImg
         * entries. No code in this file links the two.
         */
        private String office_img;
        private String office_title;
        private String office_message;
        /**
         * Latitude and longitude share one String, so a caller must split it. This class fixes
         * neither the separator nor the order.
         */
        private String latitude_and_longitude;
        /**
         * Collection state is a String here, whereas FloorListBean uses an int collection_id.
         * Testing it needs a string comparison, and it is null if never set.
         */
        private String is_collection;
        /**
         * Name, image and phone of the property are kept beside property_id with no check that
         * they belong to it.
         */
        private String property_name;
        private String property_img;
        private String property_phone;

        public int getId() {
            return id;
        }

        public int getProperty_id() {
            return property_id;
        }

        public int getNumber_reservations() {
            return number_reservations;
        }

        public String getVillage_title() {
            return village_title;
        }

        public int getOffice_floor_all() {
            return office_floor_all;
        }

        public int getOffice_floor_number() {
            return office_floor_number;
        }

        public int getOffice_acreage() {
            return office_acreage;
        }

        public int getIs_rent() {
            return is_rent;
        }

        public int getOffice_decorate() {
            return office_decorate;
        }

        public int getOffice_business() {
            return office_business;
        }

        public String getOffice_unit_price() {
            return office_unit_price;
        }

        public String getOffice_month_price() {
            return office_month_price;
        }

        public String getOffice_oriented() {
            return office_oriented;
        }

        public String getOffice_air_conditioning_fee() {
            return office_air_conditioning_fee;
        }

        public String getOffice_electricity_fee() {
            return office_electricity_fee;
        }

        public String getOffice_water_fee() {
            return office_water_fee;
        }

        public String getOffice_property_costs() {
            return office_property_costs;
        }

        public String getOffice_address() {
            return office_address;
        }

        public String getOffice_img() {
            return office_img;
        }

        public String getOffice_title() {
            return office_title;
        }

        public String getOffice_message() {
            return office_message;
        }

        public String getLatitude_and_longitude() {
            return latitude_and_longitude;
        }

        public String getIs_collection() {
            return is_collection;
        }

        public String getProperty_name() {
            return property_name;
        }

        public String getProperty_img() {
            return property_img;
        }

        public String getProperty_phone() {
            return property_phone;
        }

        /**
         * Setters in this class assign directly, replacing any earlier value without validation.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setProperty_id(int property_id) {
            this.property_id = property_id;
        }

        public void setNumber_reservations(int number_reservations) {
            this.number_reservations = number_reservations;
        }

        public void setVillage_title(String village_title) {
            this.village_title = village_title;
        }

        public void setOffice_floor_all(int office_floor_all) {
            this.office_floor_all = office_floor_all;
        }

        public void setOffice_floor_number(int office_floor_number) {
            this.office_floor_number = office_floor_number;
        }

        public void setOffice_acreage(int office_acreage) {
            this.office_acreage = office_acreage;
        }

        public void setIs_rent(int is_rent) {
            this.is_rent = is_rent;
        }

        public void setOffice_decorate(int office_decorate) {
            this.office_decorate = office_decorate;
        }

        public void setOffice_business(int office_business) {
            this.office_business = office_business;
        }

        public void setOffice_unit_price(String office_unit_price) {
            this.office_unit_price = office_unit_price;
        }

        public void setOffice_month_price(String office_month_price) {
            this.office_month_price = office_month_price;
        }

        public void setOffice_oriented(String office_oriented) {
            this.office_oriented = office_oriented;
        }

        public void setOffice_air_conditioning_fee(String office_air_conditioning_fee) {
            this.office_air_conditioning_fee = office_air_conditioning_fee;
        }

        public void setOffice_electricity_fee(String office_electricity_fee) {
            this.office_electricity_fee = office_electricity_fee;
        }

        public void setOffice_water_fee(String office_water_fee) {
            this.office_water_fee = office_water_fee;
        }

        public void setOffice_property_costs(String office_property_costs) {
            this.office_property_costs = office_property_costs;
        }

        public void setOffice_address(String office_address) {
            this.office_address = office_address;
        }

        public void setOffice_img(String office_img) {
            this.office_img = office_img;
        }

        public void setOffice_title(String office_title) {
            this.office_title = office_title;
        }

        public void setOffice_message(String office_message) {
            this.office_message = office_message;
        }

        public void setLatitude_and_longitude(String latitude_and_longitude) {
            this.latitude_and_longitude = latitude_and_longitude;
        }

        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }

        public void setProperty_name(String property_name) {
            this.property_name = property_name;
        }

        public void setProperty_img(String property_img) {
            this.property_img = property_img;
        }

        public void setProperty_phone(String property_phone) {
            this.property_phone = property_phone;
        }
    }

    /**
     * Pairs one image string with its tag name. There is no constructor, so both start null until
     * the setters assign them.
     */
    public static class OfficeImg {

        private String office_img;
        private String office_tag_name;

        public String getOffice_img() {
            return office_img;
        }

        public String getOffice_tag_name() {
            return office_tag_name;
        }

        public void setOffice_img(String office_img) {
            this.office_img = office_img;
        }

        public void setOffice_tag_name(String office_tag_name) {
            this.office_tag_name = office_tag_name;
        }
    }
}
