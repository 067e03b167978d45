/*
 * Lets the user pick one park from the list that ParkPresenter loads for the "areaId" extra. The
 * picked park is handed back to the caller. A tap records the park's id and name and highlights
 * the row. The confirm button returns them with RESULT_OK, or shows a prompt if nothing was
 * picked.
 */
package com.lannovia.yuanli_android.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.model.bean.other.ParkBean;
import com.lannovia.yuanli_android.presenter.home2.ParkPresenter;
import com.lannovia.yuanli_android.ui.other.adapter.ParkAdapter;
import com.lannovia.yuanli_android.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ParkListActivity extends BaseActivity implements ListCallback<ParkBean> {
    @BindView(R.id.rv_park)
    RecyclerView rvPark;

    private int areaId;

    /**
     * 0 means no park chosen; the confirm handler checks for it.
     */
    private int parkId;
    private String parkName;
    private List<ParkBean> parks;
    private ParkAdapter parkAdapter;
    private ParkPresenter parkPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_list;
    }

    @Override
    public void initView() {
        setTitle("选择园区");
        areaId = getIntent().getIntExtra("areaId", 0);

        parks = new ArrayList<>();
        rvPark.setLayoutManager(new LinearLayoutManager(this));
        parkAdapter = new ParkAdapter(parks);
        rvPark.setAdapter(parkAdapter);

        parkAdapter.setOnItemClickListener((view, position, data) -> onParkSelected(view, position, data));
    }

    /**
     * 选择园区
     */
    private void onParkSelected(View view, int position, ParkBean data) {
        parkId = data.getId();
        // The name returned to the caller comes from getAreaname.
        parkName = data.getAreaname();
        parkAdapter.setSelectedPosition(position);
    }

    @Override
    public void initData() {
        parkPresenter = new ParkPresenter(this);

        showLoading();
        parkPresenter.loadPark(areaId);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        parkPresenter.detachView(this);
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Prompts to choose a park and stays on screen until a row is tapped.
        if (parkId == 0) {
            ToastUtils.showToast("请选择园区");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("parkId", parkId);
        intent.putExtra("parkName", parkName);
        // The result is set before onBackPressed finishes the screen, so a caller that started it
        // for a result receives parkId and parkName.
        setResult(Activity.RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void showList(List<ParkBean> entities) {
        dismissLoading();
        // Clearing first means a second delivery replaces the rows instead of adding to them.
        parks.clear();
        parks.addAll(entities);
        parkAdapter.notifyDataSetChanged();
    }
}
