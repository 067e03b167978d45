/*
 * Shows a company's water purchase records in a paged pull-to-refresh list. WaterRecordPresenter
 * fetches a page and reports back through the ListLoadCallback methods. refreshList replaces the
 * list with the first page, appendList adds a later page, and showEmpty tells the list there is
 * nothing more to load. pageNumber is the last page actually received, so a pull resets it to 1
 * and a load-more asks for the page after it.
 */
package com.lannovia.yuanli_android.ui.function.company_water;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.presenter.device.WaterRecordPresenter;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.device.WaterRecordBean;
import com.lannovia.yuanli_android.ui.function.company_water.adapter.BuyWaterRecordAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BuyWaterRecordActivity extends BaseActivity implements ListLoadCallback<WaterRecordBean> {

    private WaterRecordPresenter presenter;

    /**
     * Starts at 1; once page 3 has arrived, a load-more requests page 4, and appendList raises the
     * counter to 4 only when that page comes back.
     */
    private int pageNumber = 1;
    private List<WaterRecordBean> recordList;
    private BuyWaterRecordAdapter adapter;

    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_buy_water;
    }

    private void loadPage(int page) {
        presenter.loadRecordsByPage(page);
    }

    @Override
    public void initData() {
        presenter = new WaterRecordPresenter(this);
        showLoading();
        loadPage(pageNumber);
    }

    @Override
    public void initView() {
        setTitle("企业购水记录");

        recordList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuyWaterRecordAdapter(recordList);
        adapter.showEmptyView(this, R.mipmap.no_data_icon, "暂无购水记录");
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull resets paging before it sends the request, so the next load-more asks for
                // page 2.
                pageNumber = 1;
                loadPage(pageNumber);
            }

            @Override
            public void onLoadMore() {
                // The counter advances in appendList, once the page has arrived.
                loadPage(pageNumber + 1);
            }
        });
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();
        // Empties the shown records and turns on the adapter's empty view, so the list shows the
        // no-records image and text set in initView.
        recordList.clear();

        // 将数据与Adapter绑定，并显示是否有记录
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
        // Marks the list as having no more pages, so XRecyclerView stops offering load-more.
        recyclerView.setNoMore(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void refreshList(List<WaterRecordBean> data) {
        dismissLoading();
        recordList.clear();
        recordList.addAll(data);

        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendList(List<WaterRecordBean> data) {
        pageNumber++;
        recordList.addAll(data);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }
}
