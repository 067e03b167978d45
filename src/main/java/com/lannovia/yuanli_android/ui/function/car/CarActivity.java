/*
 * Drives the electric car charging screen as a small state machine keyed by step. On start it asks
 * DataPresenter for the current order (step 1). A running order is then loaded through
 * CarChargingPresenter, and showItem swaps the entry form for the live charging panel and starts a
 * one-second elapsed-time ticker. A typed or scanned device code is checked in step 2 and leads to
 * StartChargeActivity. Confirming the end dialog sends step 3, after which the screen closes.
 * onDestroy detaches both presenters and stops the ticker.
 */
package com.lannovia.yuanli_android.ui.function.car;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.device.CarChargingPresenter;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.util.DateUtils;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.SpannableUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.permission.PermissionHint;
import com.lannovia.yuanli_android.util.permission.PermissionUtil;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.device.CarChargingBean;
import com.lannovia.yuanli_android.ui.mine.about.AboutActivity;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.dialog.ContactDialog;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.android.CaptureActivity;

public class CarActivity extends BaseActivity implements StringCallback, ItemCallback<CarChargingBean> {

    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_port)
    TextView tvPort;
    @BindView(R.id.tv_equipment_num)
    TextView tvEquipmentNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Handles the order check, the device code check and the end request; showMessage branches on
     * step to tell these replies apart.
     */
    private DataPresenter chargePresenter;
    private CarChargingPresenter statusPresenter;
    // 1: current order query, 2: device code check, 3: stop charging
    private int step;
    /**
     * Set from the step 1 reply or from onNewIntent; the end button does nothing while it is null.
     */
    private String orderNumber;
    /**
     * Comes from the step 1 reply, a scanned QR code or the typed input, and is passed to
     * StartChargeActivity as "num".
     */
    private String equipmentCode;
    /**
     * Set once showItem displays a running charge; while it is true, the scan button is ignored.
     */
    private boolean charging;


    /**
     * Seconds shown in tvCountdown; showItem seeds it and each tick adds one.
     */
    private int countdownSeconds;
    /**
     * Counts elapsed charging time upward, one tick per second. The loop is started only in
     * showItem and keeps posting itself until onDestroy removes the pending message.
     */
    private Handler timerHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countdownSeconds++;
            tvCountdown.setText(DateUtils.formatDuration(countdownSeconds));
            Log.d("CarActivity", tvCountdown.getText().toString());
            // Reposts itself, so ticking continues until message 0 is removed.
            timerHandler.sendEmptyMessageDelayed(0, 1000);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_car;
    }

    @Override
    public void onFailure() {
        // Only hides the spinner; step and the visible views stay as they were.
        dismissLoading();
    }

    @Override
    public void showMessage(String data) {
        // All three chargePresenter requests reply here, so step decides which reply this is.
        if (step == 1) {
            // The order fields are read before the code is checked, so orderNumber is set for both
            // the 231 and the 230 branch.
            String orderData = JsonUtils.getString(data, "data");
            orderNumber = JsonUtils.getString(orderData, "order_number");
            int code = JsonUtils.getCode(data);
            switch (code) {
                case 231:
                    // Loading stays visible here; showItem dismisses it when the charging
                    // info arrives.
                    equipmentCode = JsonUtils.getString(orderData, "fixing_num");
                    statusPresenter.loadChargingInfo(orderNumber);
                    break;
                case 230:
                    dismissLoading();
                    // Code 230 hands the order number to ChargeEndActivity and closes this screen.
                    startActivity(new Intent(this, ChargeEndActivity.class)
                            .putExtra("order_number", orderNumber));
                    finish();
                    break;
                // Any other code just hides the spinner and leaves the entry form showing.
                default:
                    dismissLoading();
                    break;
            }
        } else if (step == 2) {
            dismissLoading();
            // The checked device code goes on to StartChargeActivity; this screen is not finished,
            // so it stays on the back stack.
            startActivity(new Intent(this, StartChargeActivity.class)
                    .putExtra("num", equipmentCode));
        } else if (step == 3) {
            dismissLoading();
            // After the end request succeeds, the screen is left.
            onBackPressed();
        }
    }

    @Override
    public void initData() {
        chargePresenter = new DataPresenter(this);
        statusPresenter = new CarChargingPresenter(this);

        // step must be set before the request so that showMessage reads the reply as the order
        // check.
        step = 1;
        showLoading();
        // Sends type 3 with an empty code; step 2 reuses the same call with a real device code.
        chargePresenter.checkStatus(3, "");
    }

    @Override
    public void initView() {
        setTitle("电动汽车充电");
        setRightText("充电记录");
        setRightTextColor(getResources().getColor(R.color.colorAccent));
        setRightClickListener(this::openRecord);
        // Only the trailing contact phrase is highlighted in colorAccent.
        tvContact.setText(SpannableUtils.highlight("无法充电？联系客服", "联系客服", R.color.colorAccent));
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showItem(CarChargingBean chargingBean) {
        dismissLoading();
        // With no charging info, the screen falls back to StartChargeActivity with the last known
        // equipmentCode, which may be null if no code was set before.
        if (chargingBean == null) {
            startActivity(new Intent(this, StartChargeActivity.class)
                    .putExtra("num", equipmentCode));
            return;
        }
        charging = true;
        // Hides the entry form (scan, code input, contact, tag) and shows the charging panel.
        tvScan.setVisibility(View.GONE);
        linear.setVisibility(View.GONE);
        tvContact.setVisibility(View.GONE);
        llCode.setVisibility(View.GONE);
        tvTag.setVisibility(View.GONE);
        tvPort.setVisibility(View.VISIBLE);
        tvEquipmentNum.setVisibility(View.VISIBLE);
        llCountdown.setVisibility(View.VISIBLE);
        llEnd.setVisibility(View.VISIBLE);
        tvOrderNum.setVisibility(View.VISIBLE);
        tvPort.setText(chargingBean.getFixing_link());
        tvEquipmentNum.setText(String.format("充电设备号：%d", chargingBean.getFixing_num()));
        tvPrice.setText(String.format("￥%s", chargingBean.getPower_charged()));

        String current = DateUtils.currentTimeSeconds();
        // Elapsed seconds are the current time in seconds minus getTime(). For example, 5000 and
        // 4880 give 120, so the first tick a second later shows 121. The string from
        // currentTimeSeconds must parse as an int.
        countdownSeconds = Integer.parseInt(current) - chargingBean.getTime();
        // Clearing pending ticks first keeps a single loop when showItem runs again, for example
        // after onNewIntent. Without it, each call would add another loop and the counter would
        // gain more than one per second.
        timerHandler.removeMessages(0);
        timerHandler.sendEmptyMessageDelayed(0, 1000);

        tvOrderNum.setText(String.format("订单编号：%s", chargingBean.getOrder_number()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans return without any message.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 1000 is the request code used when the scanner is started from rl_scan.
            case 1000:
                if (data != null) {
                    showLoading();
                    String content = data.getStringExtra("codedContent");
                    Log.d("requestCode", "扫描结果为：" + content);
                    Uri uri = Uri.parse(content);
                    // getQueryParameter throws on an opaque URI, so scan text that is not
                    // hierarchical yields null here and is rejected below.
                    String type = uri.isHierarchical() ? uri.getQueryParameter("type") : null;
                    Log.d("requestCode", "--->" + type);
                    String num = uri.isHierarchical() ? uri.getQueryParameter("fixnum") : null;
                    // Only text with type=3 and a fixnum parameter is accepted. For example, text
                    // ending in ?type=3&fixnum=12 sets equipmentCode to "12" and starts the step 2
                    // check.
                    if ("3".equals(type) && num != null) {
                        equipmentCode = num;
                        step = 2;
                        chargePresenter.checkStatus(3, equipmentCode);
                    } else {
                        // The spinner was shown before parsing, so the reject path must dismiss
                        // it.
                        dismissLoading();
                        ToastUtils.showToast("二维码无效");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters were given this activity in initData and are detached here.
        chargePresenter.detachView(this);
        statusPresenter.detachView(this);
        // Pending ticks are removed before the handler reference is dropped, so handleMessage does
        // not run again.
        timerHandler.removeMessages(0);
        timerHandler = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showLoading();
        // step is unchanged here. The result is handled in showItem, which does not read
        // step.
        orderNumber = intent.getStringExtra("order_number");
        statusPresenter.loadChargingInfo(orderNumber);
    }

    private void openRecord(View view) {
        startActivity(new Intent(this, CarRecordActivity.class));
    }

    @OnClick({R.id.tv_contact, R.id.ll_end, R.id.rl_scan, R.id.rl_submit, R.id.rl_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_contact:
                new ContactDialog(this).show();
                break;
            case R.id.rl_scan:
                // Once a charge is shown, scanning for a new device is blocked.
                if (charging) {
                    break;
                }
                // The scanner starts only after the camera permission is granted; 2 is the request
                // code passed to PermissionUtil.
                PermissionUtil.requestPermissions(this, 2,
                        new String[]{Manifest.permission.CAMERA},
                        new PermissionUtil.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(CarActivity.this, CaptureActivity.class);
                                ZxingConfig config = new ZxingConfig();
                                config.o(R.color.color_scan);
                                config.l(R.color.color_scan);
                                config.p(R.color.color_scan);
                                intent.putExtra("zxingConfig", config);
                                // The scan result comes back to onActivityResult under request
                                // code 1000.
                                startActivityForResult(intent, 1000);
                            }

                            @Override
                            public void onDenied(String[] permission, boolean isAlways) {
                                // A permanent denial shows a hint naming the camera; a one-time
                                // denial does nothing.
                                if (isAlways) {
                                    PermissionHint.showPermissionHint(CarActivity.this, "相机");
                                }
                            }
                        });
                break;
            case R.id.rl_submit:
                equipmentCode = etCode.getText().toString().trim();
                // Input is trimmed, so whitespace alone counts as empty and only shows a toast.
                if (equipmentCode.isEmpty()) {
                    ToastUtils.showToast("请输入设备码");
                    return;
                }
                // Same path as a scanned code: step 2, then showMessage opens StartChargeActivity.
                step = 2;
                showLoading();
                chargePresenter.checkStatus(3, equipmentCode);
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, AboutActivity.class)
                        .putExtra("type", 3));
                break;
            case R.id.ll_end:
                // With no known order there is nothing to end, so no dialog is shown.
                if (orderNumber == null) {
                    break;
                }
                BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_base,
                        "确定要结束充电吗", "",
                        "结束充电", "继续充电", false);
                dialog.setButtonListener(new BaseDialog.OnButtonClickListener() {
                    @Override
                    public void onFirstClick() {
                        // Confirming sends the order number through queryByKeyword as step 3;
                        // showMessage then leaves the screen.
                        step = 3;
                        showLoading();
                        chargePresenter.queryByKeyword(orderNumber);
                    }

                    @Override
                    public void onSecondClick() {

                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }
}
