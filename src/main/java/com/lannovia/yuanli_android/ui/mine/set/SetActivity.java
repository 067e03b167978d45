/*
 * Settings screen with three controls: a reminder switch whose new state goes through a
 * DataPresenter, a link to the security page, and logout. Each switch click shows a loading
 * indicator. The presenter's reply comes back through showMessage or onFailure, and both hide that
 * indicator.
 */
package com.lannovia.yuanli_android.ui.mine.set;

import android.content.Intent;
import android.widget.CheckBox;

import com.lannovia.yuanli_android.R;
import com.lannovia.yuanli_android.api.ApiClient;
import com.lannovia.yuanli_android.app.MyApplication;
import com.lannovia.yuanli_android.base.BaseActivity;
import com.lannovia.yuanli_android.callback.StringCallback;
import com.lannovia.yuanli_android.presenter.DataPresenter;
import com.lannovia.yuanli_android.util.ToastUtils;

/**
 * 设置页: 消息提醒开关、账号与安全和退出登录
 */
public class SetActivity extends BaseActivity implements StringCallback {

    /**
     * Built in initData. The switch's click handler uses it, and onDestroy detaches this activity
     * from it.
     */
    private DataPresenter setPresenter;
    private CheckBox cbRemind;

    @Override
    public void initData() {
        setPresenter = new DataPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("设置");
        cbRemind = findViewById(R.id.cb_remind);
        // The starting state comes from the launching intent's isRemind extra, and a missing extra
        // reads as off.
        cbRemind.setChecked(getIntent().getBooleanExtra("isRemind", false));
        // The switch sends istuisong 1 (on) or 0 (off); a failure puts it back.
        cbRemind.setOnClickListener(v -> {
            showLoading();
            // A CheckBox toggles itself before its click listener runs, so isChecked here is
            // already the new state. For example, clicking an unchecked box sends 1.
            setPresenter.loadNews(cbRemind.isChecked() ? 1 : 0);
        });
        findViewById(R.id.tv_security).setOnClickListener(v ->
                startActivity(new Intent(this, SecurityActivity.class)));
        // Logging out forgets the stored user and the client's token, then closes the page.
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            // Clearing the stored user comes before resetting the client, so the next screen
            // starts with no user data and no token.
            MyApplication.getInstance().clearUserInfo();
            ApiClient.resetRetrofit();
            ToastUtils.showToast("已退出登录");
            finish();
        });
    }

    @Override
    public void showMessage(String message) {
        dismissLoading();
        // The toast reads the box after the request, so it names the state that was just sent.
        ToastUtils.showToast(cbRemind.isChecked() ? "已开启消息提醒" : "已关闭消息提醒");
    }

    @Override
    public void onFailure() {
        dismissLoading();
        // Flipping the box undoes the toggle that the click made before the request.
        cbRemind.setChecked(!cbRemind.isChecked());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setPresenter.detachView(this);
    }
}
