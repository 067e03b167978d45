/*
 * Carries a small set of values for one item: type, order number and power_charged as strings, and
 * fixing_num and time as ints.
 */
package com.lannovia.yuanli_android.model.bean.device;

public class CarChargingBean {

    private String type;
    /**
     * fixing_link has a getter but no setter, so no shown code assigns it and it reads null unless
     * filled by direct field access.
     */
    private String fixing_link;
    private int fixing_num;
    private String order_number;
    private String power_charged;
    private int time;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFixing_link() {
        return fixing_link;
    }

    public int getFixing_num() {
        return fixing_num;
    }

    public void setFixing_num(int fixing_num) {
        this.fixing_num = fixing_num;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getPower_charged() {
        return power_charged;
    }

    public void setPower_charged(String power_charged) {
        this.power_charged = power_charged;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
