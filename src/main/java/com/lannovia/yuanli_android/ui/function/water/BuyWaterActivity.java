/*
 * Buys water from one dispenser whose number comes from the intent. DrinkDevicePresenter loads the
 * device, and showItem turns its price options into a SelectDialog. Picking an option stores both
 * the displayed and the charged amount, and the radio group sets payType. The buy button checks
 * both before showing a reminder dialog whose extra action calls requestPay. PayPresenter answers
 * in showResult, which branches on payType: 1 shows success at once, 2 hands the parameters to the
 * WeChat SDK, and 3 goes through PayHelper.
 */
package com.lannovia.yuanli_android.ui.function.water;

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
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.ValueCallback;
import com.lannovia.yuanli_android.model.bean.device.DrinkDeviceBean;
import com.lannovia.yuanli_android.model.bean.other.NameBean;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.presenter.device.DrinkDevicePresenter;
import com.lannovia.yuanli_android.presenter.order.PayPresenter;
import com.lannovia.yuanli_android.util.PayHelper;
import com.lannovia.yuanli_android.util.SpannableUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.ContactDialog;
import com.lannovia.yuanli_android.widget.dialog.SelectDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class BuyWaterActivity extends BaseActivity implements ItemCallback<DrinkDeviceBean>, ValueCallback<PayParamsBean> {

    private DrinkDevicePresenter drinkDevicePresenter;
    private PayPresenter payPresenter;

    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;

    private SelectDialog selectDialog;

    /**
     * 0 until a radio button is checked; selectPayType sets 1 for rb_password, 2 for rb_wechat and
     * 3 for rb_alipay, the same codes showResult switches on.
     */
    private int payType;            // 支付类型
    /**
     * Set together with realMoney in showSelectedPrice; both amounts are sent in requestPay.
     */
    private String showMoney;       // 显示价格
    private String deviceNumber;    // 设备号
    /**
     * Taken from the device response and sent as the identifier in the pay request, in place of
     * deviceNumber.
     */
    private String drinkingNumber;  // 接水编号
    /**
     * Stays null until a capacity is picked, which is how the buy button tells that nothing has
     * been chosen yet.
     */
    private String realMoney;       // 接口价格

    // 微信支付
    private IWXAPI wxApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID", false);
    /**
     * Created on the first payType 3 result, reused after that, and released in onDestroy.
     */
    private PayHelper payHelper;

    {
        // The instance initializer registers with WeChat when the activity object is created,
        // before any sendReq in showResult.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_water;
    }

    @Override
    public void initData() {
        drinkDevicePresenter = new DrinkDevicePresenter(this);
        payPresenter = new PayPresenter(this);
        showLoading();
        // deviceNumber is read from the intent in initView, so initView must already have run for
        // this request to carry it.
        drinkDevicePresenter.loadDevice(deviceNumber);
    }

    @Override
    public void initView() {
        setTitle("购水");
        deviceNumber = getIntent().getStringExtra("device_number");
        tvContact.setText(SpannableUtils.highlight("无法接水？联系客服", "联系客服", R.color.gray_blue));
        // The listener is registered before the first button is checked below, so that
        // programmatic check runs selectPayType and gives payType its starting value.
        radioGroup.setOnCheckedChangeListener(this::selectPayType);
        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
    }

    @Override
    public void showItem(DrinkDeviceBean bean) {
        dismissLoading();
        // This number, not deviceNumber, is what requestPay later sends.
        drinkingNumber = bean.getInfo().getDrinking_number();
        List<NameBean> moneys = new ArrayList<>();
        for (DrinkDeviceBean.SetMoney money : bean.getSet_money()) {
            // Each option is labelled with its volume plus 升, so real_water 5 shows as "5升"; the
            // id and both amounts travel with it to showSelectedPrice.
            NameBean nameBean = new NameBean(money.getId(), money.getReal_water() + "升",
                    money.getShow_money(), money.getReal_money());
            moneys.add(nameBean);
        }
        // Until this runs selectDialog is null, and tapping tv_select does nothing.
        selectDialog = new SelectDialog(this, "购水容量", moneys);
        selectDialog.setListener(this::showSelectedPrice);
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
        // The branch follows payType as it is when the reply arrives, so the current radio
        // selection decides how the parameters are used.
        switch (payType) {
            case 1:
                // For type 1 the success dialog is shown without reading anything from bean.
                showPaySuccess();
                break;
            case 2:
                PayReq payReq = new PayReq();
                // The appId must match the one registered on wxApi in the initializer.
                payReq.appId = "YOUR_WECHAT_APP_ID";
                payReq.partnerId = bean.getPartnerid();
                payReq.prepayId = bean.getPrepayid();
                payReq.packageValue = bean.getPackageX();
                payReq.nonceStr = bean.getNoncestr();
                payReq.timeStamp = bean.getTimestamp();
                payReq.sign = bean.getSign();
                // sendReq only launches WeChat; this branch never calls showPaySuccess itself.
                wxApi.sendReq(payReq);
                break;
            case 3:
                // The callback is attached once, so later Alipay attempts reuse the same helper
                // and listener.
                if (payHelper == null) {
                    payHelper = new PayHelper(this);
                    payHelper.setPayCallback(new PayHelper.PayCallback() {
                        @Override
                        public void onSuccess() {
                            showPaySuccess();
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                }
                // The server's result string is passed whole to PayHelper, and success comes back
                // through the callback above.
                payHelper.pay(bean.getResult());
                break;
        }
    }

    @OnClick({R.id.tv_select, R.id.tv_contact, R.id.tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contact:
                new ContactDialog(this).show();
                break;
            case R.id.tv_select:
                if (selectDialog != null)
                    selectDialog.show();
                break;
            case R.id.tv_buy:
                // Capacity is checked before pay type, so with neither chosen only the capacity
                // toast appears.
                if (realMoney == null) {
                    ToastUtils.showToast("请选择购水容量");
                    break;
                }
                if (payType == 0) {
                    ToastUtils.showToast("请选择支付方式");
                    break;
                }
                // No payment starts from this click; requestPay runs only from the dialog's extra
                // action.
                BaseDialog baseDialog = new BaseDialog(this, R.mipmap.ic_put_water, "请先将桶放入饮水机",
                        "", "", "知道了", true);
                baseDialog.setExtraListener(this::requestPay);
                baseDialog.show();
                break;
        }
    }

    /**
     * 选择的购水价格
     */
    private void showSelectedPrice(NameBean bean) {
        // Turning the prices and the label red marks that a capacity has been chosen.
        tvPrice.setTextColor(getResources().getColor(R.color.red));
        tvMoney.setTextColor(getResources().getColor(R.color.red));
        // showMoney is the amount on screen, while realMoney is the amount from the API;
        // payByQuickPass receives both.
        showMoney = bean.getShow_money();
        realMoney = bean.getReal_money();
        tvSelect.setTextColor(getResources().getColor(R.color.red));
        tvSelect.setText(bean.getName());
        tvPrice.setText(bean.getShow_money());
        tvBottomPrice.setText(bean.getShow_money());
    }

    /**
     * 选择支付方式
     */
    private void selectPayType(RadioGroup group, int checkedId) {
        // A checked id not listed here leaves payType at its previous value.
        switch (checkedId) {
            case R.id.rb_wechat:
                payType = 2;
                break;
            case R.id.rb_alipay:
                payType = 3;
                break;
            case R.id.rb_password:
                payType = 1;
                break;
        }
    }

    /**
     * 请求支付购水
     */
    private void requestPay() {
        showLoading();
        // The loading spinner stays up until showResult, showError or hideLoading dismisses it.
        payPresenter.payByQuickPass(payType, drinkingNumber, realMoney, showMoney);
    }

    /**
     * 支付成功提示
     */
    private void showPaySuccess() {
        BaseDialog baseDialog = new BaseDialog(this, R.mipmap.finish, "支付成功",
                "开始接水，接水完成前请不要拿出水桶哦", "", "知道了", false);
        baseDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // payHelper exists only after an Alipay result has been handled.
        if (payHelper != null)
            payHelper.release();
        drinkDevicePresenter.detachView(this);
        payPresenter.detachView(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static and shared, and it is cleared before the dialog opens, so one set
        // produces one success message.
        if (AppConstants.secondFlag) {
            AppConstants.secondFlag = false;
            showPaySuccess();
        }
    }
}
