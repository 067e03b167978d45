/*
 * Lets the user book a charging port. initData loads the device status for the number passed in
 * the "num" extra, and showItem fills the port grid, builds the duration picker and stores the
 * hourly rate. The user picks a port, a duration and a payment type. Tapping pay checks all three,
 * then either confirms a balance payment through chargeOrderPresenter or asks paymentPresenter for
 * payment parameters, which showResult hands to the WeChat SDK or to PayHelper. showMessage,
 * PayHelper success and onResume can each lead to the success dialog, which returns to
 * VehicleActivity.
 */
package com.lannovia.yuanli_android.ui.function.vehicle;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppConstants;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.presenter.device.VehicleStatusPresenter;
import com.lannovia.yuanli_android.presenter.order.PayPresenter;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.util.PayHelper;
import com.lannovia.yuanli_android.util.BigDecimalUtils;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.callback.ValueCallback;
import com.lannovia.yuanli_android.model.bean.device.VehicleStatusBean;
import com.lannovia.yuanli_android.model.bean.other.NameBean;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.ui.function.vehicle.adapter.ChargeAdapter;
import com.lannovia.yuanli_android.ui.wallet.CouponActivity;
import com.lannovia.yuanli_android.ui.wallet.RechargeActivity;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.SelectDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class ChargePayActivity extends BaseActivity implements ItemCallback<VehicleStatusBean>,
        StringCallback, ValueCallback<PayParamsBean> {

    /**
     * Created during field initialisation, before the constructor body registers the app id with
     * it.
     */
    private IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID", false);

    @BindView(R.id.rv_charge)
    RecyclerView rvCharge;
    @BindView(R.id.tv_choice_duration)
    TextView tvChoiceDuration;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;
    @BindView(R.id.tv_un_select)
    TextView tvUnSelect;
    @BindView(R.id.ll_coupon_price)
    LinearLayout llCouponPrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;

    /**
     * Backing list shared with ChargeAdapter, so showItem edits it in place and notifies the
     * adapter.
     */
    private List<VehicleStatusBean.InfoBean.PortBean> ports;
    private ChargeAdapter adapter;
    /**
     * Null until the first showItem, so the duration button does nothing before the status has
     * loaded.
     */
    private SelectDialog durationDialog;
    private VehicleStatusPresenter chargeStatusPresenter;
    private DataPresenter chargeOrderPresenter;

    private String deviceNum;
    /**
     * Set only by onPortClicked, and only for a port that passed its availability check.
     */
    private VehicleStatusBean.InfoBean.PortBean selectedPort;

    /**
     * 0 means none chosen; 1 is balance, 2 is WeChat and 3 is the rb_ali button, as set in
     * onPayTypeChanged.
     */
    private int payType = 0;
    /**
     * Hours chosen in the duration dialog; while it stays 0, payment is blocked.
     */
    private int durationValue = 0;
    private PayPresenter paymentPresenter;

    /**
     * Hourly rate from the status reply; stays null until showItem runs.
     */
    private String fixMoney;
    private PayHelper payHelper;

    public ChargePayActivity() {
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        dismissLoading();
        String data = JsonUtils.getString(msg, "data");
        // Code 240 is handled before anything inside data is read: it offers a recharge instead of
        // reporting success.
        if (JsonUtils.getCode(msg) == 240) {
            BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_money, "余额不足", "当前余额不足，无法使用充电位", "", "去充值", true);
            dialog.setExtraListener(() -> goToRecharge());
            dialog.show();
            return;
        }

        // The data field is parsed again for a nested original object. Code 500 there shows its
        // msg and stops; any other code is treated as success.
        String original = JsonUtils.getString(data, "original");
        int code = JsonUtils.getInt2(original, "code");

        if (code == 500) {
            String msg2 = JsonUtils.getString(original, "msg");
            ToastUtils.showToast(msg2);
            return;
        }

        showPaySuccess(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_pay;
    }

    @OnClick({R.id.tv_choice_duration, R.id.tv_pay, R.id.rl_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choice_duration:
                if (durationDialog != null) {
                    durationDialog.show();
                }
                break;
            case R.id.rl_coupon:
                // Request code 1000 is the one matched in onActivityResult.
                startActivityForResult(new Intent(this, CouponActivity.class).putExtra("type", 1), 1000);
                break;
            case R.id.tv_pay:

                // The checks run in the order port, duration, payment type, so only the first
                // missing choice is reported.
                if (selectedPort == null) {
                    ToastUtils.showToast("请选择端口");
                    return;
                }

                if (durationValue == 0) {
                    ToastUtils.showToast("请选择充电时长");
                    return;
                }

                if (payType == 0) {
                    ToastUtils.showToast("请选择支付方式");
                    return;
                }

                // Balance payments need an explicit confirmation. The dialog's action calls
                // payWithBalance, which goes through chargeOrderPresenter instead of
                // paymentPresenter.
                if (payType == 1) {
                    BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_money, "余额支付", "您将用余额支付¥" + tvPrice.getText().toString(), "", "确定支付", true);
                    dialog.setExtraListener(() -> payWithBalance());
                    dialog.show();

                    return;
                }

                showLoading();
                // The reply arrives in showResult.
                paymentPresenter.payByCoupon(1, tvPrice.getText().toString(), payType, deviceNum, selectedPort.getId(), selectedPort.getPort_num(), durationValue, fixMoney);
                break;
        }
    }

    @Override
    public void initView() {
        setTitle("选择充电位");

        // Device number from the launching intent; it is sent with the status request and with
        // every payment request.
        deviceNum = getIntent().getStringExtra("num");
        ports = new ArrayList<>();
        rvCharge.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new ChargeAdapter(ports);
        rvCharge.setAdapter(adapter);

        // 充电位选择
        adapter.setOnItemClickListener((view, pos, port) -> onPortClicked(view, pos, port));

        // 修改支付方式
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onPayTypeChanged(group, checkedId));
        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
    }

    @Override
    public void initData() {
        chargeStatusPresenter = new VehicleStatusPresenter(this);
        chargeOrderPresenter = new DataPresenter(this);
        paymentPresenter = new PayPresenter(this);

        // The loading indicator is dismissed by showItem, showError, onFailure or hideLoading,
        // whichever callback the presenter ends with.
        showLoading();
        chargeStatusPresenter.loadStatus(deviceNum);
    }

    @Override
    public void showItem(VehicleStatusBean bean) {
        dismissLoading();
        // Clearing before adding makes a repeated status reply replace the ports instead of
        // appending to them.
        ports.clear();
        ports.addAll(bean.getInfo().getPort());
        adapter.notifyDataSetChanged();

        // 设置可选择的充电小时数
        List<NameBean> beans = new ArrayList<>();
        for (VehicleStatusBean.InfoBean.TimelongBean timelong : bean.getInfo().getTimelong()) {
            // The label is the hour count with an h suffix: time_long 2 becomes "2h", and the
            // value field carries 2 for the price calculation.
            NameBean nameBean = new NameBean(timelong.getId(), String.format("%dh", timelong.getTime_long()), timelong.getTime_long());
            beans.add(nameBean);
        }

        // Each status reply builds a new dialog that replaces the previous one. Its listener
        // captures this bean, so prices use this reply's rate.
        durationDialog = new SelectDialog(this, "充电时长", beans);
        durationDialog.setListener(duration -> onDurationSelected(bean, duration));

        // The same rate string is sent as the last argument of both payment requests.
        fixMoney = bean.getInfo().getFixmoney();
        tvStandard.setText(String.format("%s/h", fixMoney));
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    private void onPortClicked(View view, int position, VehicleStatusBean.InfoBean.PortBean port) {
        // 只有端口类型为1且未被使用时才可以选择
        if (!(port.getPort_type() == 1 & port.getUse_status() == 0)) {
            ToastUtils.showToast("不可使用");
            return;
        }

        selectedPort = port;
        // Lets the adapter highlight the chosen cell.
        adapter.setSelectedPosition(position);
    }

    private void onDurationSelected(VehicleStatusBean bean, NameBean duration) {
        durationValue = duration.getValue();
        // 显示已选择的充电时长
        tvChoiceDuration.setTextColor(getResources().getColor(R.color.text_dark));
        tvChoiceDuration.setText(duration.getName());

        // 刷新价格
        tvTag.setTextColor(getResources().getColor(R.color.colorAccent));
        tvPrice.setTextColor(getResources().getColor(R.color.colorAccent));
        // Multiplies the hours by the hourly rate, passing 2 as the scale; for 3 hours at "1.5"
        // the product is 4.5. The same text goes into both price views, and tvPrice's text is what
        // the payment requests send.
        String price = BigDecimalUtils.multiplyToString(String.valueOf(durationValue), bean.getInfo().getFixmoney(), 2);
        tvPrice.setText(price);
        tvBottomPrice.setText(price);
    }

    private void onPayTypeChanged(RadioGroup radioGroup, int checkId) {
        // Any button other than these three leaves payType unchanged.
        switch (checkId) {
            case R.id.rb_ali:
                payType = 3;
                break;
            case R.id.rb_cash:
                payType = 1;
                break;
            case R.id.rb_wx:
                payType = 2;
                break;
        }
    }

    private void payWithBalance() {
        showLoading();
        // Runs only from the confirmation dialog, after onViewClicked has checked selectedPort, so
        // selectedPort is non-null here.
        chargeOrderPresenter.submitApply(1, tvPrice.getText().toString(), payType, deviceNum, selectedPort.getId(), selectedPort.getPort_num(), durationValue, fixMoney);
    }

    @Override
    public void showResult(PayParamsBean payParamsBean) {
        dismissLoading();
        // For payType 2, the returned fields become a WeChat PayReq that is sent through api; this
        // method does not wait for the outcome.
        if (payType == 2) {
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = payParamsBean.getPartnerid();
            request.prepayId = payParamsBean.getPrepayid();
            request.packageValue = payParamsBean.getPackageX();
            request.nonceStr = payParamsBean.getNoncestr();
            request.timeStamp = payParamsBean.getTimestamp();
            request.sign = payParamsBean.getSign();

            api.sendReq(request);
        } else {
            // PayHelper is created once and reused for later results, and onDestroy releases it.
            // Its failure callback does nothing.
            if (payHelper == null) {
                payHelper = new PayHelper(this);
                payHelper.setPayCallback(new PayHelper.PayCallback() {
                    @Override
                    public void onSuccess() {
                        showPaySuccess("");
                    }

                    @Override
                    public void onFailed() {
                    }
                });
            }
            payHelper.pay(payParamsBean.getResult());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early on cancel, so data is read only for RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1000) {
            int couponId = data.getIntExtra("couponId", 0);
            String price = data.getStringExtra("couponPrice");

            // Replaces the "not selected" text with the coupon price row. The price sent in
            // payment requests is not changed here.
            tvUnSelect.setVisibility(View.GONE);
            llCouponPrice.setVisibility(View.VISIBLE);
            tvCouponPrice.setText(price);
        }
    }

    private void goToVehicle() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing VehicleActivity forward and closes the
        // activities above it; finish removes this one as well.
        startActivity(new Intent(this, VehicleActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    private void goToRecharge() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    /**
     * Reached from showMessage, from PayHelper success and from onResume; its action button
     * returns to VehicleActivity.
     */
    private void showPaySuccess(String msg) {
        BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_success, "支付成功", "开始充电，我们会在充电结束时提醒您", "", "知道了", false);
        dialog.setExtraListener(() -> goToVehicle());
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payHelper != null) {
            payHelper.release();
        }
        // The presenters are created in initData, so these calls assume initData has run.
        chargeStatusPresenter.detachView(this);
        chargeOrderPresenter.detachView(this);
        paymentPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static and is reset before the dialog opens, so the dialog appears once each
        // time the flag is set, not on every resume.
        if (AppConstants.secondFlag) {
            AppConstants.secondFlag = false;
            showPaySuccess("");
        }
    }
}
