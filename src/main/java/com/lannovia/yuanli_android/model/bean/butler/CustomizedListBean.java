package com.lannovia.yuanli_android.model.bean.butler;

import java.util.ArrayList;
import java.util.List;

/**
 * 管家的自定义问题列表
 */
public class CustomizedListBean {

    private int butler_id;
    private String name;
    /**
     * Empty, not null, when the reply has no list.
     */
    private List<QuestionBean> list = new ArrayList<>();

    public int getButler_id() {
        return butler_id;
    }

    public String getName() {
        return name;
    }

    public List<QuestionBean> getList() {
        return list;
    }
}
