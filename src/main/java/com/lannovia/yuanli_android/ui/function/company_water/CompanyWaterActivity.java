/*
 * Lets a company buy water in delivery packages and pay for them. On every resume,
 * WaterHomePresenter reloads the home data, and showItem fills in the bottle count, the delivery
 * address and the package grid. Tapping a package stores its id and total bottle count and shows
 * its price, and the radio group sets payType. The pay button checks both choices, then calls
 * PayPresenter.payOffline, whose answer reaches showResult. showResult branches on payType: 1
 * shows the success dialog at once, 2 sends a WeChat pay request, and 3 hands the result string to
 * PayHelper, whose success also shows the dialog that leads to the delivery page.
 */
package com.lannovia.yuanli_android.ui.function.company_water;

import android.content.Intent;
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
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.ValueCallback;
import com.lannovia.yuanli_android.model.bean.other.PayParamsBean;
import com.lannovia.yuanli_android.model.bean.water.DeliveryBean;
import com.lannovia.yuanli_android.model.bean.water.WaterAddressBean;
import com.lannovia.yuanli_android.model.bean.water.WaterHomeBean;
import com.lannovia.yuanli_android.presenter.order.PayPresenter;
import com.lannovia.yuanli_android.presenter.water.WaterHomePresenter;
import com.lannovia.yuanli_android.ui.function.company_water.adapter.BuyWaterAdapter;
import com.lannovia.yuanli_android.util.PayHelper;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：企业购水
 */
