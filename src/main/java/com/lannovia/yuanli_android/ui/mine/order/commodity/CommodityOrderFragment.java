/*
 * Shows the commodity order tab as a list that always displays the empty-order placeholder.
 * initData builds an empty list, wraps it in CommodityOrderAdapter with the "暂无订单" empty view and
 * attaches it to the recycler view. No data is ever requested, and initView does nothing.
 */
package com.lannovia.yuanli_android.ui.mine.order.commodity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-订单-商品订单
 */
public class CommodityOrderFragment extends BaseLazyFragment {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    /**
     * 订单相关列表、适配器
     */
    private List<String> items;
    private CommodityOrderAdapter adapter;

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_record, container, false);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // This list is never filled anywhere in the fragment, so the adapter always has zero
        // items.
        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommodityOrderAdapter(items);
        adapter.showEmptyView(getActivity(), R.mipmap.empty_order, "暂无订单");
        recyclerView.setAdapter(adapter);

        // Enabling the empty state with an empty list makes the placeholder image and text the
        // only thing shown.
        adapter.setEmptyEnabled(true);
    }
}
