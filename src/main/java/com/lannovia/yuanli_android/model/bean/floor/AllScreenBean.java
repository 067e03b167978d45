/*
 * Holds three lists of ScreenBean entries, for area, orientation and price. No constructor or
 * setter assigns them, so each stays null unless set reflectively.
 */
package com.lannovia.yuanli_android.model.bean.floor;

import java.util.List;

public class AllScreenBean {
    /**
     * 区域数据
     */
    private List<ScreenBean> area;

    /**
     * 朝向数据
     */
    private List<ScreenBean> oriented;

    /**
     * 价格数据
     */
    private List<ScreenBean> price;

    public List<ScreenBean> getArea() {
        return area;
    }

    public List<ScreenBean> getOriented() {
        return oriented;
    }

    public List<ScreenBean> getPrice() {
        return price;
    }
}
