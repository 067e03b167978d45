/*
 * Shows a paged apartment list with pull-to-refresh, load-more and swipe-to-delete, and acts as
 * the view for two presenters that each receive this fragment. ApartmentListPresenter is asked for
 * pages through loadPage, and the rows come back through refreshList or appendList. DataPresenter
 * is sent a row's collection id on delete, and its reply comes back through showMessage or
 * onFailure. The adapter and every callback share the one items list, so each change to it is
 * followed by notifyDataSetChanged.
 */
package com.lannovia.yuanli_android.ui.mine.collect;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.apartment.ApartmentListPresenter;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.apartment.ApartmentListBean;
import com.lannovia.yuanli_android.ui.function.apartment.ApartmentDetailActivity;
import com.lannovia.yuanli_android.ui.mine.collect.adapter.ApartmentCollectAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ApartmentFragment extends BaseLazyFragment
        implements ListLoadCallback<ApartmentListBean>, StringCallback {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private ApartmentCollectAdapter collectAdapter;
    private List<ApartmentListBean> items;
    private ApartmentListPresenter listPresenter;
    private DataPresenter cancelPresenter;

    /**
     * Last page merged into items. It starts at 1 for the first load and goes back to 1 on
     * refresh.
     */
    private int page = 1;
    /**
     * Row index of the latest delete tap. Only the most recent tap is kept, and showMessage
     * removes that index.
     */
    private int selectedPosition;

    /**
     * Returns nothing; the requested page's rows reach this fragment through the list callbacks.
     */
    private void loadPage(int page) {
        listPresenter.loadApartmentPage(page);
    }

    @Override
    public void onFailure() {
        // Only hides the loading indicator. items and page keep their values, so a retried
        // load-more asks for the same page again.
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
        // Marks the list as having no further pages. Rows already shown stay.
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
        // Stops both the refresh and the load-more indicators without touching rows or page.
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
        listPresenter = new ApartmentListPresenter(this);
        cancelPresenter = new DataPresenter(this);

        showLoading(getActivity());
        loadPage(page);
    }

    @Override
    public void initData() {
        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds items by reference, so later changes only appear after
        // notifyDataSetChanged.
        collectAdapter = new ApartmentCollectAdapter(items);
        collectAdapter.showEmptyView(getActivity(), R.mipmap.ic_empty, "暂无收藏");
        recyclerView.setAdapter(collectAdapter);
        collectAdapter.setItemListener(new com.jcodecraeer.xrecyclerview.slidingbutton.SlidingItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes items directly, and the row's id is passed as the "id" extra.
                startActivity(new Intent(getActivity(), ApartmentDetailActivity.class)
                        .putExtra("id", items.get(position).getId()));
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // The position is stored before the request is sent, so showMessage knows which
                // row to remove when the reply arrives.
                selectedPosition = position;
                showLoading(getActivity());
                cancelPresenter.loadInfo(
                        items.get(position).getCollection_id());
            }
        });
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting page first means the first load-more after a refresh asks for page 2.
                page = 1;
                loadPage(page);
            }

            @Override
            public void onLoadMore() {
                // page is incremented only when the next page arrives in appendList.
                loadPage(page + 1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from both presenters that received it in initView.
        listPresenter.detachView(this);
        cancelPresenter.detachView(this);
    }

    @Override
    public void refreshList(List<ApartmentListBean> listBeans) {
        dismissLoading();
        items.clear();
        items.addAll(listBeans);
        collectAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendList(List<ApartmentListBean> listBeans) {
        // Trace: with page 1, a load-more asks for 2. When those rows land here, page becomes 2,
        // so the next load-more asks for 3.
        page = page + 1;
        items.addAll(listBeans);
        collectAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }
}
