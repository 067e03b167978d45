/*
 * Holds one apartment row as flat mutable fields. These are descriptive text such as title,
 * address, price and area, int floors and ids, and reservation and collection values. Each method
 * only reads or writes a single field. Fields begin null or 0. property_phone, collection_id and
 * reservation_id have getters but no setters, so no method here assigns them.
 */
package com.lannovia.yuanli_android.model.bean.apartment;

public class ApartmentListBean {

    private String apartment_acreage;
    private String apartment_address;
    private String apartment_face;
    private String apartment_house_type;
    private String apartment_img;
    /**
     * Price and acreage are Strings, so nothing here parses, formats or validates them as numbers.
     */
    private String apartment_month_price;
    private String apartment_title;
    private String property_phone;
    /**
     * reservation_time is text and reservation_status an int; nothing here ties one to the other.
     */
    private String reservation_time;
    /**
     * apartment_floor and total_floor are separate ints with no check that one does not exceed the
     * other.
     */
    private int apartment_floor;
    private int id;
    private int reservation_status;
    private int total_floor;
    /**
     * These two ids default to 0 and have no setter, so callers see 0 unless the field is assigned
     * within the class or by reflection.
     */
    private int collection_id;
    private int reservation_id;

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

    public String getProperty_phone() {
        return property_phone;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public void setReservation_time(String reservation_time) {
        this.reservation_time = reservation_time;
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

    public int getReservation_status() {
        return reservation_status;
    }

    public void setReservation_status(int reservation_status) {
        this.reservation_status = reservation_status;
    }

    public int getTotal_floor() {
        return total_floor;
    }

    public void setTotal_floor(int total_floor) {
        this.total_floor = total_floor;
    }

    public int getCollection_id() {
        return collection_id;
    }

    public int getReservation_id() {
        return reservation_id;
    }
}
