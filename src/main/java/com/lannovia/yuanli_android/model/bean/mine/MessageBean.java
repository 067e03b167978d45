/*
 * Holds one notice: an int id, a message string, a create_time held as a long, and an int isstatus
 * code.
 */
package com.lannovia.yuanli_android.model.bean.mine;

/**
 * Description：通知实体
 */
public class MessageBean {

    private int id;
    private String message;
    /**
     * A long, unlike the String timestamps in the other beans here, so formatting it needs a
     * conversion whose unit this class does not state.
     */
    private long create_time;
    private int isstatus;

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getIsstatus() {
        return isstatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setIsstatus(int isstatus) {
        this.isstatus = isstatus;
    }
}
