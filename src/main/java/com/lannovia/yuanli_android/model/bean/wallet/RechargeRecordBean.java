/*
 * Holds one recharge order record: order numbers, user, owner and village ids, money strings,
 * status and type codes, water and meter values, and coupon and invoice flags. Every field has a
 * getter and a setter that store values as given, with no checks and no derived values, so amounts
 * stay text and every code stays a raw int.
 */
package com.lannovia.yuanli_android.model.bean.wallet;

public class RechargeRecordBean {

    private int id;
    private String ordernum;
    private int userid;
    /**
     * money, preferential and relanmoney are separate Strings, and nothing computes one from the
     * others, so a caller that needs a total or a difference must parse them itself.
     */
    private String money;
    private int owner_id;
    /**
     * status, type, order_type, wx_status and ammeter_recharge_status are independent ints;
     * nothing here keeps them consistent with each other, and each reads 0 until it is set.
     */
    private int status;
    private int type;
    private int order_type;
    /**
     * time is a long, unlike the int ids, so it holds values beyond the int range without
     * overflow.
     */
    private long time;
    /**
     * whether_time is typed Object, so its runtime type depends on whatever assigned it, and
     * callers must check it before casting.
     */
    private Object whether_time;
    private int village_id;
    /**
     * real_water_number and presentation_water_number are ints while drink_number and
     * ammeter_number are Strings, so these count-like fields can't be used in place of one another
     * without a conversion.
     */
    private int real_water_number;
    private String drink_number;
    private String ammeter_number;
    private String preferential;
    private int is_coupon;
    private int ammeter_recharge_status;
    /**
     * wx_ordernum is stored next to ordernum, and nothing links or checks the two.
     */
    private String wx_ordernum;
    private int presentation_water_number;
    private int whether_to_invoice;
    private String relanmoney;
    private int wx_status;

    public String getAmmeter_number() {
        return ammeter_number;
    }

    public int getAmmeter_recharge_status() {
        return ammeter_recharge_status;
    }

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

    public int getOwner_id() {
        return owner_id;
    }

    public String getPreferential() {
        return preferential;
    }

    public int getPresentation_water_number() {
        return presentation_water_number;
    }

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

    public int getVillage_id() {
        return village_id;
    }

    public Object getWhether_time() {
        return whether_time;
    }

    public int getWhether_to_invoice() {
        return whether_to_invoice;
    }

    public String getWx_ordernum() {
        return wx_ordernum;
    }

    public int getWx_status() {
        return wx_status;
    }

    /**
     * Each setter replaces its field as given, including null for the String and Object fields.
     */
    public void setAmmeter_number(String ammeter_number) {
        this.ammeter_number = ammeter_number;
    }

    public void setAmmeter_recharge_status(int ammeter_recharge_status) {
        this.ammeter_recharge_status = ammeter_recharge_status;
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

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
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

    public void setVillage_id(int village_id) {
        this.village_id = village_id;
    }

    public void setWhether_time(Object whether_time) {
        this.whether_time = whether_time;
    }

    public void setWhether_to_invoice(int whether_to_invoice) {
        this.whether_to_invoice = whether_to_invoice;
    }

    public void setWx_ordernum(String wx_ordernum) {
        this.wx_ordernum = wx_ordernum;
    }

    public void setWx_status(int wx_status) {
        this.wx_status = wx_status;
    }
}
