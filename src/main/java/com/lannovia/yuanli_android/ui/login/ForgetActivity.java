/*
 * Starts password recovery from a phone number. The get-code tap removes spaces, rejects an empty
 * value and calls DataPresenter.resetPassword with type 3. When the presenter reports success
 * through showMessage, InputCodeActivity opens with the phone and type 2; that type's completion
 * verifies the code and leads to SetPwdActivity. onFailure only hides the loading dialog, so the
 * user can retry from the same screen.
 */
package com.lannovia.yuanli_android.ui.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.editText.PhoneTextWatcher;

/**
 * 忘记密码
 */

public class ForgetActivity extends BaseActivity implements StringCallback {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    private DataPresenter presenter;
    /**
     * Filled at click time and read by showMessage, so it always holds the number of the request
     * being answered.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        startActivity(new Intent(ForgetActivity.this
                , InputCodeActivity.class)
                .putExtra("phone", phone)
                .putExtra("type", 2));
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("");

        etPhone.addTextChangedListener(new PhoneTextWatcher(etPhone, this::refreshDeleteVisibility));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this callback from the presenter created in initData.
        presenter.detachView(this);
    }

    @OnClick({R.id.iv_delete, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etPhone.setText("");
                break;
            case R.id.tv_get_code:
                // Spaces are stripped and only an empty result is refused; any other non-empty
                // string reaches the presenter.
                phone = etPhone.getText().toString().replaceAll(" ", "");
                if (phone.isEmpty()) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                showLoading();
                presenter.resetPassword(phone, 3);
                break;
        }
    }

    private void refreshDeleteVisibility() {
        ivDelete.setVisibility(etPhone.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
