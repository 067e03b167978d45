/*
 * Submits an account cancellation request confirmed by a verification code sent to the stored
 * phone number. The phone field is filled from the current user and locked; tvSend asks
 * DataPresenter to send a code and tvBtn submits the request. Both calls answer through
 * showMessage, and requestType tells it which one finished. A send starts a 60-second countdown on
 * tvSend, and a submit shows a dialog that leads to SecurityActivity.
 */
package com.lannovia.yuanli_android.ui.mine.set;

import android.content.Intent;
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
 * 确定注销账户页
 */
public class ConfirmLogOffActivity extends BaseActivity implements StringCallback {
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.editCode)
    EditText editCode;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.tvBtn)
    TextView tvBtn;

    private DataPresenter minePresenter;
    private CountDownTextTimer countDownTimer;
    /**
     * 1 after a send-code request, 2 after a submit; showMessage reads it to pick the follow-up.
     */
    private int requestType;

    @Override
    public void initData() {
        minePresenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("注销账户");
        // Any spaces in the field are removed on click, so formatting in the field does not reach
        // the requests.
        editPhone.addTextChangedListener(new PhoneTextWatcher(editPhone, null));
        tvBtn.setText("确定注销");
        editPhone.setText(MyApplication.getInstance().getUserInfo().getUphone());
        editPhone.setEnabled(false);
    }


    @OnClick({R.id.tvSend, R.id.tvBtn})
    public void onViewClicked(View view) {
        // Checked for both buttons, so an empty number blocks sending and submitting alike.
        String phone = editPhone.getText().toString().replaceAll(" ", "");
        if (phone.isEmpty()) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.tvSend:
                requestType = 1;
                showLoading();
                // Requests a code with type 8; the same 8 is passed to submitTicket below.
                minePresenter.resetPassword(phone, 8);
                break;
            case R.id.tvBtn:
                String code = editCode.getText().toString();
                if (code.isEmpty()) {
                    ToastUtils.showToast("请输入验证码");
                    return;
                }
                requestType = 2;
                showLoading();
                minePresenter.submitTicket(8, phone, code, "", "");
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
                // Created once and restarted on later sends; over 60000 ms it ticks every 1000 ms
                // on tvSend.
                countDownTimer = new CountDownTextTimer(60000, 1000, tvSend);
            }
            countDownTimer.start();
        } else {
            BaseDialog baseDialog = new BaseDialog(this, R.mipmap.dialog_notification,
                    "申请提交成功", "工作人员将在3个工作日内进行审核", "",
                    "知道了", false);
            baseDialog.setExtraListener(() -> goToSecurity());
            baseDialog.show();
        }
    }

    private void goToSecurity() {
        // If SecurityActivity is already in the task, CLEAR_TOP finishes this page and the others
        // above it.
        startActivity(new Intent(this, SecurityActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_log_off;
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled so it stops updating tvSend after the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        minePresenter.detachView(this);
    }
}
