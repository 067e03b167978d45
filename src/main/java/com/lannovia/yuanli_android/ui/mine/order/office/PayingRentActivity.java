/*
 * Lets the user pay the next rent of an order. It loads the order's rent details into the form,
 * and once the user picks a payment way it either hands over to OfflinePaymentActivity or asks the
 * server for payment parameters and starts an in-app payment with them. payWay, set by the radio
 * group, decides both the branch in onViewClicked and how showResult uses the returned parameters.
 * For payWay 3, a successful payment leads back to MyOrderActivity through PayHelper's callback.
 * The AppConstants.secondFlag check on resume leads there too.
 */
package com.lannovia.yuanli_android.ui.mine.order.office;

import android.content.Intent;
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
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.ValueCallback;
import com.lannovia.yuanli_android.model.bean.mine.RentDetailBean;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.presenter.order.PayPresenter;
import com.lannovia.yuanli_android.presenter.order.RentDetailPresenter;
import com.lannovia.yuanli_android.ui.mine.order.MyOrderActivity;
import com.lannovia.yuanli_android.util.PayHelper;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.editText.PhoneTextWatcher;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayingRentActivity extends BaseActivity implements ItemCallback<RentDetailBean>, ValueCallback<PayParamsBean> {

    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_industry)
    EditText editIndustry;
    @BindView(R.id.edit_contacts_name)
    EditText editContactsName;
    @BindView(R.id.edit_contacts_phone)
    EditText editContactsPhone;
    @BindView(R.id.tv_lease_term)
    TextView tvLeaseTerm;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.group_pay)
    RadioGroup groupPay;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private RentDetailPresenter rentPresenter;
    private PayPresenter payPresenter;
    private IWXAPI wxApi;

    private int orderId;
    private int villageId;
    private int payWay; // 1 线下， 2 微信， 3 支付宝
    private PayHelper payHelper;

    public PayingRentActivity() {
        // Runs in the constructor, before the activity has a usable context of its own, so the
        // application context is used.
        wxApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paying_rent;
    }

    @Override
    public void initView() {
        setTitle("缴租");
        orderId = getIntent().getIntExtra("orderId", 0);
        editContactsPhone.addTextChangedListener(new PhoneTextWatcher(editContactsPhone, null));
        // The listener is set before the first button is checked, so that check sets payWay to the
        // first option; in the reverse order payWay would stay 0.
        groupPay.setOnCheckedChangeListener((group, checkedId) -> onPayWayChanged(group, checkedId));
        ((RadioButton) groupPay.getChildAt(0)).setChecked(true);
    }

    @Override
    public void initData() {
        rentPresenter = new RentDetailPresenter(this);
        payPresenter = new PayPresenter(this);

        showLoading();
        rentPresenter.loadRentDetail(orderId);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showItem(RentDetailBean bean) {
        dismissLoading();
        // The limit notice is shown on every successful detail load, before the fields are filled.
        new BaseDialog(this, R.mipmap.dialog_money, "限额提醒"
                , "如金额较大，请选择线下支付", "", "知道了", false).show();

        // The village id is only known after this reply, and it is passed on if the user picks
        // offline payment.
        villageId = bean.getVillage_id();
        editName.setText(bean.getAppointment_person());
        editIndustry.setText(bean.getIndustry_direction());
        editContactsName.setText(bean.getEmergency_contact());
        editContactsPhone.setText(bean.getEmergency_phone());
        // Shows the current period as start and stop joined by "～".
        tvLeaseTerm.setText(String.format("%s～%s", bean.getOrder_child().getCurrent_start(),
                bean.getOrder_child().getCurrent_stop()));
        tvPrice.setText(bean.getOrder_child().getTotal_count());

        // Codes 1 to 5 map to daily, monthly, quarterly, half-yearly and yearly payment; any other
        // code leaves the layout's text.
        switch (bean.getPay_way()) {
            case 1:
                tvPayWay.setText("日付");
                break;
            case 2:
                tvPayWay.setText("月付");
                break;
            case 3:
                tvPayWay.setText("季付");
                break;
            case 4:
                tvPayWay.setText("半年付");
                break;
            case 5:
                tvPayWay.setText("年付");
                break;
        }
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // Offline payment needs no server call here; the price is passed on as the displayed text.
        if (payWay == 1) {
            startActivity(new Intent(this, OfflinePaymentActivity.class)
                    .putExtra("orderId", orderId)
                    .putExtra("village_id", villageId)
                    .putExtra("price", tvPrice.getText().toString()));
        } else {
            showLoading();
            // Sends payWay 2 or 3, and the server replies with the parameters that showResult
            // uses.
            payPresenter.payRentDeposit(orderId, payWay);
        }
    }

    @Override
    public void showResult(PayParamsBean result) {
        dismissLoading();
        // Copies the returned fields into a PayReq and hands it to WeChat with sendReq; this
        // method does not wait for a result.
        if (payWay == 2) {
            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            request.partnerId = result.getPartnerid();
            request.prepayId = result.getPrepayid();
            request.packageValue = result.getPackageX();
            request.nonceStr = result.getNoncestr();
            request.timeStamp = result.getTimestamp();
            request.sign = result.getSign();
            wxApi.sendReq(request);
        } else {
            // PayHelper is created on the first payWay 3 payment and reused after that; onFailed
            // is empty, so the user stays on this screen.
            if (payHelper == null) {
                payHelper = new PayHelper(this);
                payHelper.setPayCallback(new PayHelper.PayCallback() {
                    @Override
                    public void onSuccess() {
                        navigateToMyOrder();
                    }

                    @Override
                    public void onFailed() {
                    }
                });
            }
            // The server's result string is passed whole to PayHelper.
            payHelper.pay(result.getResult());
        }
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    private void onPayWayChanged(RadioGroup group, int checkedId) {
        // An id not listed here leaves payWay unchanged.
        switch (checkedId) {
            case R.id.rb_wechat:
                payWay = 2;
                break;
            case R.id.rb_alipay:
                payWay = 3;
                break;
            case R.id.rb_offline:
                payWay = 1;
                break;
        }
    }

    private void navigateToMyOrder() {
        startActivity(new Intent(this, MyOrderActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // payHelper is non-null only after a payWay 3 payment has been started.
        if (payHelper != null) {
            payHelper.release();
        }
        payPresenter.detachView(this);
        rentPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Static flag: it is cleared as soon as it is seen, so one setting sends the user to the
        // order list only once.
        if (AppConstants.secondFlag) {
            AppConstants.secondFlag = false;
            navigateToMyOrder();
        }
    }
}
