/*
 * Mutable record of one industry item with an id, title, image, brief text, view count, creation
 * time and collection id.
 */
package com.lannovia.yuanli_android.model.bean.home;

public class IndustryBean {

    private int id;
    private String title;
    private String industry_img;
    private String brief_information;
    private int looks_number;
    /**
     * created_at is kept as a String, so ordering items by time needs parsing by the caller.
     */
    private String created_at;
    /**
     * collection_id is not a constructor parameter and has no setter. Objects built with the
     * constructor therefore report 0 here unless it is set reflectively.
     */
    private int collection_id;

    /**
     * This is the only constructor declared, so code cannot create an instance without arguments.
     * It sets six of the seven fields, in parameter order.
     */
    public IndustryBean(int id, String title, String industry_img, String brief_information, int looks_number, String created_at) {
        this.id = id;
        this.title = title;
        this.industry_img = industry_img;
        this.brief_information = brief_information;
        this.looks_number = looks_number;
        this.created_at = created_at;
    }

    public int getCollection_id() {
        return collection_id;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIndustry_img() {
        return industry_img;
    }

    public String getBrief_information() {
        return brief_information;
    }

    public int getLooks_number() {
        return looks_number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIndustry_img(String industry_img) {
        this.industry_img = industry_img;
    }

    public void setBrief_information(String brief_information) {
        this.brief_information = brief_information;
    }

    public void setLooks_number(int looks_number) {
        this.looks_number = looks_number;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

}
