/*
 * Shows charging orders in a paged list. The presenter loads one page at a time and answers
 * through refreshList, appendList, onRefreshComplete, onLoadMoreComplete or showEmpty. These
 * update the records list that backs the adapter. Pull-to-refresh starts again at page 1, and
 * load-more asks for the page after pageNum.
 */
package com.lannovia.yuanli_android.ui.function.vehicle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.presenter.device.VehicleRecordPresenter;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.device.VehicleRecordBean;
import com.lannovia.yuanli_android.ui.function.vehicle.adapter.VehicleRecordAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 电动车充电订单记录Activity
 */
public class VehicleRecordActivity extends BaseActivity implements ListLoadCallback<VehicleRecordBean> {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private VehicleRecordPresenter presenter;
    private VehicleRecordAdapter adapter;
    private List<VehicleRecordBean> records;

    /**
     * Pages start at 1. Refresh resets to 1, and load-more advances the page once its rows arrive.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_record;
    }

    @Override
    public void initData() {
        presenter = new VehicleRecordPresenter(this);
        showLoading();
        loadRecords(pageNum);
    }

    private void loadRecords(int pageNum) {
        presenter.loadRecordsByPage(pageNum);
    }

    @Override
    public void initView() {
        setTitle("充电记录");
        // After the adapter is built with it, records is only cleared and refilled, never
        // reassigned, and each change is followed by notifyDataSetChanged.
        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VehicleRecordAdapter(records);
        adapter.showEmptyView(this, R.mipmap.no_message, "暂无充电记录");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadRecords(pageNum);
            }

            @Override
            public void onLoadMore() {
                // Load-more requests the next page; pageNum advances only when its rows arrive.
                loadRecords(pageNum + 1);
            }
        });
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();
        // The list is emptied before the adapter's empty view is enabled, so the no-records image
        // shows.
        records.clear();
        adapter.setEmptyEnabled(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        dismissLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // Marks the list as having no more pages to load.
        recyclerView.setNoMore(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void refreshList(List<VehicleRecordBean> list) {
        dismissLoading();
        // A refresh replaces everything shown; onRefresh has already reset pageNum to 1.
        records.clear();
        records.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendList(List<VehicleRecordBean> list) {
        // Example: after page 1, load-more asks for page 2, and pageNum becomes 2 only here, once
        // those rows have arrived.
        pageNum++;
        records.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }
}
