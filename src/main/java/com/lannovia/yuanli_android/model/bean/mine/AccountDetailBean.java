/*
 * Holds three strings for a public account, a bank account and an account opening, each read and
 * written through its own getter and setter with no checks, so unset values are null.
 */
package com.lannovia.yuanli_android.model.bean.mine;

/**
 * Description：后台账户实体
 */
public class AccountDetailBean {

    private String public_account;
    private String bank_account;
    private String account_opening;

    public String getPublic_account() {
        return public_account;
    }

    public String getBank_account() {
        return bank_account;
    }

    public String getAccount_opening() {
        return account_opening;
    }

    public void setPublic_account(String public_account) {
        this.public_account = public_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public void setAccount_opening(String account_opening) {
        this.account_opening = account_opening;
    }
}
