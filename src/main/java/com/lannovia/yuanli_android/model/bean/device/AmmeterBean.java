/*
 * Stores a flat record of strings and ints behind matching getter and setter pairs. Each setter
 * only assigns and each getter returns the field as it is, so no call order is required and no
 * member depends on another. Being Serializable, a whole instance can be written and read through
 * Java object streams.
 */
package com.lannovia.yuanli_android.model.bean.device;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes that value, and bytes written under the earlier shape then fail to read
 * back with an InvalidClassException.
 */
public class AmmeterBean implements Serializable {

    private String areaname;
    private String detailedaddress;
    private String roomaddress;
    private int roomid;
    private String ammeter;
    /**
     * Kept as a String, so any numeric use needs the caller to parse it first; setBalance accepts
     * null or any text without checking.
     */
    private String balance;
    private int isopen;
    private int isuser;
    private int user_id;
    private int count;
    private String collector;
    private String univalent;

    public String getUnivalent() {
        return univalent;
    }

    public void setUnivalent(String univalent) {
        this.univalent = univalent;
    }

    public String getCollector() {
        return collector;
    }

    public void setCollector(String collector) {
        this.collector = collector;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsuser() {
        return isuser;
    }

    public void setIsuser(int isuser) {
        this.isuser = isuser;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getDetailedaddress() {
        return detailedaddress;
    }

    public void setDetailedaddress(String detailedaddress) {
        this.detailedaddress = detailedaddress;
    }

    public String getRoomaddress() {
        return roomaddress;
    }

    public void setRoomaddress(String roomaddress) {
        this.roomaddress = roomaddress;
    }

    public int getRoomid() {
        return roomid;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public String getAmmeter() {
        return ammeter;
    }

    public void setAmmeter(String ammeter) {
        this.ammeter = ammeter;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getIsopen() {
        return isopen;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
    }
}
