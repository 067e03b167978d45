/*
 * Changes the signed-in user's password using a verification code sent to their stored phone
 * number. The locked phone field is filled from the current user. tvSend asks DataPresenter for a
 * code, and tvConfirm checks the code and both passwords before calling registerAccount.
 * showMessage uses requestType to tell the two replies apart: after a send it runs a 60-second
 * countdown, and after a change it shows a success dialog that closes the page.
 */
package com.lannovia.yuanli_android.ui.mine.set;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.CountDownTextTimer;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.lannovia.yuanli_android.widget.editText.PhoneTextWatcher;

/**
 * 修改密码页
 */
public class ModifyPwdActivity extends BaseActivity implements StringCallback {
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.editCode)
    EditText editCode;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.editPwd)
    EditText editPwd;
    @BindView(R.id.editConfirmPwd)
    EditText editConfirmPwd;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    private DataPresenter minePresenter;
    private CountDownTextTimer countDownTimer;
    /**
     * 1 for a send-code request, 2 for the password change; only showMessage reads it.
     */
    private int requestType;

    @Override
    public void initData() {
        minePresenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("修改密码");
        editPhone.addTextChangedListener(new PhoneTextWatcher(editPhone, null));
        editPhone.setText(MyApplication.getInstance().getUserInfo().getUphone());
        editPhone.setEnabled(false);
    }

    @OnClick({R.id.tvSend, R.id.tvConfirm})
    public void onViewClicked(View view) {
        // Spaces in the field are removed before the number is checked or sent.
        String phone = editPhone.getText().toString().replaceAll(" ", "");
        if (phone.isEmpty()) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.tvSend:
                requestType = 1;
                showLoading();
                // Code request type 3, where the cancellation page uses 8.
                minePresenter.resetPassword(phone, 3);
                break;
            case R.id.tvConfirm:
                // Not trimmed, so a code made of spaces passes this check.
                String code = editCode.getText().toString();
                if (code.isEmpty()) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                String pwd = editPwd.getText().toString();
                if (pwd.isEmpty()) {
                    ToastUtils.showToast("请输入新密码");
                    return;
                }
                String confirmPwd = editConfirmPwd.getText().toString();
                if (confirmPwd.isEmpty()) {
                    ToastUtils.showToast("请确认新密码");
                    return;
                }
                // Checked last, after each field is known to be non-empty; abc1 and abc2, for
                // example, stop here with the mismatch toast.
                if (!pwd.equals(confirmPwd)) {
                    ToastUtils.showToast("两次密码不一致");
                    return;
                }
                requestType = 2;
                showLoading();
                // Both password strings are sent, and they are equal at this point.
                minePresenter.registerAccount(phone, code, pwd, confirmPwd);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        dismissLoading();
        if (requestType == 1) {
            if (countDownTimer == null) {
                // Built once; a later send restarts the same timer over 60000 ms with 1000 ms
                // ticks.
                countDownTimer = new CountDownTextTimer(60000, 1000, tvSend);
            }
            countDownTimer.start();
        } else {
            BaseDialog baseDialog = new BaseDialog(this, R.mipmap.dialog_success
                    , "密码修改成功", "", "", "知道了", false);
            baseDialog.setExtraListener(() -> goBack());
            baseDialog.show();
        }
    }

    private void goBack() {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so the timer no longer updates tvSend once the page is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        minePresenter.detachView(this);
    }
}
