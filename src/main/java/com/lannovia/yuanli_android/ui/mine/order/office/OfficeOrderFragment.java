/*
 * Shows one type of office-rental order as a paged pull-to-refresh list, and turns the adapter's
 * per-row buttons into server requests or screen changes. The order type comes from the arguments
 * set by newInstance and is passed to both the list presenter and the adapter. Pages arrive
 * through refreshList and appendList, and pageNum counts the pages already shown. Cancel, delete
 * and application requests all answer through the single showMessage callback. Each button handler
 * therefore records its action and row in the action and position fields before sending, and
 * showMessage reads them back to update the list.
 */
package com.lannovia.yuanli_android.ui.mine.order.office;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.mine.OfficeOrderBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.order.OfficeOrderListPresenter;
import com.lannovia.yuanli_android.ui.mine.order.RentRecordActivity;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.ContactDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfficeOrderFragment extends BaseLazyFragment implements ListLoadCallback<OfficeOrderBean>, StringCallback {

    /**
     * Filled by OfficeOrderFragment_ViewBinding, and null until the view is bound;
     * setUserVisibleHint checks for that.
     */
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private ContactDialog contactDialog;
    private int type;  // 订单类型
    /**
     * Highest page number shown so far: onRefresh resets it to 1 and only appendList moves it
     * forward.
     */
    private int pageNum = 1;
    private OfficeOrderListPresenter listPresenter;
    private DataPresenter dataPresenter;
    private List<OfficeOrderBean> orders;
    private OfficeOrderAdapter adapter;

    /**
     * Row index of the latest cancel or delete request, read back in showMessage; it is
     * overwritten by each new request, so showMessage acts on whichever request was started last.
     */
    private int position;
    private int action; //1 取消， 2 删除， 3 申请

    /**
     * Stores the order type in the arguments; initData reads it back under the same "type" key.
     */
    public static OfficeOrderFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);

        OfficeOrderFragment fragment = new OfficeOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the detail screen with the list's order type and the tapped order's id; view and pos
     * are not used.
     */
    private void onItemClick(View view, int pos, OfficeOrderBean order) {
        startActivity(new Intent(getActivity(), OfficeOrderDetailActivity.class)
                .putExtra("type", type)
                .putExtra("orderId", order.getId()));
    }

    private void loadPage(int page) {
        listPresenter.loadOfficeOrders(type, page);
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void initView() {
        listPresenter = new OfficeOrderListPresenter(this);
        dataPresenter = new DataPresenter(this);
    }

    @Override
    public void initData() {
        // getArguments() is null unless the fragment was built through newInstance, and this call
        // then throws.
        type = getArguments().getInt("type");

        // This same list object is handed to the adapter, and later updates clear and refill it
        // rather than replace it.
        orders = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OfficeOrderAdapter(orders, type, getActivity());
        adapter.showEmptyView(getActivity(), R.mipmap.empty_order, "暂无订单");
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, bean) -> onItemClick(view, position, bean));

        // Load more asks for the page after pageNum. For example, with pageNum 2 it requests page
        // 3, and pageNum becomes 3 only when appendList gets that page, so after a failed load the
        // same page is requested again.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                loadPage(pageNum);
            }

            @Override
            public void onLoadMore() {
                loadPage(pageNum + 1);
            }
        });

        adapter.setOrderActionListener(new OfficeOrderAdapter.OrderActionListener() {
            @Override
            public void onDeleteClick(int position) {
                // The parameter shadows the position field, so the field is written through the
                // outer instance.
                OfficeOrderFragment.this.position = position;
                action = 2;
                showLoading(getActivity());
                dataPresenter.deleteItem(orders.get(position).getId());
            }

            @Override
            public void onCancelClick(int position) {
                OfficeOrderFragment.this.position = position;
                action = 1;
                showLoading(getActivity());
                // The cancel request goes through loadComments with the order id; on success
                // showMessage sets the row's lease status to 6 locally instead of reloading.
                dataPresenter.loadComments(orders.get(position).getId());
            }

            @Override
            public void onCustomerServiceClick(int position) {
                // One contact dialog is created on first use and reused after that.
                if (contactDialog == null) {
                    contactDialog = new ContactDialog(getActivity());
                }
                contactDialog.show();
            }

            @Override
            public void onDepositClick(int position) {
                // Nothing is sent until the user confirms; the second button's handler is empty.
                BaseDialog dialog = new BaseDialog(getActivity(), R.mipmap.dialog_base,
                        "确定提交退押金申请吗", "", "确定", "再想想", false);
                dialog.setButtonListener(new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onFirstClick() {
                        // Only action is set, not position, because the success branch for 3
                        // reloads the whole list instead of editing one row.
                        action = 3;
                        showLoading(getActivity());
                        dataPresenter.loadNotice(orders.get(position).getId());
                    }

                    @Override
                    public void onSecondClick() {

                    }
                });
                dialog.show();
            }

            @Override
            public void onRefundClick(int position) {
                BaseDialog dialog = new BaseDialog(getActivity(), R.mipmap.dialog_base,
                        "确认提交退租申请吗", "合同期内退租押金不予返还", "确认申请", "不申请", false);
                dialog.setButtonListener(new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onFirstClick() {
                        action = 3;
                        showLoading(getActivity());
                        dataPresenter.loadNotice(orders.get(position).getId());
                    }

                    @Override
                    public void onSecondClick() {

                    }
                });
                dialog.show();
            }

            @Override
            public void onRenewalClick(int position) {
                startActivity(new Intent(getActivity(), PayingRentActivity.class)
                        .putExtra("orderId", orders.get(position).getId()));
            }

            @Override
            public void onUploadClick(int position) {
                // OfflinePaymentActivity reads these three extras back by the same keys, and reads
                // price with getStringExtra.
                startActivity(new Intent(getActivity(), OfflinePaymentActivity.class)
                        .putExtra("orderId", orders.get(position).getId())
                        .putExtra("village_id", orders.get(position).getVillage_id())
                        .putExtra("price", orders.get(position).getOrder_child().getTotal_count()));
            }

            @Override
            public void onRecordClick(int position) {
                startActivity(new Intent(getActivity(), RentRecordActivity.class)
                        .putExtra("order_id", orders.get(position).getId()));
            }

            @Override
            public void onPayClick(int position) {
                // isSignContract is true only for lease status 7. The cast throws
                // ClassCastException unless OfficeOrderBean is Serializable.
                startActivity(new Intent(getActivity(), RentingConventionActivity.class)
                        .putExtra("isSignContract", orders.get(position).getLease_status() == 7)
                        .putExtra("orderBean", (Serializable) orders.get(position)));
            }
        });
    }

    @Override
    public void refreshList(List<OfficeOrderBean> list) {
        dismissLoading();
        // A first page replaces every row in place.
        orders.clear();
        orders.addAll(list);
        adapter.refreshCountdown();
        recyclerView.refreshComplete();
    }

    @Override
    public void appendList(List<OfficeOrderBean> list) {
        // The page is counted only after it arrives, so pageNum stays in step with what is shown.
        pageNum++;
        orders.addAll(list);
        adapter.refreshCountdown();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        // Marks the list as having no more pages, which ends further load-more calls.
        recyclerView.setNoMore(true);
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String data) {
        dismissLoading();
        // Branches on the action recorded by the handler that started the request; an action of 0,
        // before any request, matches no case.
        switch (action) {
            case 1:
                orders.get(position).setLease_status(6);
                adapter.notifyDataSetChanged();
                break;
            case 2:
                // position must still point at the same order when the reply arrives, so the list
                // must not be reloaded in between.
                orders.remove(position);
                adapter.notifyDataSetChanged();
                break;
            case 3:
                BaseDialog dialog = new BaseDialog(getActivity(), R.mipmap.dialog_notification,
                        "申请提交成功", "工作人员会在24小时内联系您", "", "知道了", false);
                dialog.show();
                // Goes through onRefresh, reloading page 1 so the new order state comes from the
                // server.
                recyclerView.refresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listPresenter.detachView(this);
        dataPresenter.detachView(this);
        adapter.stopCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the detail, payment or record screens shows
        // current data.
        recyclerView.refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // setUserVisibleHint can be called before the view exists, while recyclerView is still
            // null.
            if (recyclerView != null) {
                recyclerView.refresh();
            }
        }
    }

    /**
     * Clears every row and turns on the adapter's empty view, so the empty-order placeholder
     * replaces any stale orders.
     */
    @Override
    public void onRefreshComplete() {
        dismissLoading();
        orders.clear();
        adapter.setEmptyEnabled(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        dismissLoading();
        // Ends both spinners, because this can follow either a refresh or a load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }
}
