/*
 * Read-only filter option holding an id and its display name, with getters only.
 */
package com.lannovia.yuanli_android.model.bean.floor;

/**
 * 筛选条件（面积、朝向、价格）
 */
public class ScreenBean {

    private int id;
    private String conf_name;

    public int getId() {
        return id;
    }

    public String getConf_name() {
        return conf_name;
    }
}
