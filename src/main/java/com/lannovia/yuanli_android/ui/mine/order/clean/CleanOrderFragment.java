/*
 * Shows one type of clean order as a paged list that supports pull-to-refresh and load-more, with
 * tapping a row opening its detail screen. The order type travels from newInstance through the
 * fragment arguments, and initData reads it back before building the adapter. Page requests go to
 * CleanOrderListPresenter, which answers through the ListLoadCallback methods here. refreshList
 * replaces the list and appendList extends it. The shared pageIndex counter is reset on refresh
 * and only advanced when a new page has arrived.
 */
package com.lannovia.yuanli_android.ui.mine.order.clean;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.mine.CleanOrderBean;
import com.lannovia.yuanli_android.presenter.order.CleanOrderListPresenter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CleanOrderFragment extends BaseLazyFragment implements ListLoadCallback<CleanOrderBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    /**
     * 获取订单列表参数：当前页数和订单类型
     */
    private int pageIndex = 1;
    /**
     * Read from the "type" argument in initData; it is passed to the adapter, to every page
     * request and to the detail screen.
     */
    private int orderType;
    /**
     * 订单列表、订单适配器、订单列表逻辑处理
     */
    private List<CleanOrderBean> orders;
    /**
     * The orders list is the one handed to this adapter; it is changed in place with clear and
     * addAll rather than replaced.
     */
    private CleanOrderAdapter adapter;
    private CleanOrderListPresenter presenter;

    /**
     * Creates the fragment with its order type stored in the arguments under "type", the key
     * initData reads.
     */
    public static CleanOrderFragment newInstance(int orderType) {
        CleanOrderFragment fragment = new CleanOrderFragment();
        Bundle args = new Bundle();
        args.putInt("type", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the detail activity with the extras "type" (this list's order type) and "orderId" (the
     * tapped order's id); the view and position are unused.
     */
    private void openOrderDetail(View view, int position, CleanOrderBean order) {
        startActivity(new Intent(getActivity(), CleanOrderDetailActivity.class)
                .putExtra("type", orderType)
                .putExtra("orderId", order.getId()));
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_record, container, false);
    }

    @Override
    public void initView() {
        // The presenter is created here before the first request, and loadOrders depends on it.
        presenter = new CleanOrderListPresenter(this);

        showLoading(getActivity());
        loadOrders(pageIndex);
    }

    @Override
    public void initData() {
        orderType = getArguments().getInt("type");
        orders = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CleanOrderAdapter(orders, orderType, getActivity());
        adapter.showEmptyView(getActivity(), R.mipmap.empty_order, "暂无订单");
        recyclerView.setAdapter(adapter);

        // Row taps hand the bean to openOrderDetail; the view and position are passed along but
        // not used there.
        adapter.setOnItemClickListener((view, position, cleanOrderBean) -> openOrderDetail(view, position, cleanOrderBean));
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1, so a later load-more asks for page 2
                // again.
                pageIndex = 1;
                loadOrders(pageIndex);
            }

            @Override
            public void onLoadMore() {
                // The counter advances in appendList, once the page has arrived.
                loadOrders(pageIndex + 1);
            }
        });
    }

    /**
     * Requests one page for the current orderType; results arrive later in refreshList,
     * appendList, showEmpty or the complete callbacks.
     */
    private void loadOrders(int page) {
        presenter.loadCleanOrders(orderType, page);
    }

    @Override
    public void showEmpty() {
        // Tells the list there are no further pages, so the load-more footer stops asking for
        // more.
        recyclerView.setNoMore(true);
    }

    @Override
    public void refreshList(List<CleanOrderBean> data) {
        dismissLoading();

        // Replaces the whole list with the first page. For example, after refresh with pageIndex
        // 1, ten received orders leave exactly those ten rows.
        orders.clear();
        orders.addAll(data);
        adapter.refreshCountDowns();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendList(List<CleanOrderBean> data) {
        // The counter only advances when a page actually arrives. If pageIndex is 2, load-more
        // requests 3 and pageIndex becomes 3 here; if the request fails, the next load-more asks
        // for 3 again.
        pageIndex++;
        orders.addAll(data);
        adapter.refreshCountDowns();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();

        // On this callback the list is emptied and the empty placeholder is enabled, so the "暂无订单"
        // view appears in place of rows.
        orders.clear();
        adapter.setEmptyEnabled(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        dismissLoading();

        // Both indicators are ended because this callback can follow either a refresh or a
        // load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and stopping the adapter's timer keeps late responses and
        // countdown ticks from reaching a destroyed fragment.
        presenter.detachView(this);
        adapter.stopTimer();
    }
}
