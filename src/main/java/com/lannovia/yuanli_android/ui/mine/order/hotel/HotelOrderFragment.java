/*
 * Shows the user's hotel orders in a pull-to-refresh, load-more list and runs cancel and delete
 * actions on single orders. HotelOrderListPresenter fetches pages and reports back through the
 * ListLoadCallback methods, which fill the orders list that HotelOrderAdapter displays.
 * DataPresenter runs the per-order action and answers through showMessage. The adapter's action
 * callbacks first record the tapped index and the action kind in fields, and showMessage reads
 * them back to patch the list. The list callbacks use orders and adapter, so initData must have
 * created them before any callback arrives.
 */
package com.lannovia.yuanli_android.ui.mine.order.hotel;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.presenter.order.HotelOrderListPresenter;
import com.lannovia.yuanli_android.model.bean.mine.HotelOrderBean;
import com.lannovia.yuanli_android.ui.function.hotel.HotelSubscribeActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class HotelOrderFragment extends BaseLazyFragment implements ListLoadCallback<HotelOrderBean>,
        StringCallback {

    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;

    private HotelOrderListPresenter listPresenter;
    private DataPresenter actionPresenter;
    /**
     * Last page that has been appended, starting at 1; a failed load-more leaves it unchanged, so
     * the next attempt asks for the same page again. Example: after pages 1 and 2 it holds 2, and
     * load-more requests 3.
     */
    private int page = 1;
    private List<HotelOrderBean> orders;
    private HotelOrderAdapter adapter;
    /**
     * Index in orders of the row the pending cancel or delete applies to; only the most recent tap
     * is kept, together with pendingAction.
     */
    private int position;
    // 1 表示取消订单 2 表示删除订单
    private int pendingAction;

    private void loadPage(int page) {
        listPresenter.loadHotelOrders(page);
    }

    /**
     * The view and position arguments are ignored; the detail screen gets only the order id under
     * the key "orderId".
     */
    private void openOrderDetail(View view, int position, HotelOrderBean order) {
        startActivity(new Intent(getActivity(), HotelOrderDetailActivity.class)
                .putExtra("orderId", order.getId()));
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    /**
     * Reply from actionPresenter to the action started in onDelete or onCancel; the local list is
     * patched in place instead of being reloaded.
     */
    @Override
    public void showMessage(String message) {
        dismissLoading();
        // Any value other than 1 is handled as a delete. A cancel keeps the row and sets its lease
        // status to 6, while a delete removes it, so every later index shifts down by one.
        if (pendingAction == 1) {
            orders.get(position).setLease_status(6);
            adapter.notifyDataSetChanged();
        } else {
            orders.remove(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empties the list and switches the adapter's empty view on before stopping the
     * pull-to-refresh indicator.
     */
    @Override
    public void onRefreshComplete() {
        dismissLoading();
        orders.clear();
        adapter.setEmptyEnabled(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    /**
     * Stops both the refresh and the load-more indicator and leaves the list as it is.
     */
    @Override
    public void onLoadMoreComplete() {
        dismissLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_hotel_order, container, false);
    }

    /**
     * Both presenters get this fragment as their callback; the first load starts with the loading
     * dialog shown, which refreshList, onFailure or the complete callbacks dismiss.
     */
    @Override
    public void initView() {
        listPresenter = new HotelOrderListPresenter(this);
        actionPresenter = new DataPresenter(this);
        showLoading(getActivity());
        loadPage(page);
    }

    @Override
    public void initData() {
        orders = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is handed the same list object that the callbacks mutate, so data changes
        // only become visible once the adapter is notified.
        adapter = new HotelOrderAdapter(orders, getActivity());
        adapter.showEmptyView(getActivity(), R.mipmap.im_no_order, "暂无订单");
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, data) -> openOrderDetail(view, position, data));

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            // One callback restarts from page 1. The other asks for the next page, and page
            // advances in appendList once that page has arrived.
            @Override
            public void onRefresh() {
                page = 1;
                loadPage(page);
            }

            @Override
            public void onLoadMore() {
                loadPage(page + 1);
            }
        });

        // Cancel and delete store the index and the action kind before calling the presenter,
        // because showMessage needs both to know which row to change and how.
        adapter.setListener(new HotelOrderAdapter.OrderActionListener() {
            @Override
            public void onDelete(int p) {
                position = p;
                pendingAction = 2;
                showLoading(getActivity());
                actionPresenter.deleteItem(orders.get(position).getId());
            }

            @Override
            public void onCancel(int p) {
                pendingAction = 1;
                position = p;
                showLoading(getActivity());
                // position and pendingAction are read back in showMessage when this call's reply
                // arrives.
                actionPresenter.loadComments(orders.get(position).getId());
            }

            @Override
            public void onSeeEvaluate(int position) {
                startActivity(new Intent(getActivity(), HotelOrderDetailActivity.class)
                        .putExtra("orderId", orders.get(position).getId()));
            }

            @Override
            public void onEvaluate(int position) {
                // Both extras come from the same row; the key names must match what
                // HotelEvaluateActivity reads.
                startActivity(new Intent(getActivity(), HotelEvaluateActivity.class)
                        .putExtra("project_id", orders.get(position).getProject_id())
                        .putExtra("order_id", orders.get(position).getId()));
            }

            @Override
            public void onPay(int position) {
                // Payment goes back through the booking screen with the project id and empty start
                // and end values.
                startActivity(new Intent(getActivity(), HotelSubscribeActivity.class)
                        .putExtra("id", orders.get(position).getProject_id())
                        .putExtra("start", "")
                        .putExtra("end", ""));
            }
        });
    }

    /**
     * Marks the list as having no further pages, so load-more stops asking for more.
     */
    @Override
    public void showEmpty() {
        recyclerView.setNoMore(true);
    }

    /**
     * Detaches both presenters and stops the adapter's countdown once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        listPresenter.detachView(this);
        actionPresenter.detachView(this);
        adapter.stopCountDown();
    }

    /**
     * Replaces the whole list with the first page's results; page was already reset to 1 by
     * onRefresh.
     */
    @Override
    public void refreshList(List<HotelOrderBean> list) {
        dismissLoading();
        orders.clear();
        orders.addAll(list);
        adapter.refreshCountDown();
        recyclerView.refreshComplete();
    }

    /**
     * Counts the page as loaded before adding its rows; unlike refreshList it does not dismiss the
     * loading dialog.
     */
    @Override
    public void appendList(List<HotelOrderBean> list) {
        page++;
        orders.addAll(list);
        adapter.refreshCountDown();
        recyclerView.loadMoreComplete();
    }
}
