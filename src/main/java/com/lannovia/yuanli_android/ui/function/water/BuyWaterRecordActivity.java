/*
 * Pages through the user's water purchase records in an XRecyclerView. Pull-to-refresh reloads
 * page 1, and load-more asks for the page after the counter. DrinkRecordPresenter reports back
 * through the ListLoadCallback methods. A refresh replaces the rows, while appendList adds rows
 * and only then moves the page counter. An empty refresh clears the rows and turns on the
 * adapter's empty view.
 */
package com.lannovia.yuanli_android.ui.function.water;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.device.DrinkRecordBean;
import com.lannovia.yuanli_android.presenter.device.DrinkRecordPresenter;
import com.lannovia.yuanli_android.ui.function.water.adapter.BuyWaterRecordAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BuyWaterRecordActivity extends BaseActivity implements ListLoadCallback<DrinkRecordBean> {

    private DrinkRecordPresenter presenter;

    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    private List<DrinkRecordBean> records;
    private BuyWaterRecordAdapter adapter;

    /**
     * Number of the last page added to records; it is 1 after the first load or a refresh.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_list;
    }

    @Override
    public void initData() {
        presenter = new DrinkRecordPresenter(this);
        showLoading();
        loadPage(page);
    }

    @Override
    public void initView() {
        setTitle("购水记录");
        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuyWaterRecordAdapter(records);
        adapter.showEmptyView(this, R.mipmap.empty_data, "暂无购水记录");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting before the request means the next load-more asks for page 2.
                page = 1;
                loadPage(page);
            }

            @Override
            public void onLoadMore() {
                // The counter advances in appendList, once the page has arrived.
                loadPage(page + 1);
            }
        });
    }

    @Override
    public void refreshList(List<DrinkRecordBean> list) {
        dismissLoading();
        // The rows are replaced in place because the adapter holds this same list.
        records.clear();
        records.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();
        records.clear();
        // Unlike refreshList, this leaves records empty and enables the adapter's empty view
        // before redrawing.
        adapter.setEmptyEnabled(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        dismissLoading();
        // Both indicators are stopped, whichever one is running.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // Marks the end of the data, so XRecyclerView stops offering load-more.
        recyclerView.setNoMore(true);
    }

    @Override
    public void appendList(List<DrinkRecordBean> list) {
        // The counter moves only when a page arrives: with page at 1, load-more requests 2, and
        // page becomes 2 here.
        page++;
        records.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    private void loadPage(int page) {
        presenter.loadRecordsByPage(page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }
}
