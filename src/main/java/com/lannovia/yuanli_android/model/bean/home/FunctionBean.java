/*
 * Home-screen button entry. The two-argument constructor leaves img null, and the no-argument one
 * leaves every field at its default.
 */
package com.lannovia.yuanli_android.model.bean.home;

/**
 * 首页功能按钮
 */
public class FunctionBean {

    private int id;
    private String title;
    private String img;

    public FunctionBean() {
    }

    public FunctionBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
