/*
 * Books a cleaning service. The user picks an address in a child screen, chooses a service cycle
 * and a payment method, and fills in a contact name, phone and note. Once both an address and a
 * cycle are known, a price summary is requested, and the reply shown is read from its data field.
 * Submitting validates the form and passes the booking to the order presenter. showResult then
 * either sends a WeChat pay request or hands the result to a PayHelper. A PayHelper success, or a
 * raised AppConstants.secondFlag on resume, shows a dialog that leaves the screen.
 */
package com.lannovia.yuanli_android.ui.function.clean;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppConstants;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.order.PayPresenter;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.util.PayHelper;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.callback.ValueCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.editText.PhoneTextWatcher;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class CleanActivity extends BaseActivity implements ValueCallback<PayParamsBean>, StringCallback {

    @BindView(R.id.tvSelect)
    TextView tvSelect;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.editContent)
    EditText editContent;

    @BindView(R.id.radio_group_cycle)
    RadioGroup radioGroup;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvWay)
    TextView tvWay;
    @BindView(R.id.radio_group)
    RadioGroup radioGroupPay;
    @BindView(R.id.radioBalance)
    RadioButton radioBalance;

    private DataPresenter servicePresenter;
    private PayPresenter cleanOrderPresenter;
    private PayHelper payHelper;
    /**
     * The API is created in the constructor, before the activity has a context of its own, so it
     * is built from the application context.
     */
    private IWXAPI wxApi;

    private int addressId;  //服务地址ID
    /**
     * The cycle is 0 until one is picked. After that it is 2, 3, 4 or 5 for month, quarter, half
     * year or year.
     */
    private int serviceCycle;   //服务周期
    /**
     * The pay type is set by the pay radio group and stays 0 until one of its handled buttons is
     * checked.
     */
    private int payType;

    public CleanActivity() {
        wxApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), "WECHAT_APP_ID_PLACEHOLDER", false);
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        // The int that JsonUtils.getInt2 returns for key data is shown as a plain number, with no
        // currency sign.
        int price = JsonUtils.getInt2(message, "data");
        tvPrice.setText(String.valueOf(price));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean;
    }

    @Override
    public void initData() {
        servicePresenter = new DataPresenter(this);
        cleanOrderPresenter = new PayPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("保洁");

        // 隐藏余额支付选项
        radioBalance.setVisibility(View.GONE);

        editPhone.addTextChangedListener(new PhoneTextWatcher(editPhone, null));

        radioGroup.setOnCheckedChangeListener(this::onServiceCycleChanged);
        radioGroupPay.setOnCheckedChangeListener(this::onPayTypeChanged);
        ((RadioButton) radioGroupPay.getChildAt(1)).setChecked(true);
    }

    private void onServiceCycleChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_month:
                serviceCycle = 2;
                tvWay.setText("（月付）");
                break;
            case R.id.rb_quarter:
                serviceCycle = 3;
                tvWay.setText("（季付）");
                break;
            case R.id.rb_half_year:
                serviceCycle = 4;
                tvWay.setText("（半年付）");
                break;
            case R.id.rb_one_year:
                serviceCycle = 5;
                tvWay.setText("（年付）");
                break;
        }
        // The summary is requested only once an address exists. onActivityResult covers the
        // opposite order, when the cycle is picked before the address.
        if (addressId != 0) {
            servicePresenter.loadSummary(addressId, serviceCycle);
        }
    }

    /**
     * payType 2 takes the WeChat path in showResult. Any other value goes to PayHelper.
     */
    private void onPayTypeChanged(RadioGroup group, int checkedId) {
        // A checked id that matches neither case leaves payType unchanged.
        switch (checkedId) {
            case R.id.rb_ali:
                payType = 3;
                break;
            case R.id.rb_wx:
                payType = 2;
                break;
        }
    }

    @Override
    public void showResult(PayParamsBean payParams) {
        dismissLoading();

        //当为微信支付时
        if (payType == 2) {
            // The request is built field by field from payParams and sent through the API
            // registered in the constructor. No result is read here.
            PayReq request = new PayReq();
            request.appId = "WECHAT_APP_ID_PLACEHOLDER";
            request.partnerId = payParams.getPartnerid();
            request.prepayId = payParams.getPrepayid();
            request.packageValue = payParams.getPackageX();
            request.nonceStr = payParams.getNoncestr();
            request.timeStamp = payParams.getTimestamp();
            request.sign = payParams.getSign();
            wxApi.sendReq(request);
        } else {
            // PayHelper is created on first use and then reused. Its callback shows the success
            // dialog and does nothing on failure.
            if (payHelper == null) {
                payHelper = new PayHelper(this);
                payHelper.setPayCallback(new PayHelper.PayCallback() {
                    @Override
                    public void onSuccess() {
                        showSuccessDialog();
                    }

                    @Override
                    public void onFailed() {
                    }
                });
            }
            payHelper.pay(payParams.getResult());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        // Request code 100 is the one used when the address label is clicked.
        switch (requestCode) {
            case 100:
                addressId = data.getIntExtra("addressId", 0);
                String address = data.getStringExtra("address");
                tvSelect.setText(address);
                if (serviceCycle != 0) {
                    servicePresenter.loadSummary(addressId, serviceCycle);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payHelper != null) {
            // payHelper exists only after a payment other than WeChat has reached showResult,
            // hence the null check.
            payHelper.release();
        }
        servicePresenter.detachView(this);
        cleanOrderPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The shared static flag is cleared as it is read, so the dialog appears once for each
        // time the flag is raised.
        if (AppConstants.secondFlag) {
            AppConstants.secondFlag = false;
            showSuccessDialog();
        }
    }

    private void goBack() {
        onBackPressed();
    }

    /**
     * 成功提示弹窗
     */
    private void showSuccessDialog() {
        BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_success, "预约成功", "", "",
                "知道了", false);
        // The dialog's extra listener calls goBack, which runs onBackPressed.
        dialog.setExtraListener(this::goBack);
        dialog.show();
    }

    @OnClick({R.id.tvSelect, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelect: //跳转服务地址
                Intent intent = new Intent(this, SelectAddressActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_pay: //提交预约
                // The checks run in the order address, name, phone, cycle. The first one that
                // fails shows a toast and stops the submit.
                if (addressId == 0) {
                    ToastUtils.showToast("请选择保洁地址");
                    return;
                }
                String name = editName.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.showToast("请输入联系人姓名");
                    return;
                }
                // All spaces are removed, so "123 4567" is sent as "1234567". The name is only
                // trimmed.
                String phone = editPhone.getText().toString().replaceAll(" ", "");
                if (phone.isEmpty()) {
                    ToastUtils.showToast("请输入联系手机号");
                    return;
                }
                if (serviceCycle == 0) {
                    ToastUtils.showToast("请选择服务周期");
                    return;
                }
                showLoading();
                // The note is not checked, so it may be sent empty.
                cleanOrderPresenter.payByBankCard(payType, addressId, name, phone, serviceCycle, editContent.getText().toString().trim());
                break;
        }
    }
}
