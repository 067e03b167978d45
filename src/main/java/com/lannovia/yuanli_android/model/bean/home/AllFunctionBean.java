/*
 * Holds two lists of FunctionBean buttons, the main menu and the extra menu. With no setters, both
 * stay null unless set reflectively.
 */
package com.lannovia.yuanli_android.model.bean.home;

import java.util.List;

public class AllFunctionBean {
    /**
     * 功能按钮
     */
    private List<FunctionBean> menu;

    /**
     * 更多按钮
     */
    private List<FunctionBean> other_menu;

    public List<FunctionBean> getMenu() {
        return menu;
    }

    public List<FunctionBean> getOther_menu() {
        return other_menu;
    }
}
