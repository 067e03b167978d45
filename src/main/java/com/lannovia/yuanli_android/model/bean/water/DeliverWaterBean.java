/*
 * Holds one user's water data as plain fields: nickname, uid, a count of bought water, an int flag
 * for a sending application, and a nested WaterAddressBean. Each field is read through its getter,
 * but has_sending_apply and water_address have no setter here.
 */
package com.lannovia.yuanli_android.model.bean.water;

public class DeliverWaterBean {

    private String unickname;
    private int uid;
    private int buy_water_number;
    private int has_sending_apply;
    private WaterAddressBean water_address;

    public int getBuy_water_number() {
        return buy_water_number;
    }

    public void setBuy_water_number(int buy_water_number) {
        this.buy_water_number = buy_water_number;
    }

    public int getHas_sending_apply() {
        return has_sending_apply;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUnickname() {
        return unickname;
    }

    public void setUnickname(String unickname) {
        this.unickname = unickname;
    }

    public WaterAddressBean getWater_address() {
        return water_address;
    }

}
