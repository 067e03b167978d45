/*
 * Lists electric-vehicle usage records in a pull-to-refresh list whose behaviour is picked by the
 * requestType argument: paged browsing (1), selectable records (2) or invoice history (3).
 * initData reads the argument and prepares the list, the adapter and the loading listener, and
 * initView then creates the presenter and asks for the first page. Data arrives back through the
 * ListLoadCallback methods. The adapter's checked-state map, keyed by list position, drives
 * calculateTotal, getSelectedIds and selectAll, which pass results to an optional
 * InvoiceAmountListener.
 */
package com.lannovia.yuanli_android.ui.mine.consume;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.device.VehicleRecordBean;
import com.lannovia.yuanli_android.presenter.device.VehicleRecordPresenter;
import com.lannovia.yuanli_android.ui.function.vehicle.adapter.VehicleRecordAdapter;
import com.lannovia.yuanli_android.ui.mine.invoice.InvoiceAmountListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * description： 电动车记录
 */
public class VehicleOrderFragment extends BaseLazyFragment implements ListLoadCallback<VehicleRecordBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private VehicleRecordAdapter adapter;
    /**
     * Passed to the adapter when it is built and after that only cleared or extended in place, so
     * positions in it are the checked-state keys.
     */
    private List<VehicleRecordBean> records;
    private VehicleRecordPresenter presenter;

    //请求类型 1分页加载 2可选择 3开票历史
    private int requestType;
    /**
     * Last page appended; set back to 1 on refresh and raised only in appendList.
     */
    private int page = 1;
    /**
     * May be null; every call through it is guarded.
     */
    private InvoiceAmountListener selectListener;

    /**
     * Saves the mode in the arguments bundle for initData; for example newInstance(3) gives
     * invoice history with its own empty view.
     */
    public static VehicleOrderFragment newInstance(int requestType) {
        VehicleOrderFragment fragment = new VehicleOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("requestType", requestType);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void setSelectListener(InvoiceAmountListener listener) {
        this.selectListener = listener;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.include_recyclerview, container, false);
    }

    @Override
    public void initView() {
        presenter = new VehicleRecordPresenter(this);
        showLoading(getActivity());
        // loadData depends on requestType being read in initData first; with the default 0 nothing
        // is requested.
        loadData(page);
    }

    @Override
    public void initData() {
        requestType = getArguments().getInt("requestType");
        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only mode 1 pages, so only mode 1 gets the load-more footer.
        recyclerView.setLoadingMoreEnabled(requestType == 1);
        adapter = new VehicleRecordAdapter(records);
        // Checkboxes appear only in mode 2.
        adapter.setSelectable(requestType == 2);
        // Mode 3 uses its own empty icon and text; modes 1 and 2 share the other pair.
        adapter.showEmptyView(getActivity(), requestType == 3 ? R.mipmap.consume_empty_icon
                : R.mipmap.product_empty, requestType == 3 ? "暂无开票历史" : "暂无记录");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a refresh the next load-more asks for page 2.
                page = 1;
                loadData(page);
            }

            @Override
            public void onLoadMore() {
                // The counter advances in appendList, once the page has arrived.
                loadData(page + 1);
            }
        });

        // A change in the checked states triggers a new total.
        adapter.setCheckListener(this::calculateTotal);
    }


    @Override
    public void onRefreshComplete() {
        // Clears the records and their selections, turns on the empty view and ends the refresh
        // animation.
        dismissLoading();
        records.clear();
        adapter.getCheckedStates().clear();
        adapter.setEmptyEnabled(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        dismissLoading();
        // Stops both indicators, because this may end either a refresh or a load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // Marks the end of the data, so no further load-more is triggered.
        recyclerView.setNoMore(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    private void loadData(int page) {
        // Only mode 1 passes the page; unknown modes send no request.
        switch (requestType) {
            case 1:
                presenter.loadRecordsByPage(page);
                break;
            case 2:
                presenter.loadRecentRecords();
                break;
            case 3:
                presenter.loadHistoryRecords();
                break;
        }
    }

    /**
     * 计算选中记录的总金额
     */
    private void calculateTotal(Map<Integer, Boolean> selectedMap) {
        // Totals the parsed price of each checked position; for example {0:true, 1:true} with
        // "1.5" and "2" reports 3.5. A price that is not numeric throws NumberFormatException.
        double total = 0.0;
        for (Integer position : selectedMap.keySet()) {
            if (selectedMap.get(position)) {
                total += Double.parseDouble(records.get(position).getRealprice());
            }
        }

        if (selectListener != null) {
            selectListener.onAmountChanged(total);
        }
    }


    /**
     * 选中记录的id，以逗号分隔
     */
    public String getSelectedIds() {
        StringBuffer selectedIds = new StringBuffer();
        // Appends the id and a comma for each checked position, in the map's iteration order.
        for (Integer position : adapter.getCheckedStates().keySet()) {
            if (adapter.getCheckedStates().get(position)) {
                selectedIds.append(records.get(position).getId());
                selectedIds.append(",");
            }
        }

        // Nothing checked gives an empty string.
        if (selectedIds.length() == 0) {
            return "";
        }

        // Trims the final comma, turning "2,5," into "2,5".
        return selectedIds.substring(0, selectedIds.length() - 1);
    }

    @Override
    public void refreshList(List<VehicleRecordBean> beanList) {
        dismissLoading();
        records.clear();
        // Selections are tied to positions, so they are reset before the new records fill the
        // list.
        adapter.getCheckedStates().clear();
        records.addAll(beanList);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();

        if (selectListener != null) {
            // Tells the listener that a fresh list has arrived, after the selections have been
            // cleared.
            selectListener.onConfirm();
        }
    }

    @Override
    public void appendList(List<VehicleRecordBean> beanList) {
        // Advancing only on arrival means a failed load-more retries the same page.
        page++;
        records.addAll(beanList);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    public void selectAll(boolean selectAll) {
        // Returns without marking anything or reporting a total when the list is empty.
        if (records == null || records.isEmpty()) {
            return;
        }
        for (int i = 0; i < records.size(); i++) {
            // Writes the flag for each index 0 to size-1 and then recalculates, so deselecting all
            // reports 0.
            adapter.getCheckedStates().put(i, selectAll);
        }
        adapter.notifyDataSetChanged();
        calculateTotal(adapter.getCheckedStates());
    }
}
