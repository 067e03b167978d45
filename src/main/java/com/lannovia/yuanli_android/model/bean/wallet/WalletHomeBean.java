/*
 * Holds a user id, a balance and a phone number, each with a plain getter and setter.
 */
package com.lannovia.yuanli_android.model.bean.wallet;

public class WalletHomeBean {

    private int userid;
    /**
     * usermoney is a String, so showing or parsing the balance is the caller's job; nothing here
     * converts it.
     */
    private String usermoney;
    private String userphone;

    public int getUserid() {
        return userid;
    }

    public String getUsermoney() {
        return usermoney;
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setUsermoney(String usermoney) {
        this.usermoney = usermoney;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
    }

}