public class CompanyWaterActivity extends BaseActivity implements ItemCallback<WaterHomeBean>,
        ValueCallback<PayParamsBean> {

    private IWXAPI wxApi;
    private WaterHomePresenter homePresenter;
    private PayPresenter orderPresenter;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rv_number)
    RecyclerView rvNumber;
    @BindView(R.id.tv_selectAddress)
    TextView tvSelectAddress;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_bottom_price)
    TextView tvBottomPrice;

    /**
     * Address values from the last showItem, forwarded as extras when the address picker opens;
     * they stay 0 or null until showItem fills them.
     */
    private int addressId;
    private String fullAddress;
    private String addressDetails;
    private int areaId;
    private int parkId;
    private String parkName;

    /**
     * deliveryCount is 0 until a package is chosen, and the pay button treats 0 as no choice.
     */
    private int deliveryId;
    private int deliveryCount;
    private List<DeliveryBean> deliveryList;
    private BuyWaterAdapter adapter;

    /**
     * 0 means no payment method is chosen; 1, 2 and 3 come from the three radio buttons and pick
     * the branch in showResult.
     */
    private int payType;
    private PayHelper paymentHelper;

    public CompanyWaterActivity() {
        // Built from the application context because the activity is not yet attached when its
        // constructor runs; the app id string must match the one put in PayReq.appId in
        // showResult.
        wxApi = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_water;
    }

    @Override
    public void initData() {
        homePresenter = new WaterHomePresenter(this);
        orderPresenter = new PayPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("企业购水");
        setRightText("企业购水记录");
        setRightTextColor(getResources().getColor(R.color.color_fd662d));
        setRightClickListener(this::openRecordPage);

        deliveryList = new ArrayList<>();
        rvNumber.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BuyWaterAdapter(deliveryList);
        rvNumber.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onDeliverySelected);

        radioGroup.setOnCheckedChangeListener(this::onPayTypeChanged);
        // Assumes the group's first child is a RadioButton.
        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(0);
        // Checking the first button fires onPayTypeChanged, so payType starts at that button's
        // value, not 0, when its id is one of the three handled.
        radioButton.setChecked(true);
    }

    @OnClick({R.id.tv_pay, R.id.tv_selectAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay:
                // Checked first, so a tap with neither choice made asks for the quantity before
                // the payment method.
                if (deliveryCount == 0) {
                    ToastUtils.showToast("请选择购水数量");
                    return;
                }
                if (payType == 0) {
                    ToastUtils.showToast("请选择支付方式");
                    return;
                }
                showLoading();
                // The amount sent is the text tvPrice shows, which onDeliverySelected set from the
                // chosen package's delivery_price.
                orderPresenter.payOffline(payType, tvPrice.getText().toString(), deliveryCount, deliveryId);
                break;

            case R.id.tv_selectAddress:
                // Passes the current address values; before showItem has run, they are 0 and null.
                startActivity(new Intent(this, EditAddressActivity.class)
                        .putExtra("addressId", addressId)
                        .putExtra("areaId", areaId)
                        .putExtra("address", fullAddress)
                        .putExtra("parkId", parkId)
                        .putExtra("parkName", parkName)
                        .putExtra("address_details", addressDetails));
                break;
        }
    }

    /**
     * 跳转购水记录
     */
    private void openRecordPage(View view) {
        startActivity(new Intent(this, BuyWaterRecordActivity.class));
    }

    /**
     * 选择套餐
     */
    private void onDeliverySelected(View view, int position, DeliveryBean bean) {
        deliveryId = bean.getId();
        // The total counts delivered plus free bottles: a package of 10 with 2 free gives
        // deliveryCount 12 and the standard text 10桶+送2桶.
        deliveryCount = bean.getDelivery_number() + bean.getPreferential_number();

        tvStandard.setText(String.format("%d桶+送%d桶", bean.getDelivery_number(), bean.getPreferential_number()));
        tvPrice.setText(bean.getDelivery_price());
        tvBottomPrice.setText(bean.getDelivery_price());

        // Highlights the chosen tile; the adapter redraws all tiles.
        adapter.setSelectedPosition(position);
    }

    /**
     * 切换支付方式
     */
    private void onPayTypeChanged(RadioGroup group, int checkedId) {
        // Any other id leaves payType unchanged.
        switch (checkedId) {
            case R.id.rb_worship:
                payType = 1;
                break;
            case R.id.radio_wechat:
                payType = 2;
                break;
            case R.id.radio_ali:
                payType = 3;
                break;
        }
    }

    @Override
    public void showItem(WaterHomeBean data) {
        dismissLoading();

        // Assumes getUser_info is non-null; the address block below is skipped when no water
        // address is set, so the earlier values stay.
        tvNumber.setText(String.format("%d桶水", data.getUser_info().getBuy_water_number()));
        // 设置收货地址
        if (data.getUser_info().getWater_address() != null) {
            WaterAddressBean addressBean = data.getUser_info().getWater_address();

            addressId = addressBean.getId();
            addressDetails = addressBean.getAddress_details();
            // Without a village, only addressId and addressDetails change, and the address text
            // keeps what it showed before.
            if (addressBean.getVillage() != null) {
                areaId = addressBean.getVillage().getArea_id();
                fullAddress = addressBean.getVillage().getProvinceName() + addressBean.getVillage().getAreaName();
                parkId = addressBean.getVillage_id();
                parkName = addressBean.getVillage().getAreaname();
                tvSelectAddress.setText(String.format("%s%s", addressBean.getVillage()
                        .getAreaname(), addressBean.getAddress_details()));
            }
        }
        // Replaces the package list on each load, since showItem runs on every resume.
        deliveryList.clear();
        deliveryList.addAll(data.getDelivery());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showResult(PayParamsBean data) {
        dismissLoading();
        // Uses payType as it stands when the result arrives, not as it was when pay was tapped.
        switch (payType) {
            case 1:
                showPaySuccessDialog();
                break;

            case 2:
                // Copies the server's signed fields into the request unchanged; WeChat checks the
                // signature, so changing any of them makes the payment fail.
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = data.getPartnerid();
                req.prepayId = data.getPrepayid();
                req.packageValue = data.getPackageX();
                req.nonceStr = data.getNoncestr();
                req.timeStamp = data.getTimestamp();
                req.sign = data.getSign();
                wxApi.sendReq(req);
                break;

            case 3:
                // PayHelper is created once and reused for later payments; a failed payment leaves
                // only the loading state dismissed above.
                if (paymentHelper == null) {
                    paymentHelper = new PayHelper(this);
                    paymentHelper.setPayCallback(new PayHelper.PayCallback() {
                        @Override
                        public void onSuccess() {
                            showPaySuccessDialog();
                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                }
                paymentHelper.pay(data.getResult());
                break;
        }
    }

    /**
     * 支付成功前往送水
     */
    private void openDeliverPage() {
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing DeliverWaterActivity in
        // the task and brings it forward instead of stacking another one.
        startActivity(new Intent(this, DeliverWaterActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private void showPaySuccessDialog() {
        BaseDialog baseDialog = new BaseDialog(this, R.mipmap.water_icon, "支付成功", "",
                "", "知道了", false);
        baseDialog.setExtraListener(this::openDeliverPage);
        baseDialog.show();
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The helper only exists after a payment of type 3, hence the null check.
        if (paymentHelper != null) {
            paymentHelper.release();
        }
        homePresenter.detachView(this);
        orderPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including returns from other screens, so showItem rewrites the
        // address and packages each time.
        showLoading();
        homePresenter.loadData();

        // When the flag is set, the success dialog shows once, and the flag is cleared first so
        // later resumes do not show it again.
        if (AppConstants.secondFlag) {
            AppConstants.secondFlag = false;
            showPaySuccessDialog();
        }
    }
}
