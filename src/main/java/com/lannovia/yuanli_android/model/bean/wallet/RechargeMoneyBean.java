/*
 * Holds one recharge amount option: an id, two money strings, a status int, a coupon id string and
 * a list of nested Coupon entries. The nested Coupon type shares price and type fields with
 * CouponBean but is a separate class with an int coupon_expired, so one can't stand in for the
 * other.
 */
package com.lannovia.yuanli_android.model.bean.wallet;

import java.util.List;

public class RechargeMoneyBean {

    private int id;
    /**
     * money and moneyy are separate strings, and each setter changes only its own field.
     */
    private String money;
    private int isstatus;
    /**
     * coupon_id is a String while Coupon.id is an int, and nothing here checks that coupon_id
     * matches any entry in the coupon list.
     */
    private String coupon_id;
    private String moneyy;
    private List<Coupon> coupon;

    public List<Coupon> getCoupon() {
        return coupon;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public int getId() {
        return id;
    }

    public int getIsstatus() {
        return isstatus;
    }

    public String getMoney() {
        return money;
    }

    public String getMoneyy() {
        return moneyy;
    }

    public void setCoupon(List<Coupon> coupon) {
        this.coupon = coupon;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsstatus(int isstatus) {
        this.isstatus = isstatus;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoneyy(String moneyy) {
        this.moneyy = moneyy;
    }

    /**
     * Static nested class, so a Coupon can be built without a RechargeMoneyBean instance.
     */
    public static class Coupon {

        /**
         * coupon_expired is an int, unlike the String expiry in CouponBean, so expiry handling
         * can't be shared between the two without a conversion.
         */
        private int coupon_expired;
        private String coupon_price;
        private int id;
        private int coupon_type;

        public int getCoupon_expired() {
            return coupon_expired;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public int getCoupon_type() {
            return coupon_type;
        }

        public int getId() {
            return id;
        }

        public void setCoupon_expired(int coupon_expired) {
            this.coupon_expired = coupon_expired;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCoupon_type(int coupon_type) {
            this.coupon_type = coupon_type;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
