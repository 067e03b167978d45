/*
 * Wheel adapter over a list of NameBean that shows each entry's name, while the item count comes
 * from WheelListAdapter over the same list.
 */
package com.lannovia.yuanli_android.widget.dialog;

import com.lannovia.yuanli_android.model.bean.other.NameBean;

import java.util.List;

/**
 * 名称列表适配器
 */
public class NameWheelAdapter extends WheelListAdapter<NameBean> {

    private List<NameBean> nameList;

    public NameWheelAdapter(List<NameBean> nameList) {
        super(nameList);
        this.nameList = nameList;
    }

    @Override
    public Object getItem(int index) {
        // An index outside the list yields an empty string instead of throwing.
        if (index >= 0 && index < nameList.size()) {
            return nameList.get(index).getName();
        }
        return "";
    }
}
