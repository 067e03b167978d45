/*
 * Holds one operation record of a smart door lock: where and when it happened, the lock's name and
 * an open_lock_type code. It has plain getters and setters with no logic.
 */
package com.lannovia.yuanli_android.model.bean.device;

/**
 * 智能门锁--操作记录
 */
public class LockRecordBean {

    private String address;
    private String created_at;
    private int id;
    // 门锁名称
    private String locks_name;

    /**
     * Raw int code for how the lock was opened. No range is enforced, and it reads 0 until set.
     */
    private int open_lock_type;

    public String getAddress() {
        return address;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getLocks_name() {
        return locks_name;
    }

    public int getOpen_lock_type() {
        return open_lock_type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocks_name(String locks_name) {
        this.locks_name = locks_name;
    }

    public void setOpen_lock_type(int open_lock_type) {
        this.open_lock_type = open_lock_type;
    }

}
