/*
 * Shows a paged list of committee news with pull-to-refresh and load-more. Both gestures go
 * through loadPage to the presenter, which answers through the ListLoadCallback methods.
 * refreshList replaces the rows, appendList adds rows and moves the page counter, and the
 * completion methods stop the spinners and handle empty results. dataList is the list handed to
 * the adapter, so rows change by editing it in place and then notifying.
 */
package com.lannovia.yuanli_android.ui.function.industry;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.model.bean.home.IndustryBean;
import com.lannovia.yuanli_android.presenter.home2.IndustryListPresenter;
import com.lannovia.yuanli_android.ui.home.adapter.InfoAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 业委会列表
 *
 */

public class IndustryListActivity extends BaseActivity implements ListLoadCallback<IndustryBean> {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private InfoAdapter infoAdapter;
    private IndustryListPresenter listPresenter;
    private List<IndustryBean> dataList;
    /**
     * Pages start at 1. A refresh resets to 1, and load-more advances by one once the next page
     * has arrived, so page always holds the last page shown.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    public void initData() {
        listPresenter = new IndustryListPresenter(this);
        showLoading();
        // The first load uses page 1 and a full-screen loading dialog, unlike the later gesture
        // loads.
        loadPage(page);
    }

    private void loadPage(int page) {
        listPresenter.loadIndustriesByType(page);
    }

    @Override
    public void initView() {
        setTitle("业委会新闻");
        dataList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter = new InfoAdapter(dataList);
        // The empty view is registered here; onRefreshComplete turns it on.
        infoAdapter.showEmptyView(this, R.mipmap.empty_content, "暂无内容");
        recyclerView.setAdapter(infoAdapter);
        infoAdapter.setOnItemClickListener((view, position, item) -> {
            onItemClick(view, position, item);
        });
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The counter is reset before the request, so a later load-more asks for page 2.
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

    /**
     * item点击事件
     *
     * @param view     控件
     * @param position 位置
     * @param item     信息简要
     */
    private void onItemClick(View view, int position, IndustryBean item) {
        startActivity(new Intent(this, IndustryDetailActivity.class)
                .putExtra("id", item.getId()));
    }

    @Override
    public void refreshList(List<IndustryBean> list) {
        dismissLoading();
        // The list is replaced rather than appended to, so a refresh drops the pages loaded
        // earlier.
        dataList.clear();
        dataList.addAll(list);
        infoAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendList(List<IndustryBean> list) {
        // With page 2 shown, load-more requests 3, and only this arrival moves page to 3. If that
        // request fails, page stays 2 and the next load-more asks for 3 again.
        page++;
        dataList.addAll(list);
        infoAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();
        dataList.clear();
        // Clears the rows and enables the adapter's empty placeholder, then stops the refresh
        // spinner.
        infoAdapter.setEmptyEnabled(true);
        infoAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        dismissLoading();
        // Both calls are made so that whichever spinner started the request, refresh or load-more,
        // is stopped.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // Disables further load-more triggers.
        recyclerView.setNoMore(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        listPresenter.detachView(this);
    }
}
