/*
 * Holds one user address as area, unit and village name strings plus an int id and unit_id, with
 * plain getters and setters and no checks on any value.
 */
package com.lannovia.yuanli_android.model.bean.clean;

public class UserAddressBean {

    private String areaname;
    private String unit_name;
    private String village_title;
    private int id;
    /**
     * unit_id is an int separate from id and is not derived from unit_name; it stays 0 until set.
     */
    private int unit_id;

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getVillage_title() {
        return village_title;
    }

    public void setVillage_title(String village_title) {
        this.village_title = village_title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(int unit_id) {
        this.unit_id = unit_id;
    }
}
