/*
 * Shows one of two wallet record lists in a pull-to-refresh XRecyclerView, chosen by the type
 * argument: 1 for recharge records and anything else for spending records. newInstance stores the
 * type in the fragment arguments. initData reads it and builds the adapter with a type-specific
 * empty message, and loadData picks the matching presenter call. Each response arrives in
 * showList, which refills the list and ends the refresh indicator.
 */
package com.lannovia.yuanli_android.ui.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseLazyFragment;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.wallet.RechargeRecordBean;
import com.lannovia.yuanli_android.presenter.wallet.RechargeRecordPresenter;
import com.lannovia.yuanli_android.ui.wallet.adapter.RecordAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包明细-充值记录&支出记录
 */
public class RecordFragment extends BaseLazyFragment implements ListCallback<RechargeRecordBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private RecordAdapter adapter;
    private List<RechargeRecordBean> records;
    private RechargeRecordPresenter presenter;

    /**
     * Comes from the arguments in initData; loadData treats every value other than 1 as spending.
     */
    private int type;     //1 充值记录 2 支出记录

    /**
     * The type goes into the arguments so it is still there when the system recreates the
     * fragment.
     */
    public static RecordFragment newInstance(int type) {
        RecordFragment fragmentTab = new RecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragmentTab.setArguments(bundle);
        return fragmentTab;
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.fragment_record, container, false);
    }

    @Override
    public void initView() {
        presenter = new RechargeRecordPresenter(this);
        // The loading dialog is shown over the host activity and closed by showList or onComplete.
        showLoading(getActivity());
        loadData();
    }

    private void loadData() {
        if (type == 1) {
            presenter.loadRechargeRecords();
        } else {
            presenter.loadWithdrawRecords();
        }
    }


    @Override
    public void initData() {
        // Throws if the fragment was created without arguments, so instances should come from
        // newInstance.
        type = getArguments().getInt("type");

        records = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Records arrive in one response, so paging is off and onLoadMore does nothing.
        recyclerView.setLoadingMoreEnabled(false);
        adapter = new RecordAdapter(records, type);
        // One empty view is shared by both record types; only its message differs.
        adapter.showEmptyView(getActivity(), R.mipmap.empty_recharge, type == 1 ? "暂无充值记录" : "暂无支出记录");
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh re-runs the same request, and showList ends the refresh.
                loadData();
            }

            @Override
            public void onLoadMore() {
            }
        });
    }


    @Override
    public void showList(List<RechargeRecordBean> data) {
        dismissLoading();
        records.clear();
        records.addAll(data);
        // The empty view is switched on only when the response has no records.
        if (records.isEmpty()) {
            adapter.setEmptyEnabled(true);
        }
        adapter.notifyDataSetChanged();
        // Stops the pull-to-refresh indicator after each response, including the first.
        recyclerView.refreshComplete();
    }


    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }
}
