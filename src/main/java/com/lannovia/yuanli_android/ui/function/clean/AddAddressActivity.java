/*
 * Builds a service address as a four-level chain: area, park, floor and room. Each level is picked
 * in a child screen opened for result, and the address is then saved through a presenter. A
 * non-zero addressId extra puts the screen in edit mode: the title changes and the saved detail is
 * loaded into showItem. A level can be opened only once the level above it has an id. Picking a
 * level clears every level below it, so the four ids always form one path chosen in order.
 */
package com.lannovia.yuanli_android.ui.function.clean;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.clean.EditAddressPresenter;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.model.bean.clean.EditAddressBean;
import com.lannovia.yuanli_android.ui.other.ParkListActivity;

public class AddAddressActivity extends BaseActivity implements StringCallback, ItemCallback<EditAddressBean> {

    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvPark)
    TextView tvPark;
    @BindView(R.id.tvFloor)
    TextView tvFloor;
    @BindView(R.id.tvRoom)
    TextView tvRoom;

    /**
     * Used only for the save call when confirm is clicked.
     */
    private DataPresenter addressPresenter;
    /**
     * Used for the detail load in edit mode.
     */
    private EditAddressPresenter addressEditPresenter;

    /**
     * Zero means a new address. Any other value is the id of the address being edited, and it is
     * sent with the save.
     */
    private int addressId;
    /**
     * Each level id stays 0 until that level is chosen, and the click checks treat 0 as not
     * selected.
     */
    private int areaId;
    private int parkId;
    private int floorId;
    private int roomId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initData() {
        addressPresenter = new DataPresenter(this);
        addressEditPresenter = new EditAddressPresenter(this);

        // addressId is read from the intent in initView. The detail is loaded here only if
        // initView has already run; otherwise addressId is still 0.
        if (addressId != 0) {
            showLoading();
            addressEditPresenter.loadAddressDetail(addressId);
        }
    }

    @Override
    public void initView() {
        addressId = getIntent().getIntExtra("addressId", 0);

        setTitle(addressId == 0 ? "添加地址" : "编辑地址");
    }

    @Override
    public void showItem(EditAddressBean detailsBean) {
        dismissLoading();

        // The area id comes from address_area, but the area label is built from the village's city
        // name and area name.
        areaId = detailsBean.getAddress_area().getId();
        tvArea.setText(String.format("%s%s", detailsBean.getVillage().getCityName(), detailsBean.getVillage().getAreaName()));
        parkId = detailsBean.getVillage().getId();
        tvPark.setText(detailsBean.getVillage().getAreaname());
        floorId = detailsBean.getUnit().getId();
        tvFloor.setText(detailsBean.getUnit().getVillage_title());
        roomId = detailsBean.getRoom_res().getId();
        tvRoom.setText(detailsBean.getRoom_res().getVillage_title());
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        // The message text is not shown. A fixed success toast appears, and the screen closes.
        ToastUtils.showToast("保存成功");
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data and leaves every level as it was.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // A new area clears park, floor and room. For example, ids 5, 12, 3, 40 become 7, 0,
            // 0, 0 after area 7 is picked, and the lower levels must be picked again.
            case 1000:
                parkId = 0;
                floorId = 0;
                roomId = 0;
                tvPark.setText("");
                tvFloor.setText("");
                tvRoom.setText("");
                areaId = data.getIntExtra("areaId", 0);
                String cityName = data.getStringExtra("cityName");
                String areaName = data.getStringExtra("areaName");
                tvArea.setText(cityName + areaName);
                break;
            // A new park keeps the area but clears floor and room.
            case 1001:
                floorId = 0;
                roomId = 0;
                tvFloor.setText("");
                tvRoom.setText("");
                parkId = data.getIntExtra("parkId", 0);
                String parkName = data.getStringExtra("parkName");
                tvPark.setText(parkName);
                break;
            // A new floor clears only the room.
            case 1002:
                roomId = 0;
                tvRoom.setText("");
                floorId = data.getIntExtra("floorId", 0);
                String floorName = data.getStringExtra("floorName");
                tvFloor.setText(floorName);
                break;
            case 1003:
                // The room is the last level, so nothing below it is cleared.
                roomId = data.getIntExtra("roomId", 0);
                String roomName = data.getStringExtra("roomName");
                tvRoom.setText(roomName);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        addressPresenter.detachView(this);
        addressEditPresenter.detachView(this);
    }

    @OnClick({R.id.tvArea, R.id.tvPark, R.id.tvFloor, R.id.tvRoom, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvArea:
                Intent areaIntent = new Intent(this, SelAreaActivity.class);
                startActivityForResult(areaIntent, 1000);
                break;
            case R.id.tvPark:// 跳转选择园区
                // Each picker after the first needs the id of the level above it, and passes that
                // id as an extra to the child screen.
                if (areaId == 0) {
                    ToastUtils.showToast("请先选择地区");
                    return;
                }
                Intent parkIntent = new Intent(this, ParkListActivity.class);
                parkIntent.putExtra("areaId", areaId);
                startActivityForResult(parkIntent, 1001);
                break;
            case R.id.tvFloor:
                if (parkId == 0) {
                    ToastUtils.showToast("请先选择园区");
                    return;
                }
                Intent floorIntent = new Intent(this, SelFloorActivity.class);
                floorIntent.putExtra("parkId", parkId);
                startActivityForResult(floorIntent, 1002);
                break;
            case R.id.tvRoom:
                if (floorId == 0) {
                    ToastUtils.showToast("请先选择楼号");
                    return;
                }
                Intent roomIntent = new Intent(this, SelRoomActivity.class);
                roomIntent.putExtra("floorId", floorId);
                startActivityForResult(roomIntent, 1003);
                break;
            case R.id.btn_confirm: //提交
                // The checks run from the top level down, so the toast names the highest level
                // still missing.
                if (areaId == 0) {
                    ToastUtils.showToast("请选择地区");
                    return;
                }
                if (parkId == 0) {
                    ToastUtils.showToast("请选择园区");
                    return;
                }
                if (floorId == 0) {
                    ToastUtils.showToast("请选择楼号");
                    return;
                }
                if (roomId == 0) {
                    ToastUtils.showToast("请选择房间号");
                    return;
                }
                showLoading();
                addressPresenter.loadStatistics(areaId, parkId, floorId, roomId, addressId);
                break;
        }
    }
}
