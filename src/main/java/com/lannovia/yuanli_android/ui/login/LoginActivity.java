/*
 * Login screen with two phone modes and a WeChat path. While passwordMode is true, the main button
 * calls DataPresenter.resetPassword with type 2, and showMessage then opens InputCodeActivity with
 * type 1. After tv_switch flips the flag, the button sends the phone and password through
 * UserPresenter. WeChat sign-in goes through UMShareAPI, whose authListener stores the returned
 * identity and calls loginByCode. Both UserPresenter paths end in showItem, which opens
 * BindActivity on a null user or else saves the user and closes this screen.
 */
package com.lannovia.yuanli_android.ui.login;

import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.user.UserInfo;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.user.UserPresenter;
import com.lannovia.yuanli_android.ui.other.ProtocolActivity;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.editText.PhoneTextWatcher;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity implements StringCallback, ItemCallback<UserInfo> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.cb_eye)
    CheckBox cbEye;
    @BindView(R.id.rl_pwd)
    RelativeLayout rlPwd;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;

    private DataPresenter presenter;
    private UserPresenter accountPresenter;
    /**
     * Obtained in initView; used for the install check and to start the WeChat authorisation.
     */
    private UMShareAPI shareApi;

    private String phone;
    /**
     * Set only in authListener.onComplete and forwarded to BindActivity when showItem receives no
     * user.
     */
    private String openid;
    private String unionid;
    private String avatar;
    private String nickname;

    /**
     * Starts true. Each tv_switch click updates the views from the current value and then inverts
     * it. Trace: from true, a switch shows the password row and the flag becomes false, so the
     * next button tap takes the password branch.
     */
    private boolean passwordMode = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    /**
     * Reply to the type 2 request; its text is not read, and InputCodeActivity opens with the
     * phone just sent.
     */
    @Override
    public void showMessage(String message) {
        dismissLoading();
        startActivity(new Intent(LoginActivity.this, InputCodeActivity.class)
                .putExtra("phone", phone)
                .putExtra("type", 1));
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
        accountPresenter = new UserPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("");
        setBackIcon(R.mipmap.ic_close);
        setRightText("随便看看");
        setRightTextColor(getResources().getColor(R.color.blue_7EC8F0));
        // The right-hand text leaves the screen the same way the back icon does, without logging
        // in.
        setRightClickListener(this::onBackClick);

        etPhone.addTextChangedListener(new PhoneTextWatcher(etPhone, this::refreshDeleteVisibility));
        cbEye.setOnCheckedChangeListener(this::onPwdVisibilityChanged);

        shareApi = UMShareAPI.get(this);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showItem(UserInfo userInfo) {
        dismissLoading();
        // A null user sends the identity stored by authListener to BindActivity, and this screen
        // stays in the back stack.
        if (userInfo == null) {
            startActivity(new Intent(LoginActivity.this, BindActivity.class)
                    .putExtra("openid", openid)
                    .putExtra("unionid", unionid)
                    .putExtra("nickname", nickname)
                    .putExtra("avatar", avatar));
            return;
        }

        MyApplication.getInstance().saveUserInfo(userInfo);
        ApiClient.resetRetrofit();
        ToastUtils.showToast("登录成功");
        // Closes this screen and returns to whatever launched it, unlike InputCodeActivity, which
        // starts MainActivity.
        onBackPressed();
    }

    /**
     * 回调接口
     */
    private UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            showLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            for (String key : data.keySet()) {
                Log.d("UMAuthListener", key);
            }
            // Values come from the map the SDK returns; a missing key leaves the field null. The
            // loading dialog opened in onStart stays up until showItem or hideLoading.
            openid = data.get("openid");
            unionid = data.get("unionid");
            avatar = data.get("iconurl");
            nickname = data.get("name");
            accountPresenter.loginByCode(unionid, openid);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dismissLoading();
            ToastUtils.showToast("登录失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissLoading();
            ToastUtils.showToast("登录取消");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
        accountPresenter.detachView(this);
    }

    @OnClick({R.id.iv_delete, R.id.tv_forget, R.id.tv_switch,
            R.id.tv_get_code, R.id.tv_protocol, R.id.tv_agreement, R.id.tv_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etPhone.setText("");
                break;
            case R.id.tv_forget:
                startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
                break;
            case R.id.tv_switch:
                // Each of these lines reads passwordMode before it is inverted at the end of this
                // case.
                tvTitle.setText(passwordMode ? "密码登录" : "登录/注册");
                tvTag.setVisibility(passwordMode ? View.INVISIBLE : View.VISIBLE);
                rlPwd.setVisibility(passwordMode ? View.VISIBLE : View.GONE);
                tvForget.setVisibility(passwordMode ? View.VISIBLE : View.GONE);
                tvGetCode.setText(passwordMode ? "登录" : "获取验证码");
                tvSwitch.setText(passwordMode ? "验证码登录" : "密码登录");
                // The password field is emptied on every switch.
                etPwd.setText("");
                passwordMode = !passwordMode;
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(LoginActivity.this, ProtocolActivity.class)
                        .putExtra("type", 6));
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(LoginActivity.this, ProtocolActivity.class)
                        .putExtra("type", 7));
                break;
            case R.id.tv_get_code:
                // Consent is checked first, so an unticked box blocks the request before the phone
                // is read.
                if (!cbProtocol.isChecked()) {
                    ToastUtils.showToast("请同意并勾选协议");
                    return;
                }
                phone = etPhone.getText().toString().replaceAll(" ", "");
                if (phone.isEmpty()) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }

                // True sends a code request; false sends the phone and password.
                if (passwordMode) {
                    showLoading();
                    presenter.resetPassword(phone, 2);
                } else {
                    String pwd = etPwd.getText().toString();
                    if (pwd.isEmpty()) {
                        ToastUtils.showToast("请输入密码");
                        return;
                    }
                    showLoading();
                    accountPresenter.resetPassword(phone, pwd);
                }
                break;
            case R.id.tv_wechat:
                if (!cbProtocol.isChecked()) {
                    ToastUtils.showToast("请同意并勾选协议");
                    return;
                }

                // Without the WeChat app installed, only a toast is shown and no authorisation
                // starts.
                if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    ToastUtils.showToast("您还未安装微信");
                }
                break;
        }
    }

    private void refreshDeleteVisibility() {
        ivDelete.setVisibility(etPhone.length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void onPwdVisibilityChanged(CompoundButton buttonView, boolean isChecked) {
        // The eye checkbox switches between visible and masked password input; the cursor is then
        // moved back to the end of the text.
        etPwd.setInputType(isChecked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etPwd.setSelection(etPwd.length());
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
