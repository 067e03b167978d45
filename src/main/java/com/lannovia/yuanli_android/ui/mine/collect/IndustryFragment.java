/*
 * Shows a paged industry list with pull-to-refresh, load-more, detail navigation and
 * swipe-to-delete. IndustryListPresenter fetches pages through loadIndustries, and the rows come
 * back through refreshList or appendList. DataPresenter receives the swiped row's collection id
 * and replies through showMessage or onFailure. The adapter and all callbacks share one items
 * list, and page and selectedPosition carry state between a request and its reply.
 */
package com.lannovia.yuanli_android.ui.mine.collect;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.home2.IndustryListPresenter;
import com.lannovia.yuanli_android.model.bean.home.IndustryBean;
import com.lannovia.yuanli_android.ui.function.industry.IndustryDetailActivity;
import com.lannovia.yuanli_android.ui.mine.collect.adapter.InfoCollectAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IndustryFragment extends BaseLazyFragment
        implements ListLoadCallback<IndustryBean>, StringCallback {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private InfoCollectAdapter collectAdapter;
    private List<IndustryBean> items;
    private IndustryListPresenter listPresenter;
    private DataPresenter cancelPresenter;

    /**
     * Last page merged into items. It starts at 1 and is reset to 1 by refresh.
     */
    private int page = 1;
    /**
     * Index of the row whose delete is pending. A second tap before the reply replaces it.
     */
    private int selectedPosition;

    /**
     * The page's rows return through refreshList or appendList, not as a return value.
     */
    private void loadPage(int page) {
        listPresenter.loadIndustries(page);
    }

    @Override
    public void onFailure() {
        // Only closes the loading dialog. page is unchanged, so a retried load-more asks for the
        // same page.
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        dismissLoading();
        ToastUtils.showToast("取消成功");
        items.remove(selectedPosition);

        if (items.isEmpty()) {
            collectAdapter.setEmptyEnabled(true);
        }
        collectAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // Marks that no further pages exist. The current rows stay.
        recyclerView.setNoMore(true);
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();
        items.clear();
        collectAdapter.setEmptyEnabled(true);
        collectAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        // Stops both indicators and changes neither rows nor page.
        dismissLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.layout_list_recycler, container, false);
    }

    @Override
    public void initView() {
        listPresenter = new IndustryListPresenter(this);
        cancelPresenter = new DataPresenter(this);

        showLoading(getActivity());
        loadPage(page);
    }

    @Override
    public void initData() {
        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter reads items by reference, so it only redraws after notifyDataSetChanged.
        collectAdapter = new InfoCollectAdapter(items);
        collectAdapter.showEmptyView(getActivity(), R.mipmap.ic_empty, "暂无收藏");
        recyclerView.setAdapter(collectAdapter);
        collectAdapter.setItemListener(new com.jcodecraeer.xrecyclerview.slidingbutton.SlidingItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped row's id goes to the detail screen as the "id" extra; position
                // indexes items directly.
                startActivity(new Intent(getActivity(), IndustryDetailActivity.class)
                        .putExtra("id", items.get(position).getId()));
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Kept before the request so that showMessage removes the swiped row.
                selectedPosition = position;
                showLoading(getActivity());
                cancelPresenter.loadInfo(
                        items.get(position).getCollection_id());
            }
        });
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reset first, so the first load-more after a refresh asks for page 2.
                page = 1;
                loadPage(page);
            }

            @Override
            public void onLoadMore() {
                // Requests the next page; page advances only once its rows arrive in appendList.
                loadPage(page + 1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from both presenters built in initView.
        listPresenter.detachView(this);
        cancelPresenter.detachView(this);
    }

    @Override
    public void refreshList(List<IndustryBean> listBeans) {
        dismissLoading();
        items.clear();
        items.addAll(listBeans);
        collectAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendList(List<IndustryBean> listBeans) {
        // Trace: with page 1, a load-more asks for 2; its arrival here sets page to 2, and the
        // next load-more asks for 3.
        page = page + 1;
        items.addAll(listBeans);
        collectAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }
}
