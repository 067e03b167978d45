/*
 * Pairs a count with a list of CouponBean entries.
 */
package com.lannovia.yuanli_android.model.bean.wallet;

import java.util.List;

public class CouponListBean {

    /**
     * count is set on its own, and nothing keeps it equal to coupon.size(), so the two can differ
     * or the list can be null.
     */
    private int count;
    private List<CouponBean> coupon;

    public int getCount() {
        return count;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

}
