/*
 * Lists the payment records of one order, page by page. initView reads order_id from the intent
 * and connects the XRecyclerView to an adapter over the records list. initData creates the
 * presenter and asks for page 1. The presenter answers through the ListLoadCallback methods:
 * refreshList replaces the list, appendList adds to it and moves the page counter forward, and
 * showEmpty turns off load-more. loadRecords sends orderId, so initView has to run before any
 * load.
 */
package com.lannovia.yuanli_android.ui.mine.order;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.mine.RentRecordBean;
import com.lannovia.yuanli_android.presenter.order.RentRecordListPresenter;
import com.lannovia.yuanli_android.ui.mine.order.adapter.RentRecordAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RentRecordActivity extends BaseActivity implements ListLoadCallback<RentRecordBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    /**
     * Read from the "order_id" intent extra; it is 0 when the extra is absent.
     */
    private int orderId;
    private RentRecordAdapter adapter;
    private RentRecordListPresenter presenter;

    private List<RentRecordBean> records;
    /**
     * Last page that was received. Only onRefresh resets it and only appendList moves it forward.
     * Example: after page 1 it is 1, load-more asks for 2 and appendList sets it to 2; if that
     * request never reaches appendList it stays 1 and the next load-more asks for 2 again.
     */
    private int pageNum = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    public void initData() {
        presenter = new RentRecordListPresenter(this);
        // The spinner is hidden again in refreshList, onRefreshComplete or onLoadMoreComplete.
        showLoading();
        loadRecords(pageNum);
    }

    private void loadRecords(int pageNum) {
        presenter.loadRentRecords(orderId, pageNum);
    }

    @Override
    public void initView() {
        setTitle("缴费记录");
        orderId = getIntent().getIntExtra("order_id", 0);

        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets records, which is later changed in place and followed by
        // notifyDataSetChanged.
        adapter = new RentRecordAdapter(records);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts again from the first page.
                pageNum = 1;
                loadRecords(pageNum);
            }

            @Override
            public void onLoadMore() {
                // The counter advances in appendList, once the page has arrived.
                loadRecords(pageNum + 1);
            }
        });
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();
        // Leaves the list empty rather than keeping the old rows.
        records.clear();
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
        // Stops further load-more requests until the list is refreshed.
        recyclerView.setNoMore(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the activity so the presenter no longer calls back into it after destruction.
        presenter.detachView(this);
    }

    @Override
    public void refreshList(List<RentRecordBean> bean) {
        dismissLoading();
        records.clear();
        records.addAll(bean);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendList(List<RentRecordBean> bean) {
        // Records the page that has just arrived, so the next load-more asks for the page after
        // it.
        pageNum++;
        records.addAll(bean);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }
}
