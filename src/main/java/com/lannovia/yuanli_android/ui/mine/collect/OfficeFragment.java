/*
 * Shows a paged office list, filled by FloorListPresenter.loadRecommendFloors, with
 * pull-to-refresh, load-more, detail navigation and swipe-to-delete. Rows arrive through
 * refreshList or appendList. A swiped row's collection id is sent to DataPresenter, which replies
 * through showMessage or onFailure. All callbacks edit the one items list that the adapter reads,
 * while page and selectedPosition link each request to its reply.
 */
package com.lannovia.yuanli_android.ui.mine.collect;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.floor.FloorListPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.floor.FloorListBean;
import com.lannovia.yuanli_android.ui.function.floor.FloorDetailActivity;
import com.lannovia.yuanli_android.ui.mine.collect.adapter.OfficeCollectAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OfficeFragment extends BaseLazyFragment
        implements ListLoadCallback<FloorListBean>, StringCallback {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private OfficeCollectAdapter collectAdapter;
    private List<FloorListBean> items;
    private FloorListPresenter listPresenter;
    private DataPresenter cancelPresenter;

    /**
     * Last page merged into items. It is 1 initially and after each refresh.
     */
    private int page = 1;
    /**
     * Row of the latest delete tap; showMessage removes exactly this index.
     */
    private int selectedPosition;

    /**
     * The requested rows come back through refreshList or appendList.
     */
    private void loadPage(int page) {
        listPresenter.loadRecommendFloors(page);
    }

    @Override
    public void onFailure() {
        // Hides the loading dialog and nothing else, so a retried load-more repeats the same page
        // number.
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
        // Flags that no further pages exist while keeping the current rows.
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
        // Ends both the refresh and the load-more indicators without editing rows or page.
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
        listPresenter = new FloorListPresenter(this);
        cancelPresenter = new DataPresenter(this);

        showLoading(getActivity());
        loadPage(page);
    }

    @Override
    public void initData() {
        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Shares items by reference, which is why each edit is followed by notifyDataSetChanged.
        collectAdapter = new OfficeCollectAdapter(items);
        collectAdapter.showEmptyView(getActivity(), R.mipmap.ic_empty, "暂无收藏");
        recyclerView.setAdapter(collectAdapter);
        collectAdapter.setItemListener(new com.jcodecraeer.xrecyclerview.slidingbutton.SlidingItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the tapped row's id as the "id" extra; position indexes items directly.
                startActivity(new Intent(getActivity(), FloorDetailActivity.class)
                        .putExtra("id", items.get(position).getId()));
            }

            @Override
            public void onDeleteClick(View view, int position) {
                // Saved before the request so that showMessage drops the swiped row.
                selectedPosition = position;
                showLoading(getActivity());
                cancelPresenter.loadInfo(
                        items.get(position).getCollection_id());
            }
        });
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting page first makes the next load-more ask for page 2.
                page = 1;
                loadPage(page);
            }

            @Override
            public void onLoadMore() {
                // The next page is requested here. page is advanced only once appendList
                // receives it.
                loadPage(page + 1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this fragment from the two presenters made in initView.
        listPresenter.detachView(this);
        cancelPresenter.detachView(this);
    }

    @Override
    public void refreshList(List<FloorListBean> listBeans) {
        dismissLoading();
        items.clear();
        items.addAll(listBeans);
        collectAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendList(List<FloorListBean> listBeans) {
        // For example, page 3 becomes 4 here, and the next load-more then asks for page 5.
        page = page + 1;
        items.addAll(listBeans);
        collectAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }
}
