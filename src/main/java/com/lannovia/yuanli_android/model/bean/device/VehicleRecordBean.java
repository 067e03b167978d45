/*
 * Holds one consumption record for a parking post. It keeps the order identity, amounts, start and
 * end times and port details as flat fields. Amount fields are strings and times are longs, and
 * getters return them unchanged. coupon_price, price, starttime and endtime are exposed through
 * getters only, while the other fields have setters as well.
 */
package com.lannovia.yuanli_android.model.bean.device;

/**
 * 停车桩--消费记录
 */
public class VehicleRecordBean {

    // 订单返回金额
    private String backmoney;
    // 优惠券金额
    private String coupon_price;
    /**
     * Start and end times are longs that default to 0. A value derived from them, such as endtime
     * - starttime, only means something once both have a value.
     */
    private long endtime;
    /**
     * fid, fixing_num and pid are stored as separate ints, and nothing here ties them to each
     * other.
     */
    private int fid;
    private int fixing_num;
    private int id;
    // 是否使用优惠券
    private int is_coupon;
    // 订单号
    private String ordernum;
    // 订单状态
    private int orderstatus;
    private int pid;
    /**
     * The port number is a string, unlike the int ids beside it.
     */
    private String port_num;
    // 价格
    private String price;
    // 实际支付金额
    private String realprice;
    /**
     * Read through getStarttime only, so within this class it keeps whatever value it was given,
     * or 0.
     */
    private long starttime;
    private int type;
    private int userid;

    public String getBackmoney() {
        return backmoney;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public long getEndtime() {
        return endtime;
    }

    public int getFid() {
        return fid;
    }

    public int getFixing_num() {
        return fixing_num;
    }

    public int getId() {
        return id;
    }

    public int getIs_coupon() {
        return is_coupon;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public int getPid() {
        return pid;
    }

    public String getPort_num() {
        return port_num;
    }

    public String getPrice() {
        return price;
    }

    public String getRealprice() {
        return realprice;
    }

    public long getStarttime() {
        return starttime;
    }

    public int getType() {
        return type;
    }

    public int getUserid() {
        return userid;
    }

    public void setBackmoney(String backmoney) {
        this.backmoney = backmoney;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public void setFixing_num(int fixing_num) {
        this.fixing_num = fixing_num;
    }

    public void setIs_coupon(int is_coupon) {
        this.is_coupon = is_coupon;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPort_num(String port_num) {
        this.port_num = port_num;
    }

    public void setRealprice(String realprice) {
        this.realprice = realprice;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

}
