/*
 * Holds one consumption record of a drinking-water device as flat fields with getter and setter
 * pairs and no logic. Money amounts are strings, while ids, flags and type codes are ints. No
 * value is checked or converted on the way in or out, so callers parse the amounts themselves.
 */
package com.lannovia.yuanli_android.model.bean.device;

/**
 * 饮水设备--消费记录
 */
public class DrinkRecordBean {

    /**
     * The device number is kept as a string, and no format is imposed on it.
     */
    private String drink_number;
    private int id;
    // 是否使用优惠卷
    private int is_coupon;
    // 支付/优惠价格
    private String money;
    // 支付类型
    private int order_type;
    private String ordernum;
    // 返回金额
    private String relanmoney;
    // 支付状态
    private int status;
    /**
     * Stored as a long and returned unchanged by getTime, with 0 as the default.
     */
    private long time;
    // 饮水机类型
    private int type;
    private int userid;
    /**
     * wx_ordernum and wx_status are kept apart from ordernum and status, so setting one pair
     * leaves the other untouched.
     */
    private String wx_ordernum;
    private int wx_status;

    public String getDrink_number() {
        return drink_number;
    }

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

    public void setDrink_number(String drink_number) {
        this.drink_number = drink_number;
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

    public void setRelanmoney(String relanmoney) {
        this.relanmoney = relanmoney;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Takes an int while the field is a long, so the value is widened as it is. For example, 12345
     * is stored as 12345L. Through this setter only values up to Integer.MAX_VALUE (2147483647)
     * can be stored.
     */
    public void setTime(int time) {
        this.time = time;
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
