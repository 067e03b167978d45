/*
 * Lists the user's apartment reservations in a paged list with pull-to-refresh and load-more, and
 * handles four actions per entry: delete, cancel, reschedule and dial. Pages come from
 * apartmentPresenter through the ListLoadCallback methods. Item actions go through
 * reservationPresenter, and its reply arrives in showMessage. Each action records which row and
 * which kind of change before it sends the request, and showMessage uses those to patch the local
 * item in place. Because of that shared state, only one action can be tracked at a time. The list
 * and adapter created in initData must exist before any load result or action reply is delivered.
 */
package com.lannovia.yuanli_android.ui.mine.appointment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.callback.ListLoadCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.apartment.ApartmentListBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.apartment.ApartmentListPresenter;
import com.lannovia.yuanli_android.ui.mine.appointment.adapter.ApartmentAppointmentAdapter;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.TimeSelectDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ApartmentFragment extends BaseLazyFragment implements ListLoadCallback<ApartmentListBean>,
        StringCallback {

    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    private ApartmentListPresenter apartmentPresenter;
    private DataPresenter reservationPresenter;
    private List<ApartmentListBean> items;
    private ApartmentAppointmentAdapter adapter;
    /**
     * The formatted time sent with the last reschedule request, written into the item once the
     * server confirms.
     */
    private String selectedTime;
    /**
     * pageIndex is the last page that actually arrived. selectedPosition and pendingAction
     * describe the action awaiting a reply, where 1 is reschedule, 2 is cancel and 3 is delete.
     */
    private int pageIndex, selectedPosition, pendingAction;

    /**
     * The requested page number goes to the presenter, and results come back through the list
     * callbacks below.
     */
    private void loadPage(int pageIndex) {
        apartmentPresenter.loadCollectedApartments(pageIndex);
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        // A reply with a pendingAction outside 1 to 3 changes no item and only refreshes the view.
        switch (pendingAction) {
            case 1:
                items.get(selectedPosition).setReservation_time(selectedTime);
                new BaseDialog(getActivity(), R.mipmap.dialog_success, "预约时间修改成功",
                        "", "", "知道了", false).show();
                break;
            case 2:
                // A cancel keeps the row and only sets its status to 2, so the adapter can show it
                // as cancelled.
                items.get(selectedPosition).setReservation_status(2);
                break;
            case 3:
                // Removing shifts every later row down by one, so a stale selectedPosition would
                // point at the wrong item.
                items.remove(selectedPosition);
                break;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        dismissLoading();
        // Clears the list and turns on the empty view.
        items.clear();
        adapter.setEmptyEnabled(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void refreshList(List<ApartmentListBean> items) {
        dismissLoading();
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadMoreComplete() {
        dismissLoading();
        // Both indicators are stopped because this can follow either a refresh or a load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void appendList(List<ApartmentListBean> list) {
        // The counter moves only when data arrives: after page 1, a load-more asks for 2, and this
        // sets pageIndex to 2 so the next asks for 3. A failed load-more therefore retries the
        // same page.
        pageIndex++;
        items.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_record, container, false);
    }

    /**
     * The first load starts at page 1, the same page pull-to-refresh restarts at.
     */
    @Override
    public void initView() {
        apartmentPresenter = new ApartmentListPresenter(this);
        reservationPresenter = new DataPresenter(this);

        showLoading(getActivity());
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void initData() {
        items = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ApartmentAppointmentAdapter(items);
        adapter.showEmptyView(getActivity(), R.mipmap.empty_appointment, "暂无预约");
        recyclerView.setAdapter(adapter);
        adapter.setListener(new ApartmentAppointmentAdapter.ApartmentActionListener() {
            @Override
            public void onDelete(int position) {
                selectedPosition = position;
                pendingAction = 3;
                showLoading(getActivity());
                // Delete request for the row's reservation id; on success, showMessage removes the
                // row locally.
                reservationPresenter.removeFavorite(items.get(position).getReservation_id());
            }

            @Override
            public void onCancel(int position) {
                selectedPosition = position;
                pendingAction = 2;
                showLoading(getActivity());
                reservationPresenter.updateStatus(items.get(position).getReservation_id());
            }

            @Override
            public void onModify(int position) {
                TimeSelectDialog dialog = new TimeSelectDialog(getActivity(), "修改预约时间");
                dialog.setVisibleFields(true, true, true, true, true);
                dialog.setListener(date -> {
                    // The minute-precision string is kept so the same value can be stored in the
                    // item after success.
                    selectedTime = DateUtils.format2(date, "yyyy-MM-dd HH:mm");
                    pendingAction = 1;
                    // These are set only when a time is picked, so closing the dialog without
                    // choosing leaves any earlier pending state untouched.
                    selectedPosition = position;
                    showLoading(getActivity());
                    reservationPresenter.updateAvatar(items.get(position).getReservation_id(),
                            selectedTime);
                });
                dialog.show();
            }

            @Override
            public void onContact(int position) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL opens the dialer with the property's number filled in, but does not
                // place the call.
                intent.setData(Uri.parse("tel:" + items.get(position).getProperty_phone()));
                startActivity(intent);
            }
        });
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh resets the counter to page 1, so a later load-more continues from page
                // 2.
                pageIndex = 1;
                loadPage(pageIndex);
            }

            @Override
            public void onLoadMore() {
                // The counter advances in appendList, once the page has arrived.
                loadPage(pageIndex + 1);
            }
        });
    }

    @Override
    public void showEmpty() {
        // Marks the list as having no more pages, which stops further load-more requests.
        recyclerView.setNoMore(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both presenters were built with this fragment as callback, so both are detached.
        apartmentPresenter.detachView(this);
        reservationPresenter.detachView(this);
    }
}
