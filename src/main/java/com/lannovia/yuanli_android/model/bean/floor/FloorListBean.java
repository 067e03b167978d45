/*
 * Mutable record of one office listing: building and floor placement, area, rent and decoration
 * flags, orientation, title, address, image, reservation details, prices and collection state.
 * Getters return stored values unchanged, and no method derives one field from another, so the
 * class applies no rules of its own.
 */
package com.lannovia.yuanli_android.model.bean.floor;

public class FloorListBean {

    /**
     * Numeric fields start at 0 when never assigned, so a 0 cannot be told apart from a missing
     * value. For example, a listing whose reservation_status was never set reads back as 0.
     */
    private int id;
    private String village_title;
    /**
     * office_floor_all and office_floor_number are separate ints with no check between them, so
     * nothing keeps the floor number within the total.
     */
    private int office_floor_all;
    private int office_floor_number;
    private int office_acreage;
    private int is_rent;
    private int office_decorate;
    private String office_oriented;
    private String office_title;
    private String office_address;
    private String office_img;
    /**
     * Typed as Object, so a caller must check the runtime type before casting whatever was stored
     * here.
     */
    private Object project_orders;
    private int reservation_status;
    private int reservation_id;
    private String reservation_time;
    /**
     * Both prices are kept as text, not numbers, and neither is computed from office_acreage. A
     * caller doing arithmetic must parse them and handle null or non-numeric content itself.
     */
    private String office_month_price;
    private String office_unit_price;
    /**
     * No setter exists for this field, reservation_id or property_phone. Outside code can only
     * read them, and they keep 0 or null unless assigned reflectively.
     */
    private int collection_id;
    private String property_phone;

    public String getProperty_phone() {
        return property_phone;
    }

    public int getReservation_id() {
        return reservation_id;
    }

    public int getId() {
        return id;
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

    public String getOffice_oriented() {
        return office_oriented;
    }

    public String getOffice_title() {
        return office_title;
    }

    public String getOffice_address() {
        return office_address;
    }

    public String getOffice_img() {
        return office_img;
    }

    public Object getProject_orders() {
        return project_orders;
    }

    public int getReservation_status() {
        return reservation_status;
    }

    public String getReservation_time() {
        return reservation_time;
    }

    public String getOffice_month_price() {
        return office_month_price;
    }

    public String getOffice_unit_price() {
        return office_unit_price;
    }

    public int getCollection_id() {
        return collection_id;
    }


    /**
     * Each setter stores the given value as is, replacing any earlier one, with no validation,
     * trimming or null check.
     */
    public void setId(int id) {
        this.id = id;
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

    public void setOffice_oriented(String office_oriented) {
        this.office_oriented = office_oriented;
    }

    public void setOffice_title(String office_title) {
        this.office_title = office_title;
    }

    public void setOffice_address(String office_address) {
        this.office_address = office_address;
    }

    public void setOffice_img(String office_img) {
        this.office_img = office_img;
    }

    public void setProject_orders(Object project_orders) {
        this.project_orders = project_orders;
    }

    public void setReservation_status(int reservation_status) {
        this.reservation_status = reservation_status;
    }

    public void setReservation_time(String reservation_time) {
        this.reservation_time = reservation_time;
    }

    public void setOffice_month_price(String office_month_price) {
        this.office_month_price = office_month_price;
    }

    public void setOffice_unit_price(String office_unit_price) {
        this.office_unit_price = office_unit_price;
    }

}
