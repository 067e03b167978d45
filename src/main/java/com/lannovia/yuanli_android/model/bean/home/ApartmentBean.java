/*
 * Mutable record of one apartment listing with title, image, area, classification, facing,
 * address, distance, four rental prices, floor placement, house type and a coordinate string.
 * Every field has a matching getter and setter that store and return the value unchanged, so the
 * class applies no rules of its own.
 */
package com.lannovia.yuanli_android.model.bean.home;

public class ApartmentBean {

    /**
     * id and apartment_classification are ints defaulting to 0, so an unset value reads back as 0.
     */
    private int id;
    private String apartment_title;
    private String apartment_img;
    /**
     * Area is a String here, unlike the int office_acreage of the office beans, so any numeric
     * comparison requires parsing.
     */
    private String apartment_acreage;
    private int apartment_classification;
    private String apartment_face;
    private String apartment_address;
    /**
     * distance is stored as supplied text. Nothing in this class computes it from
     * apartment_latitude_longitude.
     */
    private String distance;
    /**
     * Prices for a month, a season, half a year and a year are four independent strings, and none
     * is derived from another. For example, a year price is never checked against twelve times the
     * month price.
     */
    private String apartment_month_price;
    private String apartment_season_price;
    private String apartment_half_year_price;
    private String apartment_year_price;
    /**
     * total_floor and apartment_floor are unrelated ints with no check that the floor lies within
     * the total. Both read 0 when unset.
     */
    private int total_floor;
    private int apartment_floor;
    private String apartment_house_type;
    /**
     * Both coordinates live in one String that callers must split themselves.
     */
    private String apartment_latitude_longitude;

    public int getId() {
        return id;
    }

    public String getApartment_title() {
        return apartment_title;
    }

    public String getApartment_img() {
        return apartment_img;
    }

    public String getApartment_acreage() {
        return apartment_acreage;
    }

    public int getApartment_classification() {
        return apartment_classification;
    }

    public String getApartment_face() {
        return apartment_face;
    }

    public String getApartment_address() {
        return apartment_address;
    }

    public String getDistance() {
        return distance;
    }

    public String getApartment_month_price() {
        return apartment_month_price;
    }

    public String getApartment_season_price() {
        return apartment_season_price;
    }

    public String getApartment_half_year_price() {
        return apartment_half_year_price;
    }

    public String getApartment_year_price() {
        return apartment_year_price;
    }

    public int getTotal_floor() {
        return total_floor;
    }

    public int getApartment_floor() {
        return apartment_floor;
    }

    public String getApartment_house_type() {
        return apartment_house_type;
    }

    public String getApartment_latitude_longitude() {
        return apartment_latitude_longitude;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setApartment_title(String apartment_title) {
        this.apartment_title = apartment_title;
    }

    public void setApartment_img(String apartment_img) {
        this.apartment_img = apartment_img;
    }

    public void setApartment_acreage(String apartment_acreage) {
        this.apartment_acreage = apartment_acreage;
    }

    public void setApartment_classification(int apartment_classification) {
        this.apartment_classification = apartment_classification;
    }

    public void setApartment_face(String apartment_face) {
        this.apartment_face = apartment_face;
    }

    public void setApartment_address(String apartment_address) {
        this.apartment_address = apartment_address;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setApartment_month_price(String apartment_month_price) {
        this.apartment_month_price = apartment_month_price;
    }

    public void setApartment_season_price(String apartment_season_price) {
        this.apartment_season_price = apartment_season_price;
    }

    public void setApartment_half_year_price(String apartment_half_year_price) {
        this.apartment_half_year_price = apartment_half_year_price;
    }

    public void setApartment_year_price(String apartment_year_price) {
        this.apartment_year_price = apartment_year_price;
    }

    public void setTotal_floor(int total_floor) {
        this.total_floor = total_floor;
    }

    public void setApartment_floor(int apartment_floor) {
        this.apartment_floor = apartment_floor;
    }

    public void setApartment_house_type(String apartment_house_type) {
        this.apartment_house_type = apartment_house_type;
    }

    public void setApartment_latitude_longitude(String apartment_latitude_longitude) {
        this.apartment_latitude_longitude = apartment_latitude_longitude;
    }

}
