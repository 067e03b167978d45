/*
 * Shows the user's electricity purchase records as a paged list with pull-to-refresh and
 * load-more. Pages are fetched through the presenter by page number, starting at 1. The
 * presenter's answers arrive through the list callbacks, which replace the list after a refresh,
 * append a further page, clear the list and enable the empty view, or mark that no more pages
 * exist.
 */
package com.lannovia.yuanli_android.ui.function.electric;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.device.AmmeterRecordBean;
import com.lannovia.yuanli_android.presenter.device.AmmeterRecordPresenter;
import com.lannovia.yuanli_android.ui.function.electric.adapter.ElectricRecordAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 电表购电记录
 *
 */

public class ElectricRecordActivity extends BaseActivity implements ListLoadCallback<AmmeterRecordBean> {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private AmmeterRecordPresenter presenter;
    private List<AmmeterRecordBean> records;
    private ElectricRecordAdapter adapter;
    /**
     * Number of the last page shown. A refresh resets it to 1 and appendList raises it by one.
     */
    private int pageIndex = 1;

    @Override
    public void initData() {
        presenter = new AmmeterRecordPresenter(this);
        showLoading();
        loadPage(pageIndex);
    }

    @Override
    public void initView() {
        setTitle("购电记录");
        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ElectricRecordAdapter(records);
        // The empty view is only configured here; onRefreshComplete switches it on once the list
        // has been cleared.
        adapter.showEmptyView(this, R.mipmap.empty_record, "暂无购电记录");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageIndex  = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore() {
                // The counter advances in appendList, once the page has arrived.
                loadPage(pageIndex + 1);
            }
        });
    }

    private void loadPage(int pageIndex) {
        presenter.loadRecordsByPage(pageIndex);
    }

    @Override
    public void refreshList(List<AmmeterRecordBean> datas) {
        dismissLoading();
        records.clear();
        records.addAll(datas);
        adapter.notifyDataSetChanged();
        // This ends the pull-to-refresh indicator; the load-more path ends its own indicator with
        // loadMoreComplete instead.
        recyclerView.refreshComplete();
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();
        records.clear();
        adapter.setEmptyEnabled(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showEmpty() {
        // This marks the end of the data so load-more stops being offered. It neither dismisses
        // the loading indicator nor changes the list.
        recyclerView.setNoMore(true);
    }

    @Override
    public void appendList(List<AmmeterRecordBean> datas) {
        pageIndex++;
        records.addAll(datas);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        dismissLoading();
        // Both indicators are ended, since this callback does not tell which kind of request
        // finished.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

}
