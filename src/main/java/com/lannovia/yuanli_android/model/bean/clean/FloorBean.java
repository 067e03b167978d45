/*
 * Pairs an int id with a village_title string; both start unset (0 and null) and have plain
 * getters and setters.
 */
package com.lannovia.yuanli_android.model.bean.clean;

public class FloorBean {

    private int id;
    private String village_title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVillage_title() {
        return village_title;
    }

    public void setVillage_title(String village_title) {
        this.village_title = village_title;
    }
}
