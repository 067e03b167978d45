/*
 * Holds one coupon (id, price, expiry text, use flag and type) with no logic of its own.
 */
package com.lannovia.yuanli_android.model.bean.wallet;

public class CouponBean {

    private int id;
    /**
     * coupon_price and expired_time_at are Strings, so any number or date parsing happens in the
     * caller.
     */
    private String coupon_price;
    private String expired_time_at;
    private int is_use;
    private int coupon_type;

    public String getCoupon_price() {
        return coupon_price;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public String getExpired_time_at() {
        return expired_time_at;
    }

    /**
     * id has a getter but no setter, so it reads 0 unless written directly.
     */
    public int getId() {
        return id;
    }

    public int getIs_use() {
        return is_use;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setExpired_time_at(String expired_time_at) {
        this.expired_time_at = expired_time_at;
    }

    public void setIs_use(int is_use) {
        this.is_use = is_use;
    }
}
