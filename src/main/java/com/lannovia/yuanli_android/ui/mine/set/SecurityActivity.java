/*
 * Account and security screen that links to the password and account deletion pages and binds or
 * unbinds WeChat. Bound state is read each time from the user saved in MyApplication. Unbinding
 * calls presenter.bindPhone after a confirm dialog. Binding first asks WeChat for authorization
 * through UMeng, then sends the returned openid with submitSigned. Either reply reaches
 * showMessage, which reloads the user center; showItem then saves the fresh user and redraws the
 * label, and that step also ends the loading started earlier. Both presenters are detached in
 * onDestroy.
 */
package com.lannovia.yuanli_android.ui.mine.set;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.ItemCallback;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.model.bean.user.UserInfo;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.presenter.user.UserPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;
import com.lannovia.yuanli_android.widget.dialog.BaseDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 账号与安全: 修改密码、绑定或解绑微信和注销账户
 */
public class SecurityActivity extends BaseActivity implements StringCallback, ItemCallback<UserInfo> {

    private DataPresenter presenter;
    private UserPresenter userPresenter;
    private TextView tvWechat;

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
        userPresenter = new UserPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("账号与安全");
        findViewById(R.id.tv_modify_pwd).setOnClickListener(v ->
                startActivity(new Intent(this, ModifyPwdActivity.class)));
        findViewById(R.id.tv_log_off).setOnClickListener(v ->
                startActivity(new Intent(this, LogOffActivity.class)));
        tvWechat = findViewById(R.id.tv_wechat);
        showWechat();
        findViewById(R.id.ll_wechat).setOnClickListener(this::onWechatClicked);
    }

    private boolean isWechatBound() {
        UserInfo user = MyApplication.getInstance().getUserInfo();
        // A missing user counts as unbound, and only a wx_openid of 1 counts as bound.
        return user != null && user.getWx_openid() == 1;
    }

    private void showWechat() {
        tvWechat.setText(isWechatBound() ? "已绑定" : "未绑定");
    }

    // 已绑定时确认后解绑，未绑定时先取微信授权再绑定
    private void onWechatClicked(View view) {
        if (isWechatBound()) {
            BaseDialog dialog = new BaseDialog(this, R.mipmap.dialog_base,
                    "确定解除微信绑定吗", "", "确定", "再想想", false);
            dialog.setButtonListener(new BaseDialog.OnButtonClickListener() {
                @Override
                public void onFirstClick() {
                    showLoading();
                    // Loading stays on until showItem, hideLoading or onFailure dismisses it.
                    presenter.bindPhone();
                }

                @Override
                public void onSecondClick() {
                }
            });
            dialog.show();
            return;
        }
        UMShareAPI shareApi = UMShareAPI.get(this);
        // Authorization is requested only when WeChat is installed; otherwise a toast explains why
        // nothing happens.
        if (shareApi.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
        } else {
            ToastUtils.showToast("您还未安装微信");
        }
    }

    /**
     * Kept as a field so the same listener serves every authorization request. onStart shows
     * loading, and onComplete leaves it on while submitSigned runs.
     */
    private final UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showLoading();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The openid comes from the authorization result map; if that key is missing, null is
            // passed on.
            presenter.submitSigned(data.get("openid"));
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

    // 绑定或解绑成功: 提示后重新读取用户信息
    @Override
    public void showMessage(String message) {
        // The text is chosen from the saved user before it is refreshed. A user still marked bound
        // means the action was an unbind, and a user still unbound means it was a bind.
        ToastUtils.showToast(isWechatBound() ? "解绑成功" : "绑定成功");
        userPresenter.loadUserCenter();
    }

    @Override
    public void onFailure() {
        dismissLoading();
    }

    // 刷新本地保存的用户，保留登录时的 token
    @Override
    public void showItem(UserInfo item) {
        dismissLoading();
        item.setToken(MyApplication.getInstance().getToken());
        MyApplication.getInstance().saveUserInfo(item);
        // Reads the user saved just above, so the label shows the refreshed state.
        showWechat();
    }

    /**
     * Lets the presenters end the loading indicator; it maps to dismissLoading.
     */
    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callbacks touch views and MyApplication state, so both presenters are detached once
        // the screen is destroyed.
        presenter.detachView(this);
        userPresenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security;
    }
}
