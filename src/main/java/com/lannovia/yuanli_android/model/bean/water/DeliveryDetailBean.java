/*
 * Holds one delivery record: ids for the user and the address, a delivered count, a status, a long
 * delivery time and the nested WaterAddressBean. Only the address object and the delivery time
 * lack setters.
 */
package com.lannovia.yuanli_android.model.bean.water;

public class DeliveryDetailBean {

    private int user_id;
    private int water_address_id;
    private int delivery_number;
    private int status;
    private int id;
    private long delivery_time;
    /**
     * Both timestamps are typed Object, so whatever value is assigned, null included, is stored
     * and returned without conversion.
     */
    private Object created_at;
    private Object updated_at;
    private WaterAddressBean water_address;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * This id and the nested water_address object are held side by side, and nothing in this class
     * keeps the two in step.
     */
    public int getWater_address_id() {
        return water_address_id;
    }

    public void setWater_address_id(int water_address_id) {
        this.water_address_id = water_address_id;
    }

    public int getDelivery_number() {
        return delivery_number;
    }

    public void setDelivery_number(int delivery_number) {
        this.delivery_number = delivery_number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getDelivery_time() {
        return delivery_time;
    }

    public Object getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Object created_at) {
        this.created_at = created_at;
    }

    public Object getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Object updated_at) {
        this.updated_at = updated_at;
    }

    public WaterAddressBean getWater_address() {
        return water_address;
    }

}
