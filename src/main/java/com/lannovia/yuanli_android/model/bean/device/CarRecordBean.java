/*
 * Holds one record that repeats many field names of CarOrderDetailBean.OrderData and adds
 * coupon_price. It types price as a String rather than a double, has no nested types, and has no
 * logic beyond getters and setters.
 */
package com.lannovia.yuanli_android.model.bean.device;

public class CarRecordBean {

    /**
     * id, fixing_link, price, starttime and endtime have getters but no setters, so no shown
     * method assigns them; they stay 0 or null unless filled by direct field access.
     */
    private int id;
    /**
     * pid and port_num are Object, so readers must test the runtime type before casting, and null
     * is possible when nothing was assigned.
     */
    private Object pid;
    private int fid;
    private int userid;
    private int type;
    private int orderstatus;
    private int is_coupon;
    private Object port_num;
    private String ordernum;
    private String fixing_link;
    private int fixing_num;
    private String realprice;
    private String backmoney;
    /**
     * price is a String here, so a value moved into OrderData.price, which is a double, needs
     * parsing first.
     */
    private String price;
    private long starttime;
    private long endtime;
    /**
     * coupon_price is a String like realprice and backmoney; the class never parses or combines
     * any of them.
     */
    private String coupon_price;

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public int getId() {
        return id;
    }

    public Object getPid() {
        return pid;
    }

    public void setPid(Object pid) {
        this.pid = pid;
    }

    public int getFid() {
        return fid;
    }

    public void setFid(int fid) {
        this.fid = fid;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrderstatus() {
        return orderstatus;
    }

    public void setOrderstatus(int orderstatus) {
        this.orderstatus = orderstatus;
    }

    public int getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(int is_coupon) {
        this.is_coupon = is_coupon;
    }

    public Object getPort_num() {
        return port_num;
    }

    public void setPort_num(Object port_num) {
        this.port_num = port_num;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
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

    public String getRealprice() {
        return realprice;
    }

    public void setRealprice(String realprice) {
        this.realprice = realprice;
    }

    public String getBackmoney() {
        return backmoney;
    }

    public void setBackmoney(String backmoney) {
        this.backmoney = backmoney;
    }

    public String getPrice() {
        return price;
    }

    public long getStarttime() {
        return starttime;
    }

    public long getEndtime() {
        return endtime;
    }

}
