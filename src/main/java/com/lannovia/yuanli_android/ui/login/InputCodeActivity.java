/*
 * Shared code-entry step for three flows, chosen by the int extra "type": 1 comes from
 * LoginActivity, 2 from ForgetActivity and 3 from BindActivity. For types 1 and 3, completion goes
 * through UserPresenter and ends in showItem, which stores the user and opens MainActivity. For
 * type 2, it goes through DataPresenter and ends in showMessage, which opens SetPwdActivity with
 * the returned code. Resending also replies through showMessage, so verifyStage records which
 * DataPresenter request is pending.
 */
package com.lannovia.yuanli_android.ui.login;

import android.content.Intent;
import android.view.View;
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
import com.lannovia.yuanli_android.ui.MainActivity;
import com.lannovia.yuanli_android.util.JsonUtils;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.CountDownTextTimer;
import com.lannovia.yuanli_android.widget.editText.VerifyCodeView;

/**
 * 输入验证码
 */

public class InputCodeActivity extends BaseActivity implements StringCallback, ItemCallback<UserInfo> {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_complete)
    TextView tvComplete;

    private DataPresenter presenter;
    private UserPresenter accountPresenter;

    private String phone;
    private String openid;
    private String unionid;
    private String avatar;
    private String nickname;
    /**
     * Read from the "type" extra with default 0; a value other than 1, 2 or 3 matches no case in
     * the switches below.
     */
    private int codeType;
    /**
     * Set to 1 by a resend request and to 2 by the type 2 verification request; showMessage treats
     * any value but 1 as verification.
     */
    private int verifyStage;

    /**
     * Counts 60000 ms in 1000 ms ticks on tvGetCode. It is built and started in initView,
     * restarted after each successful resend and cancelled in onDestroy.
     */
    private CountDownTextTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_code;
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        if (verifyStage == 1) {
            countDownTimer.start();
        } else {
            // The reply's data field is read as a JSON string and its code field is passed on as
            // safety_code, e.g. {"data":{"code":"x"}} gives "x".
            String data = JsonUtils.getString(message, "data");
            startActivity(new Intent(InputCodeActivity.this, SetPwdActivity.class)
                    .putExtra("phone", phone)
                    .putExtra("safety_code", JsonUtils.getString(data, "code")));
        }
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
        accountPresenter = new UserPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("");

        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        codeType = intent.getIntExtra("type", 0);
        openid = intent.getStringExtra("openid");
        unionid = intent.getStringExtra("unionid");
        nickname = intent.getStringExtra("nickname");
        avatar = intent.getStringExtra("avatar");

        switch (codeType) {
            case 1:
                tvComplete.setText("完成");
                break;
            case 2:
                tvComplete.setText("下一步");
                break;
            case 3:
                tvComplete.setText("完成");
                break;
        }

        // An 11-character number is split 3-4-4, so 13812345678 shows as 138 1234 5678; other
        // lengths are shown as given.
        if (phone.length() == 11) {
            tvPhone.setText(String.format("已发送至%s %s %s", phone.substring(0, 3), phone.substring(3, 7), phone.substring(7)));
        } else {
            tvPhone.setText(String.format("已发送至%s", phone));
        }

        // 开启计时器
        countDownTimer = new CountDownTextTimer(60 * 1000, 1000, tvGetCode);
        countDownTimer.start();
    }

    @Override
    public void showItem(UserInfo userInfo) {
        dismissLoading();

        MyApplication.getInstance().saveUserInfo(userInfo);
        ApiClient.resetRetrofit();
        ToastUtils.showToast("登录成功");

        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the
        // task, including these login screens.
        startActivity(new Intent(InputCodeActivity.this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates tvGetCode after the screen is gone.
        countDownTimer.cancel();
        presenter.detachView(this);
        accountPresenter.detachView(this);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                showLoading();
                verifyStage = 1;
                // Maps the flow to the resend type its opening screen used: 1 to 2, 2 to 3, 3 to
                // 5.
                switch (codeType) {
                    case 1:
                        presenter.resetPassword(phone, 2);
                        break;
                    case 2:
                        presenter.resetPassword(phone, 3);
                        break;
                    case 3:
                        presenter.resetPassword(phone, 5);
                        break;
                }
                break;
            case R.id.tv_complete:
                String code = verifyCodeView.getEditContent();
                // Exactly six characters are required; shorter or longer input keeps the user on
                // this screen.
                if (code.length() != 6) {
                    ToastUtils.showToast("请输入正确的验证码");
                    return;
                }
                showLoading();
                switch (codeType) {
                    case 1:
                        accountPresenter.loginByPassword(phone, code);
                        break;
                    case 2:
                        // Only this branch replies through showMessage, so the stage is set before
                        // the request.
                        verifyStage = 2;
                        presenter.login(phone, code);
                        break;
                    case 3:
                        accountPresenter.register(unionid, openid, nickname, avatar, phone, code);
                        break;
                }
                break;
        }
    }
}
