/*
 * Shows the meter details and the amount for an electricity purchase, lets the user pick cash,
 * WeChat Pay or Alipay, and starts the payment. The meter and the price come from the starting
 * intent. Paying sends them to the presenter together with the chosen type. showResult then acts
 * on the returned parameters according to payType: cash shows the success dialog at once, WeChat
 * sends a payment request, and Alipay hands a result string to PayHelper. The success dialog's
 * button returns to the meter entry screen.
 */
package com.lannovia.yuanli_android.ui.function.electric;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.AppConstants;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ValueCallback;
import com.lannovia.yuanli_android.model.bean.device.AmmeterBean;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.presenter.order.PayPresenter;
import com.lannovia.yuanli_android.util.PayHelper;
import com.lannovia.yuanli_android.util.SpannableUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.ContactDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ElectricPayActivity extends BaseActivity implements ValueCallback<PayParamsBean> {
    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_pay_price)
    TextView tvPayPrice;
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    private AmmeterBean ammeter;
    /**
     * 0 until a payment button is checked. onPayTypeChanged maps the buttons to 1, 2 and 3, and
     * showResult branches on the same values.
     */
    private int payType;
    private String price;
    private PayHelper payHelper;
    private PayPresenter presenter;
    /**
     * The WeChat API is created and registered when the activity object is constructed, before
     * onCreate, using the application context rather than this activity.
     */
    private IWXAPI wxApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID", false);

    public ElectricPayActivity() {
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void initData() {
        presenter = new PayPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("电费");

        Intent intent = getIntent();
        // Both extras are expected to be present: ammeter is dereferenced in the lines below, so a
        // missing "detail" extra throws a NullPointerException there.
        ammeter = (AmmeterBean) intent.getSerializableExtra("detail");
        price = intent.getStringExtra("price");

        tvContact.setText(SpannableUtils.highlight("无法购电？联系客服", "联系客服",
                R.color.colorAccent));
        tvProperty.setText(ammeter.getAreaname());
        tvNumber.setText(ammeter.getAmmeter());
        tvAddress.setText(ammeter.getDetailedaddress());
        // With a unit price of 0.6 this reads "￥0.6/度（民用）".
        tvPrice.setText(String.format("￥%s/度（民用）", ammeter.getUnivalent()));
        tvCount.setText(String.valueOf(ammeter.getCount()));
        tvPayPrice.setText(price);
        tvBottomPrice.setText(price);

        // The listener is attached before the first button is checked. That check then runs
        // onPayTypeChanged and sets payType when the screen opens, as long as the first child is
        // one of the three mapped buttons.
        radioGroup.setOnCheckedChangeListener(this::onPayTypeChanged);
        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
    }

    private void onPayTypeChanged(RadioGroup group, int checkedId) {
        // An id outside the three cases leaves payType unchanged.
        switch (checkedId) {
            case R.id.rb_cash:
                payType = 1;
                break;
            case R.id.rb_wx:
                payType = 2;
                break;
            case R.id.rb_ali:
                payType = 3;
                break;
        }
    }

    @OnClick({R.id.tv_contact, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contact:
                ContactDialog dialog = new ContactDialog(this);
                dialog.show();
                break;
            case R.id.tv_pay:
                // A zero payType means no mapped button has ever been checked, so the toast is
                // shown and no request is sent.
                if (payType == 0) {
                    ToastUtils.showToast("请选择支付方式");
                    return;
                }
                showLoading();
                // The loading indicator is dismissed in showResult on success or in showError on
                // failure.
                presenter.payWithdraw(ammeter.getRoomid(), payType, price,
                        ammeter.getAmmeter(), ammeter.getCollector());
                break;
        }
    }

    @Override
    public void showResult(PayParamsBean bean) {
        dismissLoading();
        switch (payType) {
            case 1:
                showPaySuccessDialog();
                break;
            case 2:
                // Each request field is copied one to one from the server's parameters, because
                // WeChat checks the sign against exactly these values.
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = bean.getPartnerid();
                req.prepayId = bean.getPrepayid();
                req.packageValue = bean.getPackageX();
                req.nonceStr = bean.getNoncestr();
                req.timeStamp = bean.getTimestamp();
                req.sign = bean.getSign();
                wxApi.sendReq(req);
                break;
            case 3:
                // PayHelper is created once and reused on later attempts. Its failure callback is
                // empty, so a failed Alipay payment leaves the screen as it is.
                if (payHelper == null) {
                    payHelper = new PayHelper(this);
                    payHelper.setPayCallback(new PayHelper.PayCallback() {
                        @Override
                        public void onSuccess() {
                            showPaySuccessDialog();
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                }
                payHelper.pay(bean.getResult());
                break;
        }
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    private void showPaySuccessDialog() {
        BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_success,
                "支付成功", "", "",
                "知道了", false);
        dialog.setExtraListener(this::gotoElectricPage);
        dialog.show();
    }

    private void gotoElectricPage() {
        // CLEAR_TOP finishes the activities that sit above an existing meter entry screen in the
        // task, which closes this payment screen along with them.
        Intent intent = new Intent(this, ElectricActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payHelper != null) {
            // The helper exists only if Alipay was used, since it is created lazily in showResult.
            payHelper.release();
        }
        presenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_pay;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is app-wide state set outside this class. It is cleared before the dialog is
        // shown, so each setting of the flag shows the success dialog only once.
        if (AppConstants.secondFlag) {
            AppConstants.secondFlag = false;
            showPaySuccessDialog();
        }
    }
}
