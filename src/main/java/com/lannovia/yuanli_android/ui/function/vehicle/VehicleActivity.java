/*
 * Drives the electric-vehicle charging screen. On each resume it asks devicePresenter for the
 * charging status, and a reply with code 232 makes orderPresenter load the order. showItem then
 * turns that order into port, device and order details and a live countdown. A charge starts from
 * a typed device code or a scanned QR code: the device is checked, then ChargePayActivity opens. A
 * charge ends through a confirmation dialog. Both presenters answer through the single showMessage
 * callback, so opType must be set before every request to pick how the reply is read, and
 * autoQuery pauses the resume-time query while a scan result is handled.
 */
package com.lannovia.yuanli_android.ui.function.vehicle;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.device.ChargingPresenter;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.SpannableUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.permission.PermissionHint;
import com.lannovia.yuanli_android.util.permission.PermissionUtil;
import com.lannovia.yuanli_android.model.bean.device.ChargingBean;
import com.lannovia.yuanli_android.ui.mine.about.AboutActivity;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.ContactDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;

/**
 * 电动车充电Activity
 */
public class VehicleActivity extends BaseActivity implements StringCallback, ItemCallback<ChargingBean> {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_port)
    TextView tvPort;
    @BindView(R.id.tv_equipment_num)
    TextView tvEquipmentNum;
    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    private DataPresenter devicePresenter;
    private ChargingPresenter orderPresenter;

    /**
     * Read by showMessage to choose a branch; it is set immediately before each presenter request.
     */
    private int opType;         //1 查询充电状态 2 设备码支付 3 结束充电

    /**
     * Filled only from the status reply in showMessage; while it is null the end-charging button
     * does nothing.
     */
    private String orderNum;    //订单编号
    /**
     * Taken from the text box or the scanned fixnum parameter, and passed to ChargePayActivity as
     * the "num" extra.
     */
    private String deviceCode;  //设备代码

    /**
     * Replaced each time showItem runs and cancelled in onDestroy, so its ticks stop once the
     * screen is gone.
     */
    private CountDownTimer countDownTimer;
    private boolean charging;   //是否处于充电中

    private boolean autoQuery = true;   //onResume时是否自动查询充电状态

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle;
    }

    @Override
    public void initData() {
        // Both presenters report back to this activity, and onDestroy detaches each of them.
        devicePresenter = new DataPresenter(this);
        orderPresenter = new ChargingPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("电动车充电");
        setRightText("充电记录");
        setRightTextColor(getResources().getColor(R.color.color_theme));
        // The right-hand title text opens the charging record list.
        setRightClickListener(this::openRecord);
        tvContact.setText(SpannableUtils.highlight("无法充电？联系客服", "联系客服", R.color.color_theme));
    }

    /**
     * 充电记录
     */
    private void openRecord(View view) {
        startActivity(new Intent(this, VehicleRecordActivity.class));
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String json) {
        // opType was set by whichever request is in flight; any value other than 1, 2 or 3 leaves
        // the reply unhandled.
        switch (opType) {
            case 1:   //检测充电状态
                // With code 232 a second request loads the order details, which arrive in
                // showItem, and loading stays visible until then. Any other code shows the content
                // area with the payment controls still in place.
                if (JsonUtils.getCode(json) == 232) {
                    String data = JsonUtils.getString(json, "data");
                    orderNum = JsonUtils.getString(data, "ordernum");
                    orderPresenter.loadCharging(orderNum);
                } else {
                    dismissLoading();
                    rlContent.setVisibility(View.VISIBLE);
                }
                break;
            case 2: //检测设备状态后支付
                // Restores the resume-time status query that a scan paused, so returning from the
                // payment screen checks the status again.
                autoQuery = true;
                dismissLoading();
                startActivity(new Intent(this, ChargePayActivity.class).putExtra("num", deviceCode));
                break;
            case 3: //充电完成
                dismissLoading();
                onBackPressed();
                break;
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showItem(ChargingBean chargingBean) {
        dismissLoading();
        // From here on the scan button is ignored.
        charging = true;
        //隐藏支付相关UI
        tvScan.setVisibility(View.GONE);
        linear.setVisibility(View.GONE);
        llCode.setVisibility(View.GONE);
        tvContact.setVisibility(View.GONE);
        //展示充电信息
        rlContent.setVisibility(View.VISIBLE);
        tvPort.setVisibility(View.VISIBLE);
        tvEquipmentNum.setVisibility(View.VISIBLE);
        llCountdown.setVisibility(View.VISIBLE);
        llEnd.setVisibility(View.VISIBLE);
        tvOrderNum.setVisibility(View.VISIBLE);

        //开启倒计时
        ChargingBean.Orderlist data = chargingBean.getOrderlist();
        // %d needs getFixing_num to return an integer type, or String.format throws.
        tvPort.setText(String.format("%s号端口", data.getPort_num()));
        tvEquipmentNum.setText(String.format("充电设备号：%d", data.getFixing_num()));
        tvOrderNum.setText(String.format("订单编号：%s", data.getOrdernum()));
        Log.d("getDetailSuccess", "实际结束时间" + data.getEndDate());
        Log.d("getDetailSuccess", "当前时间" + DateUtils.currentTimeSeconds());
        // An earlier timer is cancelled first so that two timers never write to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Times are compared in whole seconds. If the end time has already passed, the details
        // stay shown but no countdown starts.
        if (data.getEndDate() < Integer.parseInt(DateUtils.currentTimeSeconds())) {
            return;
        }
        // Remaining seconds become milliseconds with one-second ticks: an end time 90 seconds
        // ahead gives 90000 ms, and each tick shows the whole seconds left through formatDuration.
        countDownTimer = new CountDownTimer((data.getEndDate() - Integer.parseInt(DateUtils.currentTimeSeconds()))
                * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCountdown.setText(DateUtils.formatDuration((int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // When the countdown runs out, the screen closes.
                ToastUtils.showToast("充电结束");
                onBackPressed();
            }
        }.start();

    }

    @OnClick({R.id.tv_contact, R.id.rl_scan, R.id.ll_end, R.id.rl_device_code, R.id.tv_about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contact: //联系客服
                new ContactDialog(this).show();
                break;
            case R.id.rl_scan:  //扫描二维码
                // Scanning is blocked while a charge is shown.
                if (charging) {
                    return;
                }
                // The camera permission comes first. The scanner opens only once it is granted,
                // and a hint appears only when the user has chosen never to be asked again.
                PermissionUtil.requestPermissions(this, 2, new String[]{
                        Manifest.permission.CAMERA}, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(VehicleActivity.this, CaptureActivity.class);
                        com.yzq.zxinglibrary.bean.ZxingConfig zxingConfig = new com.yzq.zxinglibrary.bean.ZxingConfig();
                        zxingConfig.o(R.color.color_main);
                        zxingConfig.l(R.color.color_main);
                        zxingConfig.p(R.color.color_main);
                        intent.putExtra("zxingConfig", zxingConfig);
                        // Request code 1000 is matched in onActivityResult.
                        startActivityForResult(intent, 1000);
                    }

                    @Override
                    public void onDenied(String[] permissions, boolean never) {
                        if (never) {
                            PermissionHint.showPermissionHint(VehicleActivity.this, "相机");
                        }
                    }
                });
                break;
            case R.id.tv_about:
                startActivity(new Intent(this, AboutActivity.class).putExtra("type", 1));
                break;
            case R.id.rl_device_code:  //设备码充电
                // The typed code is trimmed; an empty result shows a toast and sends no request.
                deviceCode = etCode.getText().toString().trim();
                if (deviceCode.isEmpty()) {
                    ToastUtils.showToast("请输入设备码");
                    return;
                }

                // opType 2 makes a successful check open the payment screen with this code.
                opType = 2;
                showLoading();
                devicePresenter.checkStatus(1, deviceCode);
                break;
            case R.id.ll_end: //结束充电
                // Without an order number from the status query there is no order to end.
                if (orderNum == null) {
                    return;
                }

                BaseDialog baseDialog = new BaseDialog(this, R.mipmap.dialog_base,
                        "确定要结束充电吗", "", "结束充电", "继续充电", false);
                baseDialog.setButtonListener(new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onFirstClick() {
                        opType = 3;
                        showLoading();
                        // The reply arrives in showMessage with opType 3, which closes the screen.
                        // The second dialog button sends nothing.
                        devicePresenter.loadCoupon(orderNum);
                    }

                    @Override
                    public void onSecondClick() {

                    }
                });
                baseDialog.show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only scanner results with a non-null intent are handled; a cancelled scan is
            // ignored.
            if (requestCode == 1000 && data != null) {
                showLoading();
                String result = data.getStringExtra("codedContent");
                Log.d("requestCode", "扫描结果为：" + result);

                // The scanned text is read as a URI. A value whose query holds fixnum=A1 and no
                // type parameter is accepted with device code A1. A type parameter, a missing
                // fixnum or a non-hierarchical value counts as an invalid code.
                Uri uri = Uri.parse(result);
                String type = uri.isHierarchical() ? uri.getQueryParameter("type") : null;
                Log.d("requestCode", "--->" + type);
                String fixnum = uri.isHierarchical() ? uri.getQueryParameter("fixnum") : null;
                if (type == null && fixnum != null) {   //deviceCode=设备码
                    // onResume runs right after this result. Its status query would overwrite
                    // opType, so it is paused here, and showMessage case 2 turns it back on.
                    autoQuery = false; //暂停自动检测
                    deviceCode = fixnum;
                    opType = 2;
                    devicePresenter.checkStatus(1, fixnum);
                } else {
                    dismissLoading();
                    ToastUtils.showToast("二维码无效");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        devicePresenter.detachView(this);
        orderPresenter.detachView(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on first display and on every return, so the charging state is refreshed after
        // payment; the status check sends an empty device code.
        if (autoQuery) {
            opType = 1;
            showLoading();
            devicePresenter.checkStatus(1, "");
        }
    }
}
