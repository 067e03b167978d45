/*
 * Edits the water-delivery address. It opens with the area, park and detail text handed over by
 * DeliverWaterActivity. The user changes the area through ProvinceActivity and the park through
 * ParkListActivity, then saves with the right-hand title text. A new area is read in onNewIntent
 * and a new park in onActivityResult, and changing the area clears the park so the two stay
 * consistent. Saving checks area, park and detail text in that order, sends the address id, park
 * id and detail through DataPresenter, and a successful reply closes the screen.
 */
package com.lannovia.yuanli_android.ui.function.company_water;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.ui.other.ParkListActivity;
import com.lannovia.yuanli_android.ui.other.ProvinceActivity;
import com.lannovia.yuanli_android.util.ToastUtils;

/**
 * 编辑地址.
 */
public class EditAddressActivity extends BaseActivity implements StringCallback {
    private DataPresenter presenter;
    // 数据参数
    private int areaId;
    private int parkId;
    private String parkName;
    // 控件
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_park)
    TextView tvPark;
    @BindView(R.id.edit_detail_address)
    EditText editDetailAddress;

    // 保存地址
    private void submitAddress(int addressId, View view) {
        if (areaId == 0) {
            ToastUtils.showToast("请选择地区");
            return;
        }
        if (parkId == 0) {
            ToastUtils.showToast("请选择园区");
            return;
        }
        // The text is trimmed, so input made only of spaces counts as empty.
        String detailAddress = editDetailAddress.getText().toString().trim();
        if (detailAddress.isEmpty()) {
            ToastUtils.showToast("请填写详细地址");
            return;
        }
        showLoading();
        // areaId is used only in the check above; just the address id, park id and detail text go
        // to the presenter.
        presenter.submitRating(addressId, parkId, detailAddress);
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        // Going back on success returns to the caller; DeliverWaterActivity reloads in onResume
        // and so shows the saved address.
        onBackPressed();
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);

    }

    @Override
    public void initView() {
        setTitle("送水地址");
        setRightText("保存地址");
        setRightTextColor(getResources().getColor(R.color.colorOrange));
        Intent intent = getIntent();
        int addressId = intent.getIntExtra("addressId", 0);
        areaId = intent.getIntExtra("areaId", 0);
        parkId = intent.getIntExtra("parkId", 0);
        parkName = intent.getStringExtra("parkName");
        String address = intent.getStringExtra("address");
        String addressDetails = intent.getStringExtra("address_details");
        tvAddress.setText(address);
        tvPark.setText(parkName);
        editDetailAddress.setText(addressDetails);
        // Places the cursor at the end of the prefilled detail text.
        editDetailAddress.setSelection(editDetailAddress.length());
        // 保存
        setRightClickListener(view -> submitAddress(addressId, view));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled park pick leaves the current park untouched; the park list is the only
        // screen started for a result here.
        if (resultCode != RESULT_OK) {
            return;
        }
        parkId = data.getIntExtra("parkId", 0);
        parkName = data.getStringExtra("parkName");
        tvPark.setText(parkName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This runs only when this existing instance receives a new intent. It replaces just the
        // area, and clears the park fields when the area changes.
        int newAreaId = intent.getIntExtra("areaId", 0);
        // With areaId 5, a new intent carrying 7 clears the park, while one carrying 5 keeps it;
        // an intent without areaId reads as 0 and so also clears a chosen park.
        if (newAreaId != areaId) {
            parkId = 0;
            parkName = null;
            tvPark.setText("");
        }
        areaId = newAreaId;
        String address = intent.getStringExtra("address");
        tvAddress.setText(address);
    }

    @OnClick({R.id.rl_area, R.id.rl_park})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_area: // 选择省市区
                // Area picking is started without a request code, so its choice is read in
                // onNewIntent rather than onActivityResult.
                startActivity(new Intent(this, ProvinceActivity.class)
                        .putExtra("intentType", 1));
                break;
            case R.id.rl_park: // 选择园区
                // Parks are listed for the chosen area, so an area has to be set first.
                if (areaId == 0) {
                    ToastUtils.showToast("请先选择地区");
                    return;
                }
                startActivityForResult(new Intent(this, ParkListActivity.class)
                        .putExtra("areaId", areaId), 1000);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }
}
