/*
 * Holds one record of ids, address strings, order strings and a long time value, each read through
 * a getter. Most fields also have a plain setter, and no member computes anything from another.
 */
package com.lannovia.yuanli_android.model.bean.device;

public class AmmeterRecordBean {

    private int id;
    private int userid;
    private String roomaddress;
    private String areaname;
    private String ammeter_number;
    /**
     * Only a getter exists for time, and likewise for areaname, so no shown method assigns either
     * one; they stay at 0 and null unless filled by direct field access such as reflection.
     */
    private long time;
    private String ordernum;
    private String detailedaddress;
    /**
     * A String that is never parsed here; it reads null until setRelanmoney is called.
     */
    private String relanmoney;
    private String wx_ordernum;

    public String getWx_ordernum() {
        return wx_ordernum;
    }

    public void setWx_ordernum(String wx_ordernum) {
        this.wx_ordernum = wx_ordernum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getRoomaddress() {
        return roomaddress;
    }

    public void setRoomaddress(String roomaddress) {
        this.roomaddress = roomaddress;
    }

    public String getAreaname() {
        return areaname;
    }

    public String getAmmeter_number() {
        return ammeter_number;
    }

    public void setAmmeter_number(String ammeter_number) {
        this.ammeter_number = ammeter_number;
    }

    public long getTime() {
        return time;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getDetailedaddress() {
        return detailedaddress;
    }

    public void setDetailedaddress(String detailedaddress) {
        this.detailedaddress = detailedaddress;
    }

    public String getRelanmoney() {
        return relanmoney;
    }

    public void setRelanmoney(String relanmoney) {
        this.relanmoney = relanmoney;
    }


}
