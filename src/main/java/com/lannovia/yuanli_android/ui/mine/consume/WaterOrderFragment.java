/*
 * Shows DrinkRecordBean records in one of three modes chosen by the requestType argument: 1 loads
 * page by page, 2 loads recent records with checkboxes, and 3 loads history. DrinkRecordPresenter
 * returns results through the ListLoadCallback methods, which fill the records list the adapter
 * draws from. The adapter keeps a map from row position to checked state, and updateTotal,
 * selectAll and getSelectedIds read that map against records. For that reason the map is cleared
 * whenever records is replaced. Selection totals, and a confirm signal after each refresh, go to
 * the optional InvoiceAmountListener.
 */
package com.lannovia.yuanli_android.ui.mine.consume;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.device.DrinkRecordBean;
import com.lannovia.yuanli_android.presenter.device.DrinkRecordPresenter;
import com.lannovia.yuanli_android.ui.function.water.adapter.BuyWaterRecordAdapter;
import com.lannovia.yuanli_android.ui.mine.invoice.InvoiceAmountListener;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WaterOrderFragment extends BaseLazyFragment implements ListLoadCallback<DrinkRecordBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private DrinkRecordPresenter presenter;
    /**
     * Set from the arguments in initData; 1, 2 and 3 select paged, recent or history loading, and
     * any other value loads nothing.
     */
    private int requestType;
    private InvoiceAmountListener totalListener;
    /**
     * Last page received: starts at 1, is reset to 1 on refresh and is advanced only in
     * appendList.
     */
    private int pageNum = 1;
    private List<DrinkRecordBean> records;
    private BuyWaterRecordAdapter adapter;

    /**
     * Stores type in the arguments under requestType, where initData reads it back; for example,
     * newInstance(2) gives the selectable recent list.
     */
    public static WaterOrderFragment newInstance(int type) {
        WaterOrderFragment fragment = new WaterOrderFragment();
        Bundle args = new Bundle();
        args.putInt("requestType", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sums the amounts of the rows checked in checkedMap, whose keys are positions in records, and
     * reports the sum, even 0.0, to the listener if one is set. For example, with rows 0 and 2
     * checked at "3.5" and "1.5" and row 1 unchecked, the total is 5.0. A non-numeric amount makes
     * parseDouble throw NumberFormatException.
     */
    private void updateTotal(Map<Integer, Boolean> checkedMap) {

        double total = 0.0;

        for (Integer id : checkedMap.keySet()) {
            if (checkedMap.get(id)) {
                total += Double.parseDouble(records.get(id).getRelanmoney());
            }
        }

        if (totalListener != null) {
            totalListener.onAmountChanged(total);
        }

    }

    /**
     * Only mode 1 sends pageNum; modes 2 and 3 ignore it, and any other mode sends no request.
     */
    private void loadData(int pageNum) {
        switch (requestType) {
            case 2:
                presenter.loadRecentRecords();
                break;
            case 1:
                presenter.loadRecordsByPage(pageNum);
                break;
            case 3:
                presenter.loadHistoryRecords();
                break;
        }
    }

    public void setTotalListener(InvoiceAmountListener totalListener) {
        this.totalListener = totalListener;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_record, container, false);
    }

    @Override
    public void initView() {
        presenter = new DrinkRecordPresenter(this);
        showLoading(getActivity());
        // loadData reads requestType, which stays 0 until initData sets it; with 0, no request is
        // sent.
        loadData(pageNum);
    }

    @Override
    public void initData() {
        requestType = getArguments().getInt("requestType");
        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the paged mode can load more; the other modes are fetched in one call.
        recyclerView.setLoadingMoreEnabled(requestType == 1);
        adapter = new BuyWaterRecordAdapter(records);
        // Checkboxes, and so totals and selected ids, appear only in the recent mode.
        adapter.setSelectMode(requestType == 2);
        adapter.showEmptyView(getActivity(), requestType == 3 ? R.mipmap.empty_invoice : R.mipmap.empty_order, requestType == 3 ? "暂无开票历史" : "暂无记录");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so the next load more asks for page 2.
                pageNum = 1;
                loadData(pageNum);
            }

            @Override
            public void onLoadMore() {
                // The counter advances in appendList, once the page has arrived.
                loadData(pageNum + 1);
            }
        });

        // Each checkbox change in the adapter passes its checked map here, so the listener
        // receives a fresh total.
        adapter.setSelectionListener(this::updateTotal);

    }

    @Override
    public void showEmpty() {
        // Turns off further load more once the presenter reports no more records.
        recyclerView.setNoMore(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();
        // Clears rows and checks and enables the empty view, so an empty result shows the empty
        // image instead of stale rows.
        records.clear();
        adapter.getCheckedStates().clear();
        adapter.setEmptyEnabled(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void refreshList(List<DrinkRecordBean> newRecords) {
        dismissLoading();
        records.clear();
        // Checks are keyed by position, so they are cleared before the new rows take over those
        // positions.
        adapter.getCheckedStates().clear();
        records.addAll(newRecords);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
        // onConfirm is signalled after each full replacement of the list, not after appends.
        if (totalListener != null) {
            totalListener.onConfirm();
        }
    }

    @Override
    public void appendList(List<DrinkRecordBean> newRecords) {
        // Advancing here rather than in onLoadMore means a failed request asks for the same page
        // again.
        pageNum++;
        records.addAll(newRecords);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        // Ends both the refresh and the load-more indicators, since either kind of request may
        // have been pending.
        dismissLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    /**
     * Does nothing on an empty list; otherwise reports the new total through updateTotal.
     */
    public void selectAll(boolean isCheck) {

        if (records == null || records.isEmpty()) {
            return;
        }

        // Writes an entry for every position; for example, three records with isCheck false give
        // {0:false, 1:false, 2:false} and a reported total of 0.0.
        for (int i = 0; i < records.size(); i++) {
            adapter.getCheckedStates().put(i, isCheck);
        }

        adapter.notifyDataSetChanged();
        updateTotal(adapter.getCheckedStates());
    }

    /**
     * Joins the ids of checked rows with commas in the map's key order and drops the trailing
     * comma. For example, checked rows with ids 11 and 13 give "11,13", and no checked rows give
     * an empty string.
     */
    public String getSelectedIds() {
        StringBuffer sb = new StringBuffer();

        for (Integer id : adapter.getCheckedStates().keySet()) {
            if (adapter.getCheckedStates().get(id)) {
                sb.append(records.get(id).getId());
                sb.append(",");
            }
        }

        return sb.length() == 0 ? "" : sb.substring(0, sb.length() - 1);
    }
}
