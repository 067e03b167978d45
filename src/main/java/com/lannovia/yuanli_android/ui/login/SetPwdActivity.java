/*
 * Final step of setting a password: reads the phone number and verification code passed in by the
 * previous screen, lets the user type the new password twice with a separate show/hide toggle for
 * each field, and on confirm sends phone, password and code through DataPresenter. The presenter
 * answers through the StringCallback methods: onFailure only closes the loading dialog, while
 * showMessage reports success and returns to the login screen. The presenter is created in
 * initData and detached in onDestroy.
 */
package com.lannovia.yuanli_android.ui.login;

import android.content.Intent;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;

public class SetPwdActivity extends BaseActivity implements StringCallback {

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.cb_eye)
    CheckBox cbEye;
    @BindView(R.id.et_again_pwd)
    EditText etAgainPwd;
    @BindView(R.id.cb_again_eye)
    CheckBox cbAgainEye;

    private DataPresenter presenter;
    private String phone;   //手机号
    private String safetyCode;   //验证码

    /**
     * Changing the input type can move the caret, so the selection is put back at the end of the
     * typed text; the second field's toggle does the same.
     */
    private void togglePwdVisible(CompoundButton buttonView, boolean isChecked) {
        etPwd.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPwd.setSelection(etPwd.length());
    }

    private void toggleAgainPwdVisible(CompoundButton buttonView, boolean isChecked) {
        etAgainPwd.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etAgainPwd.setSelection(etAgainPwd.length());
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String data) {
        dismissLoading();
        ToastUtils.showToast("设置成功");
        // FLAG_ACTIVITY_CLEAR_TOP reuses a LoginActivity already in the task and finishes the
        // screens above it, this one included, instead of stacking a new login screen.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("");
        Intent intent = getIntent();
        // Either extra is null if the previous screen did not put it; both are sent unchanged on
        // submit.
        safetyCode = intent.getStringExtra("safety_code");
        phone = intent.getStringExtra("phone");

        cbEye.setOnCheckedChangeListener((buttonView, isChecked)
                -> togglePwdVisible(buttonView, isChecked));
        cbAgainEye.setOnCheckedChangeListener((buttonView, isChecked)
                -> toggleAgainPwdVisible(buttonView, isChecked));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @OnClick({R.id.tv_confirm})
    public void onViewClicked() {
        String password = etPwd.getText().toString();
        if (password.isEmpty()) {
            ToastUtils.showToast("请输入密码");
            return;
        }

        String againPassword = etAgainPwd.getText().toString();
        // The text is compared untrimmed, so "abc" and "abc " differ and block the submit; an
        // empty second field always differs from the non-empty first.
        if (!password.equals(againPassword)) {
            ToastUtils.showToast("两次密码输入不一致");
            return;
        }

        showLoading();
        presenter.submitFeedback(phone, password, safetyCode);
    }

}
