/*
 * Shows a finished car-charging order and lets the user pick a coupon and a payment method, then
 * pays for it. initData loads the order detail, which returns through showItem; tapping pay sends
 * payType, orderNumber and couponId to PayPresenter, whose answer comes back through showResult.
 * The coupon is chosen in CouponActivity and read back in onActivityResult. A paid order reaches
 * onPaySuccess in one of three ways: at once for payType 1, through PayHelper's callback for
 * payType 3, or through the static AppConstants.secondFlag, which onResume checks.
 */
package com.lannovia.yuanli_android.ui.function.car;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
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
import com.lannovia.yuanli_android.model.bean.device.CarOrderDetailBean;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.presenter.device.CarOrderDetailPresenter;
import com.lannovia.yuanli_android.presenter.order.PayPresenter;
import com.lannovia.yuanli_android.ui.wallet.CouponActivity;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.PayHelper;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ChargeEndActivity extends BaseActivity implements ItemCallback<CarOrderDetailBean>, ValueCallback<PayParamsBean> {

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_un_select)
    TextView tvUnSelect;
    @BindView(R.id.ll_coupon_price)
    LinearLayout llCouponPrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;

    /**
     * Built with the application context when the field is initialized. The same app id is used
     * again in showResult, and the two must match.
     */
    private IWXAPI wxApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID", false);

    {
        // Instance initializers run in textual order, so wxApi already exists here. Registration
        // happens during construction, before any sendReq call in showResult.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private PayPresenter orderPresenter;
    private CarOrderDetailPresenter detailPresenter;

    private String orderNumber;
    /**
     * Stays 0 until a coupon is returned from CouponActivity, and 0 is what payByWallet receives
     * when no coupon is chosen.
     */
    private int couponId;
    /**
     * 0 means no method is chosen and blocks payment. onPayTypeChecked sets it to 1, 2 or 3, and
     * showResult branches on those values.
     */
    private int payType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_end;
    }

    @Override
    public void initData() {
        orderPresenter = new PayPresenter(this);
        detailPresenter = new CarOrderDetailPresenter(this);

        showLoading();
        // The reply goes to showItem on success or to showError on failure, and both dismiss the
        // loading indicator.
        detailPresenter.loadOrderDetail(orderNumber);
    }

    @Override
    public void initView() {
        setTitle("充电结束");
        // getStringExtra returns null when the extra is absent. Both presenters use this value.
        orderNumber = getIntent().getStringExtra("order_number");

        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            onPayTypeChecked(radioGroup, i);
        });
        // The listener is attached first, so checking the first child calls onPayTypeChecked.
        // payType then comes from that button's id instead of staying 0.
        RadioButton rbALi = (RadioButton) radioGroup.getChildAt(0);
        rbALi.setChecked(true);
    }

    @Override
    public void showItem(CarOrderDetailBean bean) {
        dismissLoading();
        tvOrderNum.setText(String.format("订单编号：%s", bean.getOrder_data().getOrdernum()));
        tvDuration.setText(bean.getOrder_data().getTimelong());
        tvDegree.setText(String.valueOf(bean.getOrder_data().getDegree()));
        tvAddress.setText(bean.getOrder_data().getFixing_link());
        tvNum.setText(String.valueOf(bean.getOrder_data().getFixing_num()));
        // The times are in seconds. Multiplying by 1000L turns them into long milliseconds, so
        // 3600 becomes 3600000 without int overflow.
        tvStartTime.setText(DateUtils.formatDateTime(bean.getOrder_data().getStarttime() * 1000L));
        tvEndTime.setText(DateUtils.formatDateTime(bean.getOrder_data().getEndtime() * 1000L));
        tvPrice.setText(String.valueOf(bean.getOrder_data().getPrice()));
        // Shows the same order price as tvPrice, unchanged.
        tvBottomPrice.setText(String.valueOf(bean.getOrder_data().getPrice()));
    }

    @OnClick({R.id.rl_coupon, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_coupon:
                // Request code 1000 is the one onActivityResult matches to read back the chosen
                // coupon.
                startActivityForResult(new Intent(this, CouponActivity.class).putExtra("type", 3), 1000);
                break;
            case R.id.tv_pay:
                // payType is 0 only when no checked button's id matched a case in
                // onPayTypeChecked.
                if (payType == 0) {
                    ToastUtils.showToast("请选择支付方式");
                    return;
                }

                showLoading();
                // The reply arrives in showResult, which dismisses the loading indicator and
                // branches on the current payType.
                orderPresenter.payByWallet(payType, orderNumber, couponId);
                break;
        }
    }

    /**
     * Any id other than the three listed leaves payType at its previous value.
     */
    private void onPayTypeChecked(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_ali:
                payType = 3;
                break;
            case R.id.rb_wx:
                payType = 2;
                break;
            case R.id.rb_cash:
                payType = 1;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled coupon pick keeps whatever coupon was chosen before.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1000) {
            // Falls back to 0 when the extra is absent, and 0 is the same value as having no
            // coupon.
            couponId = data.getIntExtra("couponId", 0);
            String couponPrice = data.getStringExtra("couponPrice");
            tvUnSelect.setVisibility(View.GONE);
            llCouponPrice.setVisibility(View.VISIBLE);
            tvCouponPrice.setText(couponPrice);
        }
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showResult(PayParamsBean bean) {
        dismissLoading();
        // Case 1 finishes at once. Case 2 builds a WeChat PayReq from the server's fields. Case 3
        // hands the server's result string to PayHelper. Any other value does nothing.
        switch (payType) {
            case 1:
                onPaySuccess();
                break;
            case 2:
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
                // The helper is created once and reused on later payment attempts, so its callback
                // is registered only once. onDestroy releases it.
                if (alipayHelper == null) {
                    alipayHelper = new PayHelper(this);
                    alipayHelper.setPayCallback(new PayHelper.PayCallback() {
                        @Override
                        public void onSuccess() {
                            onPaySuccess();
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                }
                alipayHelper.pay(bean.getResult());
                break;
        }
    }

    private PayHelper alipayHelper;

    private void onPaySuccess() {
        ToastUtils.showToast("支付成功");
        // Leaves this screen after the toast.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alipayHelper != null) {
            alipayHelper.release();
        }
        detailPresenter.detachView(this);
        // Both presenters were created in initData and are detached here.
        orderPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // secondFlag is static and shared. It is cleared before onPaySuccess, so each time it is
        // set the success path runs once.
        if (AppConstants.secondFlag) {
            AppConstants.secondFlag = false;
            onPaySuccess();
        }
    }
}
