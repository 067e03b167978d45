/*
 * Single-list picker for a floor within the park whose id arrives as the parkId extra. The second
 * list and the view between the two lists are hidden, the floors for that park are fetched, and
 * each reply replaces the list's contents. Tapping a row records its id and village_title; confirm
 * returns them only once an id other than 0 has been chosen.
 */
package com.lannovia.yuanli_android.ui.function.clean;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.clean.FloorBean;
import com.lannovia.yuanli_android.clean.FloorPresenter;
import com.lannovia.yuanli_android.ui.function.clean.adapter.FloorAdapter;
import com.lannovia.yuanli_android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择楼号
 */
public class SelFloorActivity extends BaseActivity implements ListCallback<FloorBean> {
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.view)
    View view;

    /**
     * Read from the intent in initView with default 0 and sent to the presenter in initData, so
     * initView has to run first or 0 is requested.
     */
    private int parkId;
    private int floorId;
    private String floorName;

    private FloorAdapter floorAdapter;
    private FloorPresenter floorPresenter;

    private List<FloorBean> floorList;

    /**
     * Sets the adapter's highlight; floorId keeps the last tapped row even if a later reply no
     * longer contains it.
     */
    private void onFloorClick(View view, int position, FloorBean info) {
        floorId = info.getId();
        floorName = info.getVillage_title();
        floorAdapter.setSelectedPosition(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    public void initData() {
        floorPresenter = new FloorPresenter(this);

        showLoading();
        floorPresenter.loadFloorList(parkId);
    }

    @Override
    public void initView() {
        setTitle("选择楼号");
        parkId = getIntent().getIntExtra("parkId", 0);
        rvArea.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        floorList = new ArrayList<>();
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        floorAdapter = new FloorAdapter(floorList);
        rvCity.setAdapter(floorAdapter);
        floorAdapter.setOnItemClickListener((view, position, bean) -> onFloorClick(view, position, bean));
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        floorPresenter.detachView(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // 0 doubles as the not-chosen marker, so a floor whose id is 0 cannot be confirmed.
        if (floorId == 0) {
            ToastUtils.showToast("请选择楼号");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("floorId", floorId);
        intent.putExtra("floorName", floorName);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void showList(List<FloorBean> list) {
        dismissLoading();
        // floorList is the list handed to the adapter in initView, so it is refilled in place and
        // then the adapter is notified; an empty reply leaves the list empty.
        floorList.clear();
        floorList.addAll(list);
        floorAdapter.notifyDataSetChanged();
    }
}
