/*
 * Drives the company water-delivery request screen. Each time it comes to the front it shows
 * loading and asks DeliverWaterPresenter for the current state, which arrives in showItem as the
 * bought-bucket count, whether a delivery is already under way, and the saved address. The user
 * picks a bucket count and a time through dialogs that are built on first use, and edits the
 * address in EditAddressActivity, which receives the current address fields as extras. Submitting
 * first checks that no delivery is running, then checks count, address and time before sending
 * them through DataPresenter. The StringCallback answers, showMessage and onFailure, each clear
 * the loading indicator.
 */
package com.lannovia.yuanli_android.ui.function.company_water;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.water.DeliverWaterBean;
import com.lannovia.yuanli_android.model.bean.water.WaterAddressBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.water.DeliverWaterPresenter;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.NumberDialog;
import com.lannovia.yuanli_android.widget.dialog.TimeSelectDialog;

import java.util.Date;

/**
 * 送水申请.
 */
public class DeliverWaterActivity extends BaseActivity implements ItemCallback<DeliverWaterBean>, StringCallback {
    private DeliverWaterPresenter deliverPresenter;
    /**
     * Used only to submit the delivery request; its answer comes back through showMessage or
     * onFailure.
     */
    private DataPresenter waterPresenter;
    // 数据参数
    private int buyWaterNumber;
    private int deliverNumber; // 送水的桶数
    private int addressId; // 送水地址ID
    private int areaId;
    private int parkId;
    private String fullAddress;
    private String parkName;
    private String addressDetails;
    /**
     * Null until a time is picked, and submission is refused while it is null; it holds the
     * formatted string that is sent.
     */
    private String deliverTime;
    // 弹框
    private TimeSelectDialog timeDialog;
    private NumberDialog numberDialog;
    /**
     * Refreshed by every showItem; when it is 1, the main button opens InDeliveryActivity instead
     * of submitting.
     */
    private int hasSendingApply; // 是否正在送水（1：送水中）
    // 控件
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_select_address)
    TextView tvSelectAddress;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.tv_deliver_water)
    TextView tvDeliverWater;

    // 头部右侧的文字【企业购水记录】
    private void openBuyWaterRecord(View view) {
        startActivity(new Intent(this, BuyWaterRecordActivity.class));
    }

    // 设置数量
    private void setDeliverNumber(int number) {
        // Stores the count that submission sends and shows it, so 3 is shown as "3桶"; a count of 0
        // is what the submit check treats as not chosen.
        deliverNumber = number;
        tvSelectNum.setText(String.format("%d桶", number));
    }

    // 设置送水时间
    private void setDeliverTime(Date date) {
        // The same string is displayed and sent, so this minute-precision pattern decides what the
        // server receives, and seconds are dropped.
        deliverTime = DateUtils.format2(date, "yyyy-MM-dd HH:mm");
        tvSelectTime.setText(deliverTime);
    }

    // 【送水中】页面
    private void openInDelivery() {
        startActivity(new Intent(this, InDeliveryActivity.class));
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        BaseDialog baseDialog = new BaseDialog(this, R.mipmap.water_icon, "申请成功", "马上为您送水，请等待",
                "", "知道了", false);
        // Acknowledging the success dialog leads to the in-delivery page through the dialog's
        // extra listener.
        baseDialog.setExtraListener(this::openInDelivery);
        baseDialog.show();
    }

    @Override
    public void initData() {
        // Both presenters take this activity as their view and are detached again in onDestroy.
        deliverPresenter = new DeliverWaterPresenter(this);
        waterPresenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("企业送水");
        setRightText("企业购水记录");
        setRightTextColor(getResources().getColor(R.color.colorOrange));
        // The right-hand title text opens the company purchase record list.
        setRightClickListener(this::openBuyWaterRecord);
    }

    @Override
    public void showItem(DeliverWaterBean deliver) {
        dismissLoading();
        buyWaterNumber = deliver.getBuy_water_number();
        hasSendingApply = deliver.getHas_sending_apply();
        tvNumber.setText(String.format("%d桶水", deliver.getBuy_water_number()));
        // 地址
        if (deliver.getWater_address() != null) {
            WaterAddressBean address = deliver.getWater_address();
            addressId = address.getId();
            areaId = address.getVillage().getArea_id();
            // Province and area names are joined here, and EditAddressActivity shows the result as
            // its area line.
            fullAddress = address.getVillage().getProvinceName() + address.getVillage().getAreaName();
            parkId = address.getVillage_id();
            parkName = address.getVillage().getAreaname();
            addressDetails = address.getAddress_details();
            tvSelectAddress.setText(String.format("%s%s", address.getVillage().getAreaname(), address.getAddress_details()));
        }
        // The label follows hasSendingApply, matching the branch that onViewClicked takes for this
        // button.
        tvDeliverWater.setText(hasSendingApply == 1 ? "查看送水" : "申请送水");
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        deliverPresenter.detachView(this);
        waterPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData means that returning from EditAddressActivity or
        // the purchase screen refreshes the count and the address.
        showLoading();
        deliverPresenter.loadData();
    }

    @OnClick({R.id.tv_select_num, R.id.tv_select_address, R.id.tv_select_time, R.id.tv_deliver_water,
            R.id.tv_company_water})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_num: // 选择数量
                // The dialog is built on the first tap with the buyWaterNumber known at that
                // moment and is reused afterwards; later reloads do not rebuild it.
                if (numberDialog == null) {
                    numberDialog = new NumberDialog(this, buyWaterNumber);
                    numberDialog.setNumberListener(number -> setDeliverNumber(number));
                }
                numberDialog.show();
                break;
            case R.id.tv_select_address: // 选择送水地址
                // These extra keys must match the ones read in EditAddressActivity.initView.
                Intent intent = new Intent(this, EditAddressActivity.class)
                        .putExtra("addressId", addressId)
                        .putExtra("areaId", areaId)
                        .putExtra("address", fullAddress)
                        .putExtra("parkId", parkId)
                        .putExtra("parkName", parkName)
                        .putExtra("address_details", addressDetails);
                startActivity(intent);
                break;
            case R.id.tv_select_time: // 选择送水时间
                if (timeDialog == null) {
                    timeDialog = new TimeSelectDialog(this, "送水时间");
                    timeDialog.setVisibleFields(true, true, true, true, true);
                    timeDialog.setListener(this::setDeliverTime);
                }
                timeDialog.show();
                break;
            case R.id.tv_deliver_water: // 申请送水 or 查看送水
                // An active delivery takes priority over validation, so the button then only opens
                // the in-delivery page.
                if (hasSendingApply == 1) { // 送水中
                    startActivity(new Intent(this, InDeliveryActivity.class));
                    return;
                }
                // Checks run in the order count, address, time; the first missing value shows its
                // toast and stops the submission.
                if (deliverNumber == 0) {
                    ToastUtils.showToast("请选择本次送水数量");
                    return;
                }
                if (addressId == 0) {
                    ToastUtils.showToast("请选择送水地址");
                    return;
                }
                if (deliverTime == null) {
                    ToastUtils.showToast("请选择送水时间");
                    return;
                }
                showLoading();
                waterPresenter.loadByTypePage(deliverNumber, addressId, deliverTime);
                break;
            case R.id.tv_company_water: // 企业购水
                startActivity(new Intent(this, CompanyWaterActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_deliver_water;
    }
}
