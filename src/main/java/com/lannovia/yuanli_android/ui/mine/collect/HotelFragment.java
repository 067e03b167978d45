/*
 * Shows a paged hotel list with pull-to-refresh, load-more and swipe-to-delete. HotelListPresenter
 * fetches pages through loadHotels, and the rows come back through refreshList or appendList.
 * DataPresenter receives a row's collection id on delete and replies through showMessage or
 * onFailure. Both presenters receive this fragment, and every callback edits the shared items
 * list, which the adapter reads by reference.
 */
package com.lannovia.yuanli_android.ui.mine.collect;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.presenter.home.HotelListPresenter;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.hotel.HotelListBean;
import com.lannovia.yuanli_android.ui.mine.collect.adapter.HotelCollectAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HotelFragment extends BaseLazyFragment
        implements ListLoadCallback<HotelListBean>, StringCallback {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private HotelCollectAdapter collectAdapter;
    private List<HotelListBean> items;
    private HotelListPresenter listPresenter;
    private DataPresenter cancelPresenter;

    /**
     * Last page merged into items. It is 1 at start and after every refresh.
     */
    private int page = 1;
    /**
     * Set by onDeleteClick and read by showMessage. Only the latest tapped row is remembered.
     */
    private int selectedPosition;

    /**
     * Starts a page request; the rows arrive later through refreshList or appendList.
     */
    private void loadPage(int page) {
        listPresenter.loadHotels(page);
    }

    @Override
    public void onFailure() {
        // Leaves items and page untouched, so the next load-more asks for the same page.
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
        // Flags the list as having no more pages without changing the rows already shown.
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
        // Ends both indicators, since this can follow either a refresh or a load-more; rows and
        // page are left alone.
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
        listPresenter = new HotelListPresenter(this);
        cancelPresenter = new DataPresenter(this);

        showLoading(getActivity());
        loadPage(page);
    }

    @Override
    public void initData() {
        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // items is shared by reference, so every edit below is followed by notifyDataSetChanged.
        collectAdapter = new HotelCollectAdapter(items);
        collectAdapter.showEmptyView(getActivity(), R.mipmap.ic_empty, "暂无收藏");
        recyclerView.setAdapter(collectAdapter);
        collectAdapter.setItemListener(new com.jcodecraeer.xrecyclerview.slidingbutton.SlidingItemListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Recorded before the request so that the reply removes the row that was swiped.
                selectedPosition = position;
                showLoading(getActivity());
                cancelPresenter.loadInfo(
                        items.get(position).getCollection_id());
            }
        });
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // After a refresh resets page to 1, the next load-more asks for page 2.
                page = 1;
                loadPage(page);
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page: from page 1, one load-more asks for page 2. page
                // advances in appendList.
                loadPage(page + 1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from both presenters created in initView.
        listPresenter.detachView(this);
        cancelPresenter.detachView(this);
    }

    @Override
    public void refreshList(List<HotelListBean> listBeans) {
        dismissLoading();
        items.clear();
        items.addAll(listBeans);
        collectAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendList(List<HotelListBean> listBeans) {
        // For example, page 2 becomes 3 here, so the following load-more asks for page 4.
        page = page + 1;
        items.addAll(listBeans);
        collectAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }
}
