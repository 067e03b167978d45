/*
 * Collects a phone number for a third-party identity and hands off to the code screen. initView
 * copies openid, unionid, nickname and avatar from the launching Intent. The get-code click strips
 * and checks the number and calls DataPresenter.resetPassword with type 5. The StringCallback
 * reply then opens InputCodeActivity with type 3, the phone and the same four identity values.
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
 * 绑定手机号
 */

public class BindActivity extends BaseActivity implements StringCallback {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    private DataPresenter presenter;
    /**
     * Identity values are read once in initView and passed on unchanged in showMessage; any extra
     * that was absent stays null.
     */
    private String openid;
    private String avatar;
    private String nickname;
    /**
     * Set on each get-code click, so showMessage forwards the number of the latest request.
     */
    private String phone;
    private String unionid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind;
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    /**
     * Success reply to resetPassword; the message text is not read. Type 3 makes InputCodeActivity
     * resend with type 5 and finish by registering with the identity values.
     */
    @Override
    public void showMessage(String message) {
        dismissLoading();
        startActivity(new Intent(BindActivity.this, InputCodeActivity.class)
                .putExtra("phone", phone)
                .putExtra("type", 3)
                .putExtra("openid", openid)
                .putExtra("unionid", unionid)
                .putExtra("nickname", nickname)
                .putExtra("avatar", avatar));
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("");

        Intent intent = getIntent();
        openid = intent.getStringExtra("openid");
        unionid = intent.getStringExtra("unionid");
        nickname = intent.getStringExtra("nickname");
        avatar = intent.getStringExtra("avatar");

        etPhone.addTextChangedListener(new PhoneTextWatcher(etPhone, this::refreshDeleteVisibility));
    }

    @OnClick({R.id.iv_delete, R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etPhone.setText("");
                break;
            case R.id.tv_get_code:
                // Every space is removed, so "138 1234 5678" is sent as "13812345678"; only
                // emptiness is checked, not length.
                phone = etPhone.getText().toString().replaceAll(" ", "");
                if (phone.isEmpty()) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                showLoading();
                presenter.resetPassword(phone, 5);
                break;
        }
    }

    private void refreshDeleteVisibility() {
        // GONE rather than INVISIBLE, so the icon takes no room while the field is empty.
        ivDelete.setVisibility(etPhone.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
