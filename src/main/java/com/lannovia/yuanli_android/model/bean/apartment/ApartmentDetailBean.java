/*
 * Holds the data for one apartment as plain mutable fields. A top-level count sits beside an Info
 * block of the apartment's own attributes, a Property block, and two lists of ApartmentConf and
 * Img entries. No method does more than read or write one field, so nothing is checked, converted
 * or derived here. Fields start unset: references are null and ints 0 until a setter or other
 * assignment fills them. The nested classes are static, so each can be built without an outer
 * instance.
 */
package com.lannovia.yuanli_android.model.bean.apartment;

import java.util.List;

public class ApartmentDetailBean {

    /**
     * A plain int with no link to the list sizes; nothing here keeps it equal to the size of img
     * or apartment_conf.
     */
    private int count;
    /**
     * Null until setInfo is called, so callers reading through getInfo must handle a null block.
     */
    private Info info;
    /**
     * Has a getter but no setter, so it stays null unless assigned within this class or by
     * reflection.
     */
    private Property property;
    /**
     * A list of configuration entries, distinct from Info.apartment_conf, which is a single String
     * with the same name.
     */
    private List<ApartmentConf> apartment_conf;
    private List<Img> img;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public Property getProperty() {
        return property;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this bean.
     */
    public List<ApartmentConf> getApartment_conf() {
        return apartment_conf;
    }

    /**
     * Keeps the caller's reference rather than a copy, so later edits to that list show up here.
     */
    public void setApartment_conf(List<ApartmentConf> apartment_conf) {
        this.apartment_conf = apartment_conf;
    }

    public List<Img> getImg() {
        return img;
    }

    public void setImg(List<Img> img) {
        this.img = img;
    }

    /**
     * Attributes of the apartment, most held as text even where they read as amounts (price,
     * acreage), while floors and ids are ints; nothing here parses or checks them.
     */
    public static class Info {

        private String apartment_acreage;
        private String apartment_address;
        /**
         * A single String, unrelated in type to the outer List<ApartmentConf> field of the same
         * name.
         */
        private String apartment_conf;
        private String apartment_face;
        private String apartment_house_type;
        private String apartment_img;
        private String apartment_introduction;
        /**
         * Both coordinates share one String; nothing in this class splits or validates it.
         */
        private String apartment_latitude_longitude;
        private String apartment_month_price;
        private String apartment_title;
        /**
         * Kept as a String rather than a boolean, so no yes/no conversion happens in this class.
         */
        private String is_collection;
        private String village_title;
        /**
         * apartment_floor and total_floor are independent ints; nothing ensures the floor is
         * within the total.
         */
        private int apartment_floor;
        private int id;
        /**
         * Ids default to 0 until set, so a 0 cannot be told apart from a value that was never
         * filled in.
         */
        private int property_id;
        private int total_floor;
        private int village_id;

        public String getApartment_acreage() {
            return apartment_acreage;
        }

        public void setApartment_acreage(String apartment_acreage) {
            this.apartment_acreage = apartment_acreage;
        }

        public String getApartment_address() {
            return apartment_address;
        }

        public void setApartment_address(String apartment_address) {
            this.apartment_address = apartment_address;
        }

        public String getApartment_conf() {
            return apartment_conf;
        }

        public void setApartment_conf(String apartment_conf) {
            this.apartment_conf = apartment_conf;
        }

        public String getApartment_face() {
            return apartment_face;
        }

        public void setApartment_face(String apartment_face) {
            this.apartment_face = apartment_face;
        }

        public String getApartment_house_type() {
            return apartment_house_type;
        }

        public void setApartment_house_type(String apartment_house_type) {
            this.apartment_house_type = apartment_house_type;
        }

        public String getApartment_img() {
            return apartment_img;
        }

        public void setApartment_img(String apartment_img) {
            this.apartment_img = apartment_img;
        }

        public String getApartment_introduction() {
            return apartment_introduction;
        }

        public void setApartment_introduction(String apartment_introduction) {
            this.apartment_introduction = apartment_introduction;
        }

        public String getApartment_latitude_longitude() {
            return apartment_latitude_longitude;
        }

        public void setApartment_latitude_longitude(String apartment_latitude_longitude) {
            this.apartment_latitude_longitude = apartment_latitude_longitude;
        }

        public String getApartment_month_price() {
            return apartment_month_price;
        }

        public void setApartment_month_price(String apartment_month_price) {
            this.apartment_month_price = apartment_month_price;
        }

        public String getApartment_title() {
            return apartment_title;
        }

        public void setApartment_title(String apartment_title) {
            this.apartment_title = apartment_title;
        }

        public String getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(String is_collection) {
            this.is_collection = is_collection;
        }

        public String getVillage_title() {
            return village_title;
        }

        public void setVillage_title(String village_title) {
            this.village_title = village_title;
        }

        public int getApartment_floor() {
            return apartment_floor;
        }

        public void setApartment_floor(int apartment_floor) {
            this.apartment_floor = apartment_floor;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getProperty_id() {
            return property_id;
        }

        public void setProperty_id(int property_id) {
            this.property_id = property_id;
        }

        public int getTotal_floor() {
            return total_floor;
        }

        public void setTotal_floor(int total_floor) {
            this.total_floor = total_floor;
        }

        public int getVillage_id() {
            return village_id;
        }

        public void setVillage_id(int village_id) {
            this.village_id = village_id;
        }
    }

    /**
     * Read-only from outside: both fields have getters but no setters, so their values come only
     * from assignment within the class or by reflection.
     */
    public static class Property {

        private int id;
        private String property_phone;

        public int getId() {
            return id;
        }

        public String getProperty_phone() {
            return property_phone;
        }
    }

    /**
     * One configuration entry pairing an image string with a title string, both null until set.
     */
    public static class ApartmentConf {

        private String configuration_img;
        private String configuration_title;

        public String getConfiguration_img() {
            return configuration_img;
        }

        public void setConfiguration_img(String configuration_img) {
            this.configuration_img = configuration_img;
        }

        public String getConfiguration_title() {
            return configuration_title;
        }

        public void setConfiguration_title(String configuration_title) {
            this.configuration_title = configuration_title;
        }
    }

    /**
     * One entry of the img list, pairing an image string with a tag name string.
     */
    public static class Img {

        private String office_img;
        private String office_tag_name;

        public String getOffice_img() {
            return office_img;
        }

        public void setOffice_img(String office_img) {
            this.office_img = office_img;
        }

        public String getOffice_tag_name() {
            return office_tag_name;
        }

        public void setOffice_tag_name(String office_tag_name) {
            this.office_tag_name = office_tag_name;
        }
    }
}
