/*
 * Single-list picker for a room on the floor whose id arrives as the floorId extra, reusing the
 * area layout with its second list and the view between the lists hidden. Rooms come from the
 * floor presenter's loadFloorListByType, and every reply replaces the list. A tap records the
 * row's id and village_title, and confirm returns them once a non-zero id has been chosen.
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
 * 描述：选择房间号
 */
public class SelRoomActivity extends BaseActivity implements ListCallback<FloorBean> {
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.rv_area)
    RecyclerView rvArea;
    @BindView(R.id.view)
    View view;

    /**
     * Taken from the intent in initView with default 0 and used by initData, which therefore
     * depends on initView running first.
     */
    private int floorId;
    private int roomId;
    private String roomName;

    private FloorAdapter roomAdapter;
    private FloorPresenter roomPresenter;

    private List<FloorBean> roomList;

    private void onRoomClick(View view, int position, FloorBean info) {
        roomId = info.getId();
        roomName = info.getVillage_title();
        roomAdapter.setSelectedPosition(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_area;
    }

    @Override
    public void initData() {
        roomPresenter = new FloorPresenter(this);

        showLoading();
        roomPresenter.loadFloorListByType(floorId);
    }

    @Override
    public void initView() {
        setTitle("选择房间号");
        floorId = getIntent().getIntExtra("floorId", 0);
        rvArea.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        roomList = new ArrayList<>();
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new FloorAdapter(roomList);
        rvCity.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener((view, position, bean) -> onRoomClick(view, position, bean));
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        roomPresenter.detachView(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // A roomId of 0 means nothing has been picked, so a room whose id is 0 can never be
        // returned; the toast asks the user to choose a room.
        if (roomId == 0) {
            ToastUtils.showToast("请选择房间号");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomName", roomName);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void showList(List<FloorBean> list) {
        dismissLoading();
        // roomList is the list given to the adapter, so it is refilled in place before the adapter
        // is notified; a roomId from an earlier tap survives the refill.
        roomList.clear();
        roomList.addAll(list);
        roomAdapter.notifyDataSetChanged();
    }
}
