/*
 * Shows the delivery currently under way and lets the user confirm it. The detail is loaded once
 * in initData through DeliveryDetailPresenter and arrives in showItem, which stores the delivery
 * id and bucket count and fills the three text views. The confirm button sends those two stored
 * values through DataPresenter, and a successful reply closes the page. Failure and completion
 * callbacks from both presenters clear the loading indicator.
 */
package com.lannovia.yuanli_android.ui.function.company_water;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.water.DeliveryDetailBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.water.DeliveryDetailPresenter;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.statusbar.StatusBarUtils;

/**
 * 送水详情 （送水中页面）
 */
public class InDeliveryActivity extends BaseActivity implements ItemCallback<DeliveryDetailBean>, StringCallback {
    private DeliveryDetailPresenter deliveryPresenter;
    private DataPresenter waterPresenter;
    // 数据参数
    private int deliveryId; // 送水ID
    private int deliveryNumber; // 送水总桶数
    // 控件
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        onBackPressed();
    }

    @Override
    public void initData() {
        // 设置沉浸式
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setStatusBarTextDark(this, false);
        deliveryPresenter = new DeliveryDetailPresenter(this);
        waterPresenter = new DataPresenter(this);
        showLoading();
        // Loaded once here rather than in onResume, so the page does not refresh when the user
        // returns to it.
        deliveryPresenter.loadData();
    }

    @Override
    public void showItem(DeliveryDetailBean deliverDetail) {
        dismissLoading();
        deliveryId = deliverDetail.getId();
        deliveryNumber = deliverDetail.getDelivery_number();
        tvNumber.setText(String.format("%d桶", deliveryNumber));
        tvAddress.setText(String.format("%s%s", deliverDetail.getWater_address().getVillage().getAreaname(),
                deliverDetail.getWater_address().getAddress_details()));
        // delivery_time is multiplied by 1000L to get milliseconds in long arithmetic; for
        // example, 60 becomes 60000.
        tvTime.setText(DateUtils.formatDateTime(deliverDetail.getDelivery_time() * 1000L));
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        waterPresenter.detachView(this);
        deliveryPresenter.detachView(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_confirm: // 确认送桶
                showLoading();
                // On success, showMessage closes this page and returns the user to the previous
                // screen.
                waterPresenter.loadRecords(deliveryId, deliveryNumber);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_delivery;
    }

    /**
     * All setup happens in initData and in the view bindings, so this method has nothing to do.
     */
    @Override
    public void initView() {}
}
