/*
 * Lists the user's car charging records on an XRecyclerView, with pull-to-refresh and paging.
 * initView builds the adapter over the shared records list, and initData asks CarRecordPresenter
 * for page 1. The ListLoadCallback methods below receive the results and update the list and the
 * loading indicators. page holds the last page that has been appended.
 */
package com.lannovia.yuanli_android.ui.function.car;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.presenter.device.CarRecordPresenter;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.device.CarRecordBean;
import com.lannovia.yuanli_android.ui.function.car.adapter.CarRecordAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CarRecordActivity extends BaseActivity implements ListLoadCallback<CarRecordBean> {

    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    private CarRecordPresenter presenter;
    /**
     * Last page loaded; it starts at 1 and a refresh resets it.
     */
    private int page = 1;
    /**
     * Shared with the adapter, so it is changed in place and never replaced.
     */
    private List<CarRecordBean> records;
    private CarRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    private void loadPage(int page) {
        presenter.loadRecordsByPage(page);
    }

    @Override
    public void initData() {
        presenter = new CarRecordPresenter(this);
        showLoading();
        loadPage(page);
    }

    @Override
    public void initView() {
        setTitle("充电记录");
        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarRecordAdapter(records);
        adapter.showEmptyView(this, R.mipmap.empty_record,
                "暂无充电记录");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts paging from page 1.
                page = 1;
                loadPage(page);
            }

            // With pages 1 and 2 loaded, page is 2 and this requests 3. Until appendList runs,
            // page stays 2, so a repeated load-more asks for 3 again.
            @Override
            public void onLoadMore() {
                // The counter advances in appendList, once the page has arrived.
                loadPage(page + 1);
            }
        });
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();
        // Empties the list and turns the adapter's empty view on before redrawing.
        records.clear();
        adapter.setEmptyEnabled(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        dismissLoading();
        recyclerView.refreshComplete();
        // Ends both the refresh and the load-more indicators.
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // Marks the list as having no more pages, so XRecyclerView stops asking for load-more.
        recyclerView.setNoMore(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void refreshList(List<CarRecordBean> chargeRecordBeans) {
        dismissLoading();
        records.clear();
        records.addAll(chargeRecordBeans);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendList(List<CarRecordBean> chargeRecordBeans) {
        // page advances only here, after the data for page + 1 has arrived.
        page++;
        records.addAll(chargeRecordBeans);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }
}
