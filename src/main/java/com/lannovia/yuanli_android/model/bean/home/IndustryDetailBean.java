/*
 * Read-only article detail: title, creation time as text, view count, HTML body and a collection
 * flag held as an int rather than a boolean, with getters only.
 */
package com.lannovia.yuanli_android.model.bean.home;

/**
 * 行业资讯详情，introduction 为HTML
 */
public class IndustryDetailBean {

    private String title;
    private String created_at;
    private int looks_number;
    private String introduction;
    private int is_collection;

    public String getTitle() {
        return title;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getLooks_number() {
        return looks_number;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIs_collection() {
        return is_collection;
    }
}
