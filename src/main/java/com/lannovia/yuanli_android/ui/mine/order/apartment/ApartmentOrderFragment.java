/*
 * Lazily loaded fragment that inflates the order list layout and has its recycler view bound;
 * initView and initData are empty.
 */
package com.lannovia.yuanli_android.ui.mine.order.apartment;

import android.view.View;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class ApartmentOrderFragment extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    @Override
    public View createContentView() {
        // inflater and container are fields supplied by BaseLazyFragment.
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
