/*
 * Starts a car-charging session and then waits for the charging gun to be plugged in. initData
 * loads the device status into the labels through showItem. Tapping start sets step to 1 and calls
 * verifyCode. On success, showMessage stores the order number and timeoutHandler begins polling
 * every 3 seconds through changePassword with step set to 2. A reply with code 200 opens
 * CarActivity. Any other reply reschedules the poll until elapsedSeconds reaches 90, and then a
 * timeout dialog appears.
 */
package com.lannovia.yuanli_android.ui.function.car;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.device.CarStatusBean;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.device.CarStatusPresenter;
import com.lannovia.yuanli_android.ui.wallet.RechargeActivity;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.SpannableUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;

public class StartChargeActivity extends BaseActivity implements ItemCallback<CarStatusBean>, StringCallback {

    @BindView(R.id.tv_port)
    TextView tvPort;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    private CarStatusPresenter statusPresenter;
    private DataPresenter controlPresenter;

    private String deviceNum;
    /**
     * Both stay empty strings and are passed to verifyCode as they are.
     */
    private String qrCode = "";
    private String portCode = "";

    private String orderNumber;
    /**
     * 1：请求开始充电，获取订单号。2：轮询充电枪是否已插入
     */
    private int step;
    /**
     * Counts 3 for each poll tick rather than measuring wall-clock time, and is compared against
     * 90 in showMessage.
     */
    private int elapsedSeconds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_charge;
    }

    @Override
    public void initData() {
        statusPresenter = new CarStatusPresenter(this);
        controlPresenter = new DataPresenter(this);

        showLoading();
        statusPresenter.loadStatus(deviceNum);
    }

    @Override
    public void initView() {
        setTitle("电动汽车充电");
        deviceNum = getIntent().getStringExtra("num");
    }

    @OnClick({R.id.tv_start})
    public void onViewClicked() {
        // Set before the request so that showMessage and onFailure treat the reply as the start
        // response.
        step = 1;
        showLoading();
        controlPresenter.verifyCode(deviceNum, qrCode, portCode);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onFailure() {
        dismissLoading();
        if (step == 2) {
            // A failed poll schedules the next one without checking elapsedSeconds. A failure at
            // step 1 only dismisses the loading indicator.
            timeoutHandler.sendEmptyMessageDelayed(0, 3000);
        }
    }

    @Override
    public void showMessage(String json) {
        dismissLoading();
        if (step == 1) {
            int code = JsonUtils.getCode(json);
            // Code 235 shows the balance dialog with a recharge action. No order number is read
            // and no polling starts.
            if (code == 235) {
                BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_money, "余额不足",
                        "当前余额不足，无法使用充电位", "", "去充值", true);
                dialog.setExtraListener(() -> {
                    startActivity(new Intent(this, RechargeActivity.class));
                });
                dialog.show();
            } else {
                String dataJson = JsonUtils.getString(json, "data");
                orderNumber = JsonUtils.getString(dataJson, "order_number");
                // The first poll fires 3000 ms later on the main thread, so scanDialog is created
                // before handleMessage can run.
                timeoutHandler.sendEmptyMessageDelayed(0, 3000);

                scanDialog = new BaseDialog(this, R.mipmap.dialog_charge_gun, "请插入充电枪", "请在90秒内将充电枪插入\n汽车开始充电",
                        "", "重新扫码", false);
                scanDialog.setExtraListener(() -> {
                    onBackPressed();
                });
                scanDialog.show();
            }
        } else {
            int code = JsonUtils.getCode(json);
            if (code == 200) {
                scanDialog.dismiss();
                BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_success, "开始充电",
                        "充电枪已插入", "", "知道了", false);
                dialog.setExtraListener(() -> {
                    // FLAG_ACTIVITY_CLEAR_TOP and finish() together remove this screen from the
                    // back stack.
                    startActivity(new Intent(this, CarActivity.class).putExtra("order_number", orderNumber).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                });
                dialog.show();
            } else {
                // Each tick adds 3 before it sends its request. After 30 ticks elapsedSeconds is
                // 90, so the next non-200 reply shows the timeout dialog instead of rescheduling.
                if (elapsedSeconds >= 90) {
                    scanDialog.dismiss();
                    BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_timeout, "等待超时",
                            "由于您未在90秒内插入充\n电枪，需重新扫码", "", "重新扫码", true);
                    dialog.setExtraListener(() -> {
                        onBackPressed();
                    });
                    dialog.show();
                } else {
                    timeoutHandler.sendEmptyMessageDelayed(0, 3000);
                }
            }
        }
    }

    @Override
    public void showItem(CarStatusBean bean) {
        dismissLoading();
        CharSequence text = SpannableUtils.highlightNumbers("", bean.getInfo().getFixing_link(), R.color.colorAccent, false);
        tvPort.setText(text);
        tvNum.setText(String.format("设备编号：%d", bean.getInfo().getFixing_num()));
        tvPrice.setText(String.format("%s/度", bean.getSite_price().getTimed_price()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        statusPresenter.detachView(this);
        controlPresenter.detachView(this);

        // Removes any pending poll so handleMessage cannot run after destruction, then drops the
        // reference.
        timeoutHandler.removeMessages(0);
        timeoutHandler = null;
    }

    /**
     * 轮询充电枪插入状态
     */
    private Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The counter and step are updated before the request so that the reply is read as a
            // poll result.
            elapsedSeconds += 3;
            step = 2;
            controlPresenter.changePassword(orderNumber, deviceNum);
        }
    };

    /**
     * 插入充电枪提示弹窗
     */
    private BaseDialog scanDialog;
}
