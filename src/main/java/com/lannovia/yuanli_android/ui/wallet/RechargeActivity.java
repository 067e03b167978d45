/*
 * Runs a wallet top-up: the user picks an amount from a three-column grid and a pay method, then
 * taps pay. RechargeMoneyPresenter supplies the amounts through showList. onViewClicked checks
 * that both choices are made, then either opens a CouponDialog for amounts flagged with coupons or
 * calls PayPresenter.payRecharge directly. The server's pay parameters arrive in showResult, which
 * for payType 1 sends a WeChat PayReq and otherwise hands the result to PayHelper.
 */
package com.lannovia.yuanli_android.ui.wallet;

import android.view.View;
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
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ListCallback;
import com.lannovia.yuanli_android.callback.ValueCallback;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.model.bean.wallet.RechargeMoneyBean;
import com.lannovia.yuanli_android.presenter.order.PayPresenter;
import com.lannovia.yuanli_android.presenter.wallet.RechargeMoneyPresenter;
import com.lannovia.yuanli_android.ui.wallet.adapter.RechargeAdapter;
import com.lannovia.yuanli_android.util.PayHelper;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.CouponDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值金额
 */
public class RechargeActivity extends BaseActivity implements ListCallback<RechargeMoneyBean>, ValueCallback<PayParamsBean> {

    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_balance)
    RadioButton radioBalance;
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;

    private RechargeAdapter adapter;
    private List<RechargeMoneyBean> prices;

    /**
     * Stays -1 until an amount is tapped; onViewClicked uses it to block payment and to find the
     * chosen entry in prices.
     */
    private int selectedIndex = -1;
    /**
     * The chosen bean's amount text, shown at the bottom and sent to payRecharge.
     */
    private String selectedMoney;//充值金额
    /**
     * 0 means no method is chosen; onPayTypeChanged sets 1 or 2.
     */
    private int payType;//充值方式
    private RechargeMoneyPresenter presenter;
    private PayPresenter payPresenter;

    /**
     * Created on the first non-WeChat result and reused after that; released in onDestroy.
     */
    private PayHelper payHelper;

    //微信支付 注册微信API
    private IWXAPI wxApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID", false);

    public RechargeActivity() {
        // This app id must match req.appId in showResult.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        setTitle("充值");
        // With the balance option hidden, only the two methods handled in onPayTypeChanged can be
        // picked.
        radioBalance.setVisibility(View.GONE);  //隐藏余额支付

        prices = new ArrayList<>();
        // Three amounts per row.
        rvPrice.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RechargeAdapter(prices);
        rvPrice.setAdapter(adapter);

        adapter.setOnItemClickListener(this :: onPriceSelected);
        // The listener is registered before the default button is checked, so that first check
        // goes through onPayTypeChanged and sets payType.
        radioGroup.setOnCheckedChangeListener(this::onPayTypeChanged);
        ((RadioButton)radioGroup.getChildAt(1)).setChecked(true);
    }


    /* 选择充值金额*/
    private void onPriceSelected(View v, int position, RechargeMoneyBean bean) {
        // The highlight and selectedIndex are updated together so the grid matches the amount
        // onViewClicked will charge.
        adapter.setSelectedPosition(position);
        selectedIndex = position;
        selectedMoney = bean.getMoney();
        tvBottomPrice.setText(selectedMoney);
    }

    /* 支付方式选中变更*/
    private void onPayTypeChanged(RadioGroup radioGroup, int checkId) {
        // Example: checking radio_wechat gives payType 1 and radio_alipay gives 2; any other id
        // leaves payType as it was.
        switch (checkId) {
            case R.id.radio_wechat:
                payType = 1;
                break;
            case R.id.radio_alipay:
                payType = 2;
                break;
        }
    }


    @Override
    public void initData() {
        presenter = new RechargeMoneyPresenter(this);
        payPresenter = new PayPresenter(this);

        showLoading();
        presenter.loadRechargeMoney();
    }

    @Override
    public void showList(List<RechargeMoneyBean> data) {
        dismissLoading();
        // Cleared and refilled in place because the adapter holds this same list.
        prices.clear();
        prices.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_pay)
    public void onViewClicked() {
        if (selectedIndex == -1) {
            ToastUtils.showToast("请选择充值金额");
        } else if (payType == 0) {
            ToastUtils.showToast("请选择支付方式");
        } else {
            // An isstatus of 1 marks an amount that comes with coupons. The dialog offers that
            // entry's coupons and calls recharge with the chosen coupon id and type.
            if (prices.get(selectedIndex).getIsstatus() == 1) {
                CouponDialog dialog = new CouponDialog(this, prices.get(selectedIndex).getCoupon());
                dialog.setSelectListener(this :: recharge);
                dialog.show();
            } else {
                showLoading();
                // Without a coupon, both coupon arguments are 0; the phone number from the
                // app-wide user info goes with the request.
                payPresenter.payRecharge(MyApplication.getInstance().getUserInfo().getUphone(), 0, 0, selectedMoney, payType);
            }
        }
    }

    /*充值*/
    private void recharge(int couponId, int couponType) {
        showLoading();
        // Sends the same request as the direct path, but with the coupon picked in the dialog.
        payPresenter.payRecharge(MyApplication.getInstance().getUserInfo().getUphone(), couponId, couponType, selectedMoney, payType);
    }


    @Override
    public void showResult(PayParamsBean bean) {
        dismissLoading();
        // Branches on the current payType: 1 builds a WeChat request, and anything else uses
        // PayHelper.
        if (payType == 1) {
            //微信支付
            PayReq req = new PayReq();
            // The remaining PayReq fields are copied from the server's response; appId is set here
            // to the value registered in the constructor.
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.packageValue = bean.getPackageX();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.sign = bean.getSign();
            // Nothing here shows a result; the shown success paths are PayHelper's onSuccess and
            // the flag checked in onResume.
            wxApi.sendReq(req);
        } else {
            if (payHelper == null) {
                payHelper = new PayHelper(this);
                payHelper.setPayCallback(new PayHelper.PayCallback() {
                    @Override
                    public void onSuccess() {
                        showRechargeSuccess();
                    }

                    @Override
                    public void onFailed() {

                    }
                });
            }
            // This route needs only the response's result field, while the WeChat route uses the
            // separate fields above.
            payHelper.pay(bean.getResult());
        }
    }

    private void showRechargeSuccess() {
        BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_success, "充值成功", "", "", "知道了", false);
        // goBack is attached as the dialog's extra listener, leading out of this screen after
        // success.
        dialog.setExtraListener(this :: goBack);
        dialog.show();
    }

    private void goBack() {
        onBackPressed();
    }

    @Override
    public void showError() {
        // A failure only ends the loading state, so the amount and method stay selected for
        // another try.
        dismissLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // payHelper exists only if a non-WeChat payment was started.
        if (payHelper != null) {
            payHelper.release();
        }

        // Both presenters are created in initData and released here.
        presenter.detachView(this);
        payPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A shared static flag: it is cleared before the dialog is shown, so each time it is set
        // the success dialog appears once, even if onResume runs again.
        if (AppConstants.secondFlag) {
            AppConstants.secondFlag = false;
            showRechargeSuccess();
        }
    }

}
