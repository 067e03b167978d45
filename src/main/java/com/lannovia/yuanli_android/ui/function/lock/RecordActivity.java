/*
 * Lists the lock's unlock history in a pull-to-refresh list with paging. initData asks the
 * presenter for page 1, a pull-down reloads page 1, and load-more asks for the next page. The
 * presenter answers through refreshList, appendList, onRefreshComplete, onLoadMoreComplete or
 * showEmpty. Each of these works on the one records list that the adapter also reads, so every
 * change is followed by notifyDataSetChanged.
 */
package com.lannovia.yuanli_android.ui.function.lock;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.device.LockRecordBean;
import com.lannovia.yuanli_android.presenter.device.LockRecordPresenter;
import com.lannovia.yuanli_android.ui.function.lock.adapter.LockRecordAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:门锁开锁记录
 */
public class RecordActivity extends BaseActivity implements ListLoadCallback<LockRecordBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private LockRecordPresenter presenter;
    private List<LockRecordBean> records;
    private LockRecordAdapter adapter;

    /**
     * Pages start at 1. A refresh resets the counter to 1, and load-more raises it once the
     * next page has arrived.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_record;
    }

    @Override
    public void initData() {
        presenter = new LockRecordPresenter(this);
        loadPage(page);
    }

    @Override
    public void initView() {
        setTitle("开锁记录");

        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LockRecordAdapter(records);
        adapter.showEmptyView(this, R.mipmap.ic_lock_empty, "暂无记录");
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadPage(page);
            }

            @Override
            public void onLoadMore() {
                // The counter advances only when the requested page arrives.
                loadPage(page + 1);
            }
        });
    }

    /**
     * The parameter shadows the field, so this method never changes page itself.
     */
    private void loadPage(int page) {
        presenter.loadLockRecords(page);
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();
        // Clears the rows and turns on the placeholder, so a refresh that ends here shows the
        // empty view instead of old records.
        records.clear();
        adapter.setEmptyEnabled(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        // Stops both indicators, because this may end either a pull-down or a load-more.
        dismissLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // Marks the end of the list so that load-more is not triggered again.
        recyclerView.setNoMore(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public void refreshList(List<LockRecordBean> result) {
        dismissLoading();
        // Replaces the rows rather than appending them; page is already 1, either from onRefresh
        // or from its starting value.
        records.clear();
        records.addAll(result);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendList(List<LockRecordBean> result) {
        // Example: with page 1 shown, load-more requests page 2, and page becomes 2 here. If that
        // page never arrives, page stays 1 and the next load-more asks for page 2 again.
        page++;
        records.addAll(result);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }
}
