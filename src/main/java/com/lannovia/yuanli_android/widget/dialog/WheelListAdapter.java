/*
 * Base WheelAdapter over a list that reports the list size as its count. getItem returns null and
 * indexOf returns 0 unless a subclass overrides them.
 */
package com.lannovia.yuanli_android.widget.dialog;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * 通用列表适配器
 */
public class WheelListAdapter<T> implements WheelAdapter {

    private List<T> items;

    public WheelListAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return null;
    }

    @Override
    public int indexOf(Object o) {
        return 0;
    }
}
