/*
 * Wraps a list of ParkBean records, exposed through a getter only, so the list stays null unless
 * the field is written directly.
 */
package com.lannovia.yuanli_android.model.bean.other;

import java.util.List;

public class ParkListBean {

    private List<ParkBean> list;

    public List<ParkBean> getList() {
        return list;
    }

}
