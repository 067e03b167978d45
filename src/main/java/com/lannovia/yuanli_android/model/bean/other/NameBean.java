/*
 * General id and name entry with a constructor for each use: id, name and numeric value; id, name
 * and two money strings; or name and address. Fields a constructor skips keep their defaults, zero
 * or null, so readers should look only at the fields their source fills. The class has getters
 * only.
 */
package com.lannovia.yuanli_android.model.bean.other;

/**
 * 通用的 id/名称 条目（省市区、区域、选项等）
 */
public class NameBean {

    private int id;
    private String name;
    /**
     * 选项的数值，如充电时长的小时数
     */
    private int value;
    /**
     * The displayed and real amounts are kept as text exactly as given, with no numeric parsing.
     */
    private String show_money;
    private String real_money;
    private String address;

    public NameBean() {
    }

    public NameBean(int id, String name, int value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public NameBean(int id, String name, String show_money, String real_money) {
        this.id = id;
        this.name = name;
        this.show_money = show_money;
        this.real_money = real_money;
    }

    public NameBean(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public String getShow_money() {
        return show_money;
    }

    public String getReal_money() {
        return real_money;
    }

    public String getAddress() {
        return address;
    }
}
