/*
 * Describes one delivery option as flat fields, with counts, status and preferential flags as ints
 * and the price and timestamps as strings. Each field has a plain getter and setter, and no stored
 * value is checked.
 */
package com.lannovia.yuanli_android.model.bean.water;

public class DeliveryBean {

    private int delivery_number;
    private int preferential_number;
    private int status;
    private int is_preferential;
    private String delivery_price;
    private int id;
    private String created_at;
    private String updated_at;

    /**
     * Timestamps are plain strings, and no format is enforced or parsed here.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }


    public int getDelivery_number() {
        return delivery_number;
    }

    public void setDelivery_number(int delivery_number) {
        this.delivery_number = delivery_number;
    }

    public int getPreferential_number() {
        return preferential_number;
    }

    public void setPreferential_number(int preferential_number) {
        this.preferential_number = preferential_number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_preferential() {
        return is_preferential;
    }

    public void setIs_preferential(int is_preferential) {
        this.is_preferential = is_preferential;
    }

    /**
     * The price is kept as a String exactly as set, so any arithmetic on it needs parsing by the
     * caller. A null or non-numeric value passes through unchanged.
     */
    public String getDelivery_price() {
        return delivery_price;
    }

    public void setDelivery_price(String delivery_price) {
        this.delivery_price = delivery_price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
