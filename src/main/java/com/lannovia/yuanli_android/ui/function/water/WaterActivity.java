/*
 * Lets the user pick a water dispenser by device number, either typed in or read from a scanned QR
 * code, and opens the purchase screen once the DataPresenter accepts it. Both paths store the
 * number in deviceNumber, show the loading indicator and call loadByCode. The presenter answers
 * through the StringCallback methods: showMessage forwards the stored number as the
 * "device_number" extra, and onFailure only hides the loading indicator. Scanning first asks for
 * camera permission, then starts CaptureActivity with request code 1000, and the scan result comes
 * back in onActivityResult. The title bar's right text opens the purchase record list.
 */
package com.lannovia.yuanli_android.ui.function.water;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.ui.mine.about.AboutActivity;
import com.lannovia.yuanli_android.util.SpannableUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.util.permission.PermissionHint;
import com.lannovia.yuanli_android.util.permission.PermissionUtil;
import com.lannovia.yuanli_android.widget.dialog.ContactDialog;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

public class WaterActivity extends BaseActivity implements StringCallback {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    private DataPresenter presenter;

    /**
     * Set before every loadByCode call so that showMessage can pass on the number that was
     * actually submitted.
     */
    private String deviceNumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_water;
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        dismissLoading();
        // The content of msg is ignored, so any success reply leads to the purchase screen with
        // the last stored number.
        startActivity(new Intent(this, BuyWaterActivity.class)
                .putExtra("device_number", deviceNumber));
    }

    @Override
    public void initData() {
        // presenter stays null until this runs, so initData must come before any click or scan
        // result can reach loadByCode or onDestroy.
        presenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("饮水机");
        setRightText("购水记录");
        setRightTextColor(getResources().getColor(R.color.red_text));
        setRightClickListener(this::openRecordActivity);
        // Only the substring "联系客服" is drawn in the red text colour; taps on tvContact reach
        // ContactDialog through onViewClicked.
        tvContact.setText(SpannableUtils.highlight("无法接水？联系客服", "联系客服", R.color.red_text));
    }

    private void openRecordActivity(View view) {
        startActivity(new Intent(this, BuyWaterRecordActivity.class));
    }


    /**
     * 扫码结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan returns here before showLoading is ever called, so there is no loading
        // indicator left to dismiss.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000 && data != null) {
            showLoading();
            //扫描结果
            String result = data.getStringExtra("codedContent");
            Log.d("requestCode", "扫描结果为：" + result);
            Uri uri = Uri.parse(result);
            String type = uri.isHierarchical() ? uri.getQueryParameter("type") : null;
            Log.d("requestCode", "--->" + type);
            String deviceNumber = uri.isHierarchical() ? uri.getQueryParameter("device_number") : null;
            // A scan is accepted only when type is exactly "4" and a device_number is present; a
            // wrong type, a missing parameter or plain text all end in the invalid-code toast.
            if ("4".equals(type) && deviceNumber != null) {
                // The local variable shadows the field, so the value must be copied explicitly for
                // showMessage to see it.
                this.deviceNumber = deviceNumber;
                presenter.loadByCode(deviceNumber);
            } else {
                dismissLoading();
                ToastUtils.showToast("二维码无效");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @OnClick({R.id.rl_scan, R.id.rl_submit, R.id.tv_contact, R.id.rl_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_scan:
                // The permission request uses request code 2; a grant opens the scanner, and a
                // denial may show a hint.
                PermissionUtil.requestPermissions(this, 2,
                    new String[]{Manifest.permission.CAMERA},
                    new PermissionUtil.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(WaterActivity.this, CaptureActivity.class);
                            ZxingConfig config = new ZxingConfig();
                            config.o(R.color.color_scan);
                            config.l(R.color.color_scan);
                            config.p(R.color.color_scan);
                            intent.putExtra("zxingConfig", config);
                            // The request code 1000 must match the check in onActivityResult, or
                            // the scan result is ignored.
                            startActivityForResult(intent, 1000);
                        }

                        @Override
                        public void onDenied(String[] deniedPermissions, boolean hasChecked) {
                            // The hint is shown only when hasChecked is true; in any other case a
                            // denial passes silently.
                            if (hasChecked) {
                                PermissionHint.showPermissionHint(WaterActivity.this, "相机");
                            }
                        }
                    });
                break;
            case R.id.rl_submit:
                // Trimming makes an all-blank entry count as empty, so it is rejected before any
                // loading indicator is shown.
                deviceNumber = etCode.getText().toString().trim();
                if (deviceNumber.isEmpty()) {
                    ToastUtils.showToast("请输入设备码");
                    return;
                }
                showLoading();
                presenter.loadByCode(deviceNumber);
                break;
            case R.id.tv_contact:
                new ContactDialog(this).show();
                break;
            case R.id.rl_privacy:
                // The extra "type" set to 4 is what AboutActivity receives when it opens from this
                // screen.
                startActivity(new Intent(this, AboutActivity.class).putExtra("type", 4));
                break;
        }
    }
}
