/*
 * Books rooms at one hotel and pays for them. initView reads the hotel id and dates and selects a
 * payment option; initData requests the price for that range, which showMessage displays. Submit
 * checks name and phone, then sends the order through PayPresenter; showResult either sends a
 * WeChat payment request or hands the result to PayHelper. Success comes either from PayHelper's
 * callback or from onResume seeing AppConstants.secondFlag, and both end in onSubscribeSuccess.
 */
package com.lannovia.yuanli_android.ui.function.hotel;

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
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.callback.ValueCallback;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.order.PayPresenter;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.PayHelper;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.editText.PhoneTextWatcher;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 酒店-预约
 */
public class HotelSubscribeActivity extends BaseActivity implements StringCallback,
        ValueCallback<PayParamsBean> {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_balance)
    RadioButton radioBalance;

    private DataPresenter dataPresenter;
    private PayPresenter payPresenter;

    private int hotelId;
    private String startDate, endDate;
    /**
     * Never drops below 1: the minus control returns early at 1, and the plus control has no upper
     * limit.
     */
    private int roomCount = 1;
    private PayHelper payDialog;
    /**
     * 0 until a payment radio button is checked; onPayTypeChanged sets 3 or 2.
     */
    private int payType;

    /**
     * The field initializer runs before the constructor body, so wxApi already exists when
     * registerApp is called.
     */
    private IWXAPI wxApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID", false);

    public HotelSubscribeActivity() {
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_subscribe;
    }

    @OnClick({R.id.linear_minus, R.id.linear_plus, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_minus:
                if (roomCount == 1) {
                    return;
                }
                tvNumber.setText(String.valueOf(--roomCount));
                break;
            case R.id.linear_plus:
                tvNumber.setText(String.valueOf(++roomCount));
                break;
            case R.id.tv_submit:
                String name = editName.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtils.showToast("请输入联系人姓名");
                    return;
                }
                // All spaces are stripped before the empty check, so input made only of spaces is
                // rejected.
                String phone = editPhone.getText().toString().replaceAll(" ", "");
                if (phone.isEmpty()) {
                    ToastUtils.showToast("请输入联系人手机号");
                    return;
                }
                showLoading();
                // The current payType is sent with the order, and showResult branches on the same
                // value.
                payPresenter.payByAlipay(payType, hotelId, startDate, endDate, roomCount, name, phone,
                        editRemarks.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String data) {
        dismissLoading();
        // The price is read as an integer from the response's "data" object and shown without
        // formatting.
        String result = JsonUtils.getString(data, "data");
        int price = JsonUtils.getInt2(result, "price");
        tvPrice.setText(String.valueOf(price));
    }

    @Override
    public void initData() {
        dataPresenter = new DataPresenter(this);
        payPresenter = new PayPresenter(this);
        showLoading();
        dataPresenter.loadRange(hotelId, startDate, endDate);
    }

    @Override
    public void initView() {
        setTitle("酒店");
        Intent intent = getIntent();
        hotelId = intent.getIntExtra("id", 0);
        startDate = intent.getStringExtra("start");
        endDate = intent.getStringExtra("end");
        radioBalance.setVisibility(View.GONE);
        editPhone.addTextChangedListener(new PhoneTextWatcher(editPhone, null));
        // The listener is attached before child 1 is checked, so that check runs onPayTypeChanged
        // and sets payType; reversing these steps would leave payType at 0.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> onPayTypeChanged(group, checkedId));
        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(1);
        radioButton.setChecked(true);
    }

    @Override
    public void showResult(PayParamsBean result) {
        dismissLoading();
        // For type 2 the result fields are copied into a WeChat PayReq and sent through wxApi;
        // every other type goes to PayHelper.
        if (payType == 2) {
            PayReq payReq = new PayReq();
            payReq.appId = "YOUR_WECHAT_APP_ID";
            payReq.partnerId = result.getPartnerid();
            payReq.prepayId = result.getPrepayid();
            payReq.packageValue = result.getPackageX();
            payReq.nonceStr = result.getNoncestr();
            payReq.timeStamp = result.getTimestamp();
            payReq.sign = result.getSign();
            wxApi.sendReq(payReq);
        } else {
            // PayHelper is made once and reused for later submits; its failure callback is empty,
            // so a failed payment leaves the user on this screen.
            if (null == payDialog) {
                payDialog = new PayHelper(this);
                payDialog.setPayCallback(new PayHelper.PayCallback() {
                    @Override
                    public void onSuccess() {
                        onSubscribeSuccess();
                    }

                    @Override
                    public void onFailed() {
                    }
                });
            }
            payDialog.pay(result.getResult());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // payDialog exists only if a non-WeChat payment reached showResult.
        if (null != payDialog) {
            payDialog.release();
        }
        payPresenter.detachView(this);
        dataPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the shared static flag before handling it means later resumes do not repeat the
        // success path.
        if (AppConstants.secondFlag) {
            AppConstants.secondFlag = false;
            onSubscribeSuccess();
        }
    }

    private void onPayTypeChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves payType unchanged.
        switch (checkedId) {
            case R.id.radio_alipay:
                payType = 3;
                break;
            case R.id.radio_wxpay:
                payType = 2;
                break;
        }
    }

    private void onSubscribeSuccess() {
        ToastUtils.showToast("预约成功");
        // Leaves the screen after the toast, for both success paths.
        onBackPressed();
    }

    @Override
    public void showError() {
        dismissLoading();
    }

}
