/*
 * Holds one consumption record of a water-selling device: order numbers, money amounts as strings,
 * water quantities as ints, a coupon flag and payment status codes. It stores data only, through
 * getters and setters with no logic. Nothing links the money fields to the water counts or checks
 * their ranges.
 */
package com.lannovia.yuanli_android.model.bean.device;

/**
 * 售水设备--消费记录
 */
public class WaterRecordBean {


    /**
     * The record id is a plain int that reads 0 until set.
     */
    private int id;
    /**
     * Raw int coupon flag. The separate preferential string carries the coupon text, and this
     * class does not tie the two together.
     */
    private int is_coupon;
    // 支付/优惠满足总额
    private String money;
    // 支付类型
    private int order_type;
    // 订单号
    private String ordernum;
    // 优惠券内容
    private String preferential;
    // 获得水量
    private int presentation_water_number;
    // 实充水量
    private int real_water_number;
    // 退还金额
    private String relanmoney;
    /**
     * status and wx_status are independent int codes, so setting one leaves the other as it was.
     */
    private int status;
    /**
     * A long read through getTime only. Within this class it keeps 0 unless assigned another way.
     */
    private long time;
    private int type;
    private int userid;
    /**
     * Kept apart from ordernum, and neither value is derived from the other here.
     */
    private String wx_ordernum;
    private int wx_status;

    public int getId() {
        return id;
    }

    public int getIs_coupon() {
        return is_coupon;
    }

    public String getMoney() {
        return money;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getPreferential() {
        return preferential;
    }

    public int getPresentation_water_number() {
        return presentation_water_number;
    }

    /**
     * Returns the stored int as is. Because the water counts are ints, unlike the string money
     * fields, they can be compared or summed without parsing.
     */
    public int getReal_water_number() {
        return real_water_number;
    }

    public String getRelanmoney() {
        return relanmoney;
    }

    public int getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getUserid() {
        return userid;
    }

    public String getWx_ordernum() {
        return wx_ordernum;
    }

    public int getWx_status() {
        return wx_status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_coupon(int is_coupon) {
        this.is_coupon = is_coupon;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public void setPreferential(String preferential) {
        this.preferential = preferential;
    }

    public void setPresentation_water_number(int presentation_water_number) {
        this.presentation_water_number = presentation_water_number;
    }

    public void setReal_water_number(int real_water_number) {
        this.real_water_number = real_water_number;
    }

    public void setRelanmoney(String relanmoney) {
        this.relanmoney = relanmoney;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setWx_ordernum(String wx_ordernum) {
        this.wx_ordernum = wx_ordernum;
    }

    public void setWx_status(int wx_status) {
        this.wx_status = wx_status;
    }
}
